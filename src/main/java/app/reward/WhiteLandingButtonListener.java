/*
 * Keeps the download button on the white landing page in step with the download. Paused shows
 * continue, and progress shows the percentage. Completion or install shows the server's button
 * text, falling back to install or open when there is no page result.
 */
package app.reward;

import android.os.Build;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupWhiteLandingActivity;

import install.ProgressViewHelper;

public class WhiteLandingButtonListener implements DownloadController.DownloadListener2 {

    public final SpeechVoicePopupWhiteLandingActivity activity;

    public WhiteLandingButtonListener(SpeechVoicePopupWhiteLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaused() {
        activity.downloadButton.setText("继续");
    }

    @Override
    public void onCompleted() {
        ProgressViewHelper.reset(activity.progressView);
        activity.downloadButton.setText(activity.overPageResult != null ? activity.overPageResult.getButtonMsg() : "安装");
    }

    @Override
    public void onProgress(int progress) {
        // %% prints a literal percent sign; for example, progress 42 shows (42%).
        activity.downloadButton.setText(String.format("正在加速下载中(%d%%)", progress));
        // The progress view is updated only on Android 6.0 (API 23) and later; older versions show
        // the text alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ProgressViewHelper.setProgress(activity.progressView, progress);
        }
    }

    @Override
    public void onInstalled(String packageName) {
        activity.downloadButton.setText(activity.overPageResult != null ? activity.overPageResult.getButtonMsg() : "打开");
    }
}
