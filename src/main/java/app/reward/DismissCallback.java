/*
 * Confirm handler for an error dialog: it asks the page controller to retry loading, then
 * dismisses the dialog it was created with.
 */
package app.reward;

import com.meltara.speech.dialog.ErrorDialog;
import com.meltara.speech.page.VoicePageController;

public class DismissCallback implements ErrorDialog.DialogCallback {

    public final VoicePageController controller;
    public final ErrorDialog dialog;

    public DismissCallback(VoicePageController controller, ErrorDialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(ErrorDialog errorDialog) {
        controller.retryLoad();
        dialog.dismiss();
    }
}
