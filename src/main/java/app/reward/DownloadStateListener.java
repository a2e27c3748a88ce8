/*
 * Mirrors download state on the fuzzy landing page's button: pause shows a resume label and
 * progress draws a bar. Completion or install shows the server button message when overPageResult
 * exists, else a fixed install or open label.
 */
package app.reward;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupFuzzyLandingActivity;

public class DownloadStateListener implements DownloadController.DownloadListener2 {

    public final SpeechVoicePopupFuzzyLandingActivity activity;

    public DownloadStateListener(SpeechVoicePopupFuzzyLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaused() {
        activity.downloadButton.setPause("继续");
    }

    @Override
    public void onCompleted() {
        activity.downloadButton.setText(activity.overPageResult != null ? activity.overPageResult.getButtonMsg() : "安装");
    }

    @Override
    public void onProgress(int progress) {
        // The first progress event disposes the running button animation; nulling the field makes
        // later events skip this step.
        if (activity.animationDisposable != null) {
            activity.animationDisposable.dispose();
            activity.animationDisposable = null;
        }
        activity.downloadButton.setProgress(progress);
    }

    @Override
    public void onInstalled(String packageName) {
        activity.downloadButton.setText(activity.overPageResult != null ? activity.overPageResult.getButtonMsg() : "打开");
    }

}
