/*
 * Closing the error dialog dismisses the dialog captured at construction and then ends the ad flow
 * through the shared AdCloseHelper instance.
 */
package app.reward;

import com.meltara.speech.dialog.ErrorDialog;
import com.meltara.speech.page.VoicePageController;

import voice.support.AdCloseHelper;

public class DialogDismissListener implements ErrorDialog.DialogCallback {

    public final ErrorDialog dialog;

    public DialogDismissListener(VoicePageController page, ErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClose(ErrorDialog dialog) {
        // Dismisses the dialog stored at construction rather than the one passed to this callback.
        this.dialog.dismiss();
        AdCloseHelper.Holder.INSTANCE.exit();
    }

}
