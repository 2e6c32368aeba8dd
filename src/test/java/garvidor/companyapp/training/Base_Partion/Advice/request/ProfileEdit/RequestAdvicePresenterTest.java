/*
 * Runs the presenter's Logout against servers on the app's base-URL port and records the view
 * callbacks in order. Each answer is checked: a 201 from a known token, a 401 once that token is
 * forgotten, a 500 from a MockWebServer, and no server at all.
 */
package garvidor.companyapp.training.Base_Partion.Advice.request.ProfileEdit;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.StubApi;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

@RunWith(RobolectricTestRunner.class)
public class RequestAdvicePresenterTest {
    /**
     * Callback names in order, cleared before each logout.
     */
    private final List<String> calls = new ArrayList<>();
    private final UnauthorizedView view = new UnauthorizedView() {
        public void showWait_logout() { calls.add("wait"); }
        public void removeWait_logout() { calls.add("done"); }
        public void Responce_logout(Ser_Status_Change response) { calls.add("out:" + (response != null)); }
        public void SetLogOut() { calls.add("SetLogOut"); }
        public void onServerFailure_logout(Ser_Status_Change response) { calls.add("server:" + response); }
        public void onFailure_logout(String msg) { calls.add("failure"); }
    };

    /**
     * Every answer seen here produces exactly three callbacks: wait, done, then one outcome.
     * Waiting for three returns once the outcome has come back through the main looper.
     */
    private List<String> logout(RequestAdvicePresenter presenter) throws Exception {
        calls.clear();
        presenter.Logout("token-1", "user-1", "Pixel", "fcm-1", 0);
        StubApi.await(() -> calls.size() == 3);
        return calls;
    }

    @Test
    public void logoutReportsEachAnswer() throws Exception {
        // Takes the API client injected into a real dialog, so the presenter uses the app's base
        // URL.
        RequestAdvicePresenter presenter = new RequestAdvicePresenter(
                Robolectric.buildActivity(Dialog_RequestAdvice.class).setup().get().retrofitApiInterface, null, view);
        Process server = StubApi.start("token-1");
        // Known token: the server answers 201 with a body, so the response passed on is non-null.
        assertEquals(Arrays.asList("wait", "done", "out:true"), logout(presenter));
        // The first logout made the server forget token-1; its 401 leads to SetLogOut.
        assertEquals(Arrays.asList("wait", "done", "SetLogOut"), logout(presenter));
        StubApi.stop(server);

        MockWebServer other = new MockWebServer();
        // One 500 answer on the same port leads to onServerFailure_logout, which receives null.
        other.enqueue(new MockResponse().setResponseCode(500));
        other.start(StubApi.port());
        assertEquals(Arrays.asList("wait", "done", "server:null"), logout(presenter));
        other.shutdown();

        // Both servers are stopped, so the connection fails and onFailure_logout is called.
        assertEquals(Arrays.asList("wait", "done", "failure"), logout(presenter));
    }
}
