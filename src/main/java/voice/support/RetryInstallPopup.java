/*
 * Shows a full-width popup at the top of the window reminding the user to install an app that has
 * already been downloaded. Tapping install dismisses the popup and asks a DownloadController to
 * install the app; the controller is built from the result's ad id, log id and package name.
 */
package voice.support;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;

public class RetryInstallPopup {

    /** Reminds of an app downloaded but not installed; its button hands the APK to the installer. */
    public static void show(Activity activity, RetryInstallResult result, View root) {
        View content = LayoutInflater.from(activity).inflate(R.layout.xlx_voice_popup_retry_install, null);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) content.findViewById(R.id.xlx_voice_tv_message)).setText(
                String.format("【%s】已下载完成，安装即可体验", result.getAppName()));
        // Dismissing first means the popup is already gone when the installer opens.
        content.findViewById(R.id.xlx_voice_tv_install).setOnClickListener(v -> {
            popup.dismiss();
            DownloadController.create(activity, result.getAdId(), result.getLogId(), result.getPackageName())
                    .install(activity, false);
        });
        // Posting to root delays the call until root's message queue runs it, after the view is
        // attached, because showAtLocation needs the root's window.
        root.post(() -> popup.showAtLocation(root, Gravity.TOP, 0, 0));
    }
}
