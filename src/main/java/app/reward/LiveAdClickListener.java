/*
 * Handles a click on a live-stream ad. Each click tracks "liv_ad_click" and then tries to open the
 * live link. The ad click is reported to DownloadReporter only while the activity's clickReported
 * flag is false, and the flag is set right after the report. If opening the link throws, the
 * uninstall tip is toasted and the market page for the first listed package is opened.
 */
package app.reward;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveAdActivity;

import java.util.List;

import voice.service.DownloadReporter;
import voice.support.ShoppingLauncher;
import voice.support.ThrottledClickListener;
import voice.support.ToastUtil;
import api.EventTracker;

public class LiveAdClickListener extends ThrottledClickListener {
    public final SpeechVoiceLiveAdActivity activity;

    public LiveAdClickListener(SpeechVoiceLiveAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        EventTracker.track("liv_ad_click");
        if (!activity.clickReported) {
            BaseAppInfo baseAppInfo = new BaseAppInfo();
            baseAppInfo.setAdId(activity.adDetail.adId);
            baseAppInfo.setLogId(activity.adDetail.logId);
            baseAppInfo.setTagId(activity.adDetail.tagId);
            // Source page value sent with the click report.
            baseAppInfo.setFromPage("3");
            DownloadReporter.reportClick(baseAppInfo);

            SpeechVoiceLiveAdActivity.setClickReported(activity,true);
        }

        // 打开直播链接，失败时提示并跳转到第一个包名对应的应用
        try {
            Intent intent = new Intent();
            // NEW_TASK lets the link open in another app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(activity.adDetail.advertLive.getLiveLink()));
            activity.startActivity(intent);
            // jumpState becomes 1 only when startActivity did not throw.
            activity.jumpState = 1;
        } catch (Throwable e) {
            ToastUtil.showToast(activity.adDetail.advertLive.getUnInstallTips());
            List<String> packageNames = activity.adDetail.advertLive.getPackageNames();
            // A null or empty package list skips the market step, leaving only the toast.
            if (packageNames != null && packageNames.size() > 0) {
                ShoppingLauncher.openMarket(activity, packageNames.get(0));
            }
        }
    }
}
