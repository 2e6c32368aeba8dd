/*
 * Routes a click to one video player action, chosen by a fixed index: 0 plays, 1 pauses, and any
 * other value closes the player.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;

public final class VideoPlayerClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each listener instance always performs the same action.
     */
    public final int index;

    public final Act_VideoPlayer player;

    public VideoPlayerClickListener(Act_VideoPlayer player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Act_VideoPlayer.play(this.player, view);
                break;
            case 1:
                Act_VideoPlayer.pause(this.player, view);
                break;
            // Every index other than 0 and 1, including negative ones, falls through to close.
            default:
                Act_VideoPlayer.close(this.player, view);
                break;
        }
    }
}
