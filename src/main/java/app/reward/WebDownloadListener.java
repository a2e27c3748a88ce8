/*
 * Forwards download events for the ad on the web location activity to its page's JavaScript.
 * Progress and completion both send "download_result" with the ad name, the package name, a
 * percentage string and a finished flag. Install results go to "install_result" as a quoted
 * string. Completion may also unwind the WebView history.
 */
package app.reward;

import android.text.TextUtils;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.voicereadsdk.bean.WebDownloadInfoBean;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

public class WebDownloadListener implements DownloadController.DownloadListener2 {
    public final SpeechWebLocationActivity activity;

    public WebDownloadListener(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        // Completion always reports "100" with the flag set, whatever the last progress value was.
        WebDownloadInfoBean bean = new WebDownloadInfoBean(activity.adDetail.adName, activity.adDetail.packageName, "100", true);
        SpeechWebLocationActivity.sendJsResult(activity, "download_result", bean);
        // 广告类型为 "3" 且开启自动返回时，下载完成后退回到首页
        if (TextUtils.equals(activity.adDetail.advertType, "3") && activity.autoBack){
            // Steps back one entry at a time until no history is left, then hides the web view.
            while (activity.webView.canGoBack()) {
                activity.webView.goBack();
            }
            SpeechWebLocationActivity.setWebVisible(activity,false);
        }
    }

    /**
     * Cancellation sends nothing to the page.
     */
    @Override
    public void onDownloadCancel() {

    }

    @Override
    public void onProgress(int progress) {
        WebDownloadInfoBean bean = new WebDownloadInfoBean(activity.adDetail.adName, activity.adDetail.packageName, String.valueOf(progress), false);
        SpeechWebLocationActivity.sendJsResult(activity, "download_result", bean);
    }

    @Override
    public void onInstallResult(String result) {
        // Wraps the result in double quotes, so ok becomes "ok" and the script receives a string
        // literal.
        String jsResult = String.format("\"%s\"", result);
        activity.callJs("install_result", jsResult);
    }
}
