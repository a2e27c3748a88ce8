/*
 * Restores the browse page after its retain dialog closes: the timer and the web view are each
 * resumed only if their paused flag is set, and each flag is cleared right after so a later
 * dismissal does not resume them again.
 */
package app.reward;

import android.content.DialogInterface;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceBrowseWebViewActivity;

public class BrowseDismissListener implements DialogInterface.OnDismissListener {

    public final SpeechVoiceBrowseWebViewActivity activity;

    public BrowseDismissListener(SpeechVoiceBrowseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (activity.timerPaused) {
            activity.resumeTimer();
            SpeechVoiceBrowseWebViewActivity.setTimerPaused(activity, false);
        }
        if (activity.webViewPaused) {
            activity.resumeWebView();
            SpeechVoiceBrowseWebViewActivity.setWebViewPaused(activity, false);
        }
    }
}
