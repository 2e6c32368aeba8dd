/*
 * Opens the video player with a video_url extra and checks that the address reaches the VideoView
 * and playback starts. It then presses pause, play and close in turn and checks the video state
 * after each press.
 */
package garvidor.companyapp.training.Base_Partion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import garvidor.companyapp.training.R;

@RunWith(RobolectricTestRunner.class)
public class Act_VideoPlayerTest {

    @Test
    public void buttonsPlayPauseAndClose() {
        // The address is a fixed test value; Robolectric's VideoView records it without loading
        // anything.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_VideoPlayer.class)
                .putExtra("video_url", "http://127.0.0.1/video.mp4");
        // setup() runs the activity through create, start and resume, so onCreate has already set
        // the URI and called start.
        Act_VideoPlayer player = Robolectric.buildActivity(Act_VideoPlayer.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.vv_video));
        assertEquals("http://127.0.0.1/video.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // Pause first, so the following play press has to change the state back to START.
        player.findViewById(R.id.btn_pause).performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        player.findViewById(R.id.btn_play).performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Close ends the activity, which shows as isFinishing.
        player.findViewById(R.id.btn_close).performClick();
        assertTrue(player.isFinishing());
    }
}
