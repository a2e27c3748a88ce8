/*
 * Drives the experience guide countdown: each tick shows the remaining whole seconds, and
 * finishing returns result 274 and closes the page, the same as GuideClickListener's tap.
 */
package app.reward;

import android.os.CountDownTimer;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardExperienceGuideActivity;

/**
 * 奖励倒计时
 *
 */
public class RewardCountdownTimer extends CountDownTimer {

    public final SpeechVoiceMultipleRewardExperienceGuideActivity activity;

    public RewardCountdownTimer(SpeechVoiceMultipleRewardExperienceGuideActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds shown are truncated then raised by one, e.g. 2500 ms shows 3 and 999 ms shows 1.
        activity.updateCountdown(((int) (millisUntilFinished / 1000)) + 1);
    }

    @Override
    public void onFinish() {
        activity.setResult(274);
        activity.finish();
    }
}
