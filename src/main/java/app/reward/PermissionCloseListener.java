/*
 * On click, starts a download of the activity's ad package through DownloadController, using its
 * ad id, log id, package name and the source tag landing_download_click, then finishes the
 * activity.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;

import voice.support.ThrottledClickListener;

public class PermissionCloseListener extends ThrottledClickListener {
    public final SpeechVoiceAppPermissionActivity activity;

    public PermissionCloseListener(SpeechVoiceAppPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        DownloadController.create(activity,
                activity.detailResult.adId, activity.detailResult.logId, activity.detailResult.packageName)
                .startDownload(activity.detailResult, "landing_download_click");
        activity.finish();
    }
}
