/*
 * Page click on the multiple-reward screen. It tracks "keepexperience_page_click" only when the
 * reward config is not in experience mode. It then records the experience and starts it, in that
 * order, on every click that reaches onSafeClick.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;

import voice.support.ThrottledClickListener;
import api.EventTracker;

public class MultipleRewardPageClickListener extends ThrottledClickListener {
    public final SpeechVoiceMultipleRewardSingleActivity activity;

    public MultipleRewardPageClickListener(SpeechVoiceMultipleRewardSingleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        if (!activity.rewardConfig.isExperience()) {
            EventTracker.track("keepexperience_page_click");
        }

        activity.recordExperience();

        activity.startExperience();
    }
}
