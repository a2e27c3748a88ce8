package livevideo;

import android.view.View;

import com.meltara.speech.live.LiveVideoView;

/**
 * The stream has buffered too long: the buffering spinner shows.
 */
public class BufferingTimeoutTask implements Runnable {
    public final LiveVideoView owner;

    public BufferingTimeoutTask(LiveVideoView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.bufferingLayout.setVisibility(View.VISIBLE);
    }
}
