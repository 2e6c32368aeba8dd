/*
 * Plays a video from the address passed in the starting intent, starting playback as soon as the
 * screen is built. Each button gets a listener holding this activity and its own code, and the
 * static methods act on the activity's video view.
 */
package garvidor.companyapp.training.Base_Partion;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

/**
 * Plays the video whose address comes in the extra video_url, with play, pause and close buttons.
 */
public class Act_VideoPlayer extends AppCompatActivity {
    /**
     * Set in onCreate and read by the static methods below.
     */
    private VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_player);
        videoView = findViewById(R.id.vv_video);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        videoView.start();
        // Codes 0, 1 and 2 distinguish play, pause and close.
        findViewById(R.id.btn_play).setOnClickListener(new VideoPlayerClickListener(this, 0));
        findViewById(R.id.btn_pause).setOnClickListener(new VideoPlayerClickListener(this, 1));
        findViewById(R.id.btn_close).setOnClickListener(new VideoPlayerClickListener(this, 2));
    }

    /**
     * Static, so a listener holding the activity can reach the private video view; start resumes a
     * paused video.
     */
    public static void play(Act_VideoPlayer player, View view) {
        player.videoView.start();
    }

    public static void pause(Act_VideoPlayer player, View view) {
        player.videoView.pause();
    }

    /**
     * Finishing the activity returns to the previous screen.
     */
    public static void close(Act_VideoPlayer player, View view) {
        player.finish();
    }
}
