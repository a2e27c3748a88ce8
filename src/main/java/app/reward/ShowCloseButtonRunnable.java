/*
 * Reveals the page's close button when run and clears showCloseTask, so the controller no longer
 * holds a pending reveal task.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.page.VoicePageController;

public class ShowCloseButtonRunnable implements Runnable {

    public final VoicePageController controller;

    public ShowCloseButtonRunnable(VoicePageController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.closeButton.setVisibility(View.VISIBLE);
        controller.showCloseTask = null;
    }
}
