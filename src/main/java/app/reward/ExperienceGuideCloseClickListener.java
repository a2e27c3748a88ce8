/*
 * Close button on the experience guide screen, handled through ThrottledClickListener's
 * onSafeClick. It finishes the activity and then tracks "experience_guide_close_click".
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardExperienceGuideActivity;

import voice.support.ThrottledClickListener;

public class ExperienceGuideCloseClickListener extends ThrottledClickListener {
    public final SpeechVoiceMultipleRewardExperienceGuideActivity activity;

    public ExperienceGuideCloseClickListener(SpeechVoiceMultipleRewardExperienceGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        activity.finish();

        // finish only requests closing and does not return early, so the event is still tracked.
        activity.trackEvent("experience_guide_close_click");
    }
}
