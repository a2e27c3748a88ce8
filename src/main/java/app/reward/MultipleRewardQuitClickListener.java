/*
 * Quit button on the multiple-reward screen. It tracks exactly one event: "experience_quit_click"
 * in experience mode, "keepexperience_quit_click" otherwise. It then calls onBackPressed, so the
 * activity's own back handling decides what happens.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;

import voice.support.ThrottledClickListener;
import api.EventTracker;

public class MultipleRewardQuitClickListener extends ThrottledClickListener {
    public final SpeechVoiceMultipleRewardSingleActivity activity;

    public MultipleRewardQuitClickListener(SpeechVoiceMultipleRewardSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        if (activity.rewardConfig.isExperience()) {
            EventTracker.track("experience_quit_click");
        } else {
            EventTracker.track("keepexperience_quit_click");
        }

        activity.onBackPressed();
    }
}
