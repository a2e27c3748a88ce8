/*
 * A Runnable that calls refresh on the given VoicePageController each time it runs.
 */
package app.reward;

import com.meltara.speech.page.VoicePageController;

public class RefreshRunnable implements Runnable {

    public final VoicePageController target;

    public RefreshRunnable(VoicePageController target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.refresh();
    }
}
