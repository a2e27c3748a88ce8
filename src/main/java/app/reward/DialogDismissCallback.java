/*
 * Confirm handler for the error dialog: dismisses it, resets the controller's retryCount to 0 and
 * then calls retry, so the retry starts from a fresh count.
 */
package app.reward;

import com.meltara.speech.dialog.ErrorDialog;
import com.meltara.speech.page.VoicePageController;

public class DialogDismissCallback implements ErrorDialog.DialogCallback {
    public final VoicePageController controller;
    public DialogDismissCallback(VoicePageController controller){
        this.controller = controller;
    }

    @Override
    public void onConfirm(ErrorDialog errorDialog) {
        errorDialog.dismiss();
        controller.retryCount = 0;
        controller.retry();
    }
}
