/*
 * Quit handler on the mission-continue page. Each press logs the click and reports the quit ask to
 * the server without waiting for the reply. Once the close count has reached the configured
 * maximum, a reward info dialog is shown instead of leaving. Its quit button reports quitting the
 * mission behind a loading dialog, and its continue button resumes the mission. Below the limit,
 * or if anything throws, the ad is exited directly.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardMissionContinueActivity;

import widget.RewardInfoDialog;
import com.meltara.speech.dialog.LoadingDialog;
import api.EventTracker;
import api.LiveApi;
import install.DownloadCallback;
import voice.task.InstallTaskHelper;
import voice.support.AdCloseHelper;
import voice.support.ThrottledClickListener;
import net.ApiNoopCallback;

import java.util.HashMap;

public class MissionContinueClickListener2 extends ThrottledClickListener {

    public final SpeechVoiceMultipleRewardMissionContinueActivity activity;

    public MissionContinueClickListener2(SpeechVoiceMultipleRewardMissionContinueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View view) {
        try {
            EventTracker.track("keepexperience_ask_quit_click");

            String tagId = activity.missionConfig.getTagId();
            LiveApi api = LiveApi.Holder.INSTANCE;
            HashMap<String, Object> params = new HashMap<>();
            params.put("tagId", tagId);
            // The response goes to ApiNoopCallback, and the code below does not wait for it.
            api.service.quitAsk(api.buildBody(params)).enqueue(new ApiNoopCallback<>());
            // Example: closeTimes 3 with closeMaxTimes 3 shows the dialog, while 2 of 3 exits at
            // once.
            if (activity.missionConfig.getCloseTimes() >= activity.missionConfig.getCloseMaxTimes()) {
                RewardInfoDialog dialog = new RewardInfoDialog(activity, activity.adReward.getRewardInfo());
                dialog.quitListener = new ThrottledClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        InstallTaskHelper helper = InstallTaskHelper.InstallTaskHolder.instance;
                        String tagId = activity.missionConfig.getTagId();
                        LoadingDialog loadingDialog = new LoadingDialog(activity);
                        loadingDialog.show();
                        // The loading dialog shown above is handed to DownloadCallback together
                        // with the helper, which then receives the quit response.
                        DownloadCallback callback = new DownloadCallback(helper, loadingDialog);
                        LiveApi api = LiveApi.Holder.INSTANCE;
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("tagId", tagId);
                        api.service.quitMission(api.buildBody(params)).enqueue(callback);
                    }
                };
                String closeTips = activity.missionConfig.getCloseTips();
                dialog.tipsText.setText(closeTips);
                dialog.continueListener = new ThrottledClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        SpeechVoiceMultipleRewardMissionContinueActivity.continueMission(activity);
                    }
                };

                // Skips showing the dialog on a finishing activity, where Android cannot attach
                // its window.
                if (!activity.isFinishing()) {
                    dialog.show();
                }
            } else {
                AdCloseHelper.Holder.INSTANCE.exit();
            }
        } catch (Throwable t) {
            // Any throwable falls back to a plain exit.
            AdCloseHelper.Holder.INSTANCE.exit();
        }
    }
}
