/*
 * Handles giving up on the continue-mission page: it logs the click, builds a toast tip and asks
 * InstallTaskHelper to quit the task for the ad's tag id with the activity's task extras.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardMissionContinueActivity;

import voice.support.ThrottledClickListener;
import voice.task.InstallTaskHelper;
import api.EventTracker;

public class GiveUpClickListener extends ThrottledClickListener {
    public final SpeechVoiceMultipleRewardMissionContinueActivity activity;

    public GiveUpClickListener(SpeechVoiceMultipleRewardMissionContinueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        EventTracker.track("keepexperience_ask_drop_click");
        // The tip comes from pageInfo when present, else a built-in template; either way
        // ${rewardName} is replaced with the reward text.
        String toastTip = (activity.pageInfo != null ? activity.pageInfo.getGiveUpQuitTip() : "${rewardName}已被您放弃，正在重新获取语音红包")
                .replace("${rewardName}", activity.adReward.getRewardInfo());
        InstallTaskHelper.InstallTaskHolder.instance.quitTask(
                activity, activity.adDetail.getTagId(),
                toastTip,
                activity.taskExtra
        );
    }
}
