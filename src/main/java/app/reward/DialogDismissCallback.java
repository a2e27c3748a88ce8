package app.reward;

import com.meltara.speech.dialog.ErrorDialog;
import com.meltara.speech.page.VoicePageController;

public class DialogDismissCallback implements ErrorDialog.DialogCallback {
    public final VoicePageController activity;
    public DialogDismissCallback(VoicePageController activity){
        this.activity = activity;
    }

    @Override
    public void onConfirm(ErrorDialog errorDialog) {
        // Resets the retry counter before retrying, so a confirm starts a fresh run of attempts.
        errorDialog.dismiss();
        activity.retryCount = 0;
        activity.retry();
    }
}
