/*
 * Closes the experience guide page on tap when clickEnabled is true, logging the click first; taps
 * while it is false do nothing.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardExperienceGuideActivity;

import voice.support.ThrottledClickListener;

/**
 * 体验奖励引导页点击
 *
 */
public class GuideClickListener extends ThrottledClickListener {

    public final SpeechVoiceMultipleRewardExperienceGuideActivity activity;

    public GuideClickListener(SpeechVoiceMultipleRewardExperienceGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        if (activity.clickEnabled) {
            activity.trackEvent("experience_guide_click");
            // Result 274 is the same code RewardCountdownTimer sets when its countdown ends, so
            // tapping and letting the countdown run out return the same result.
            activity.setResult(274);
            activity.finish();
        }
    }
}
