/*
 * Drives the advice dialog's ok button against a local API server that StubApi starts, which knows
 * only the tokens it is given. Each case checks the loading view and ok button, the latest toast,
 * and whether the dialog closed. The cases cover success, a repeated request, an unknown token, no
 * network, and no server.
 */
package garvidor.companyapp.training.Base_Partion.Advice.request.ProfileEdit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StubApi;

@RunWith(RobolectricTestRunner.class)
public class Dialog_RequestAdviceTest {
    /**
     * The same application whose "user" preferences the dialog reads.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by a test that starts a server, so the teardown can stop it even if an assertion fails.
     */
    private Process server;

    @After
    public void stopServer() throws Exception {
        if (server != null) StubApi.stop(server);
        StubApi.await(() -> true); // runs ButterKnife's posted re-enable before the looper is reset
    }

    /**
     * Writes the token and uuid into the same "user" file ClsSharedPreference reads; commit is
     * synchronous, so the values are there before the dialog is built.
     */
    private Dialog_RequestAdvice open(String token) {
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("api_token", token).putString("uuid", "user-1").commit();
        return Robolectric.buildActivity(Dialog_RequestAdvice.class).setup().get();
    }

    /**
     * Clicks ok, waits until the loading view is GONE, and checks that ok is shown again. A toast
     * of 0 skips the toast check; the result tells whether the dialog closed.
     */
    private boolean clickOkFinishes(String token, int toast) throws Exception {
        Dialog_RequestAdvice dialog = open(token);
        dialog.btn_dialog_ok.performClick();
        StubApi.await(() -> dialog.vLoading.getVisibility() == View.GONE);
        if (toast != 0) assertEquals(app.getString(toast), getTextOfLatestToast());
        assertEquals(View.VISIBLE, dialog.btn_dialog_ok.getVisibility());
        return dialog.isFinishing();
    }

    @Test
    public void requestIsRecordedAndClosesTheDialog() throws Exception {
        // The server accepts only token-1.
        server = StubApi.start("token-1");
        Dialog_RequestAdvice dialog = open("token-1");
        dialog.btn_dialog_ok.performClick();
        // While the request is pending, ok is hidden and the loading view is shown.
        assertEquals(View.INVISIBLE, dialog.btn_dialog_ok.getVisibility());
        assertEquals(View.VISIBLE, dialog.vLoading.getVisibility());
        StubApi.await(dialog::isFinishing);
        // The toast text is the message from the server's 200 body.
        assertEquals("Your request for advice was recorded.", getTextOfLatestToast());

        // The same token and uuid make the same form, so the server answers 203; the dialog shows
        // errorserver and stays open.
        assertFalse(clickOkFinishes("token-1", R.string.errorserver)); // 203
    }

    @Test
    public void failuresKeepTheDialogOpen() throws Exception {
        server = StubApi.start("token-1");
        // The server rejects the unknown token with 401, giving the error_server_Failure toast.
        assertFalse(clickOkFinishes("unknown", R.string.error_server_Failure));

        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // Removing the active network makes Global.NetworkConnection return false.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(clickOkFinishes("token-1", R.string.errorconnection));
        // No request went out offline: the first one online is new to the server.
        shadowOf(manager).setActiveNetworkInfo(online);
        // First token-1 request this server has seen, so it answers 200 and the dialog closes;
        // toast 0 skips the toast check.
        assertTrue(clickOkFinishes("token-1", 0));

        StubApi.stop(server);
        server = null;
        // With nothing listening on the port the connection fails, which also gives errorserver.
        assertFalse(clickOkFinishes("token-1", R.string.errorserver));

        Dialog_RequestAdvice dialog = open("token-1");
        // Cancel closes the dialog without needing a server.
        dialog.findViewById(R.id.btn_dialog_cancel).performClick();
        assertTrue(dialog.isFinishing());
    }
}
