/*
 * Per-frame updater for the reward count on the single-enter screen. Each animated value becomes
 * text, which is written to both the amount view and the register button. Integer mode truncates,
 * so 8.9 becomes "8"; otherwise FormatUtil.formatNumber formats the value.
 */
package app.reward;

import android.animation.ValueAnimator;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleEnterActivity;

import java.math.BigDecimal;

import voice.support.FormatUtil;

public class RewardCountAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SpeechVoiceMultipleRewardSingleEnterActivity activity;
    public final boolean integerMode;

    public RewardCountAnimationListener(SpeechVoiceMultipleRewardSingleEnterActivity activity, boolean integerMode) {
        this.activity = activity;
        this.integerMode = integerMode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        BigDecimal animatedCoinValue = new BigDecimal(valueAnimator.getAnimatedValue().toString());
        String coinStringValue = integerMode ? String.valueOf(animatedCoinValue.intValue()) : FormatUtil.formatNumber(animatedCoinValue.floatValue());
        activity.rewardAmountView.setText(coinStringValue);
        // Amount and reward name are joined with no space. With "8" and a reward name "coins", the
        // button reads "去注册 领8coins".
        activity.registerButton.setText(String.format("去注册 领%s%s", coinStringValue, activity.rewardConfig.getRewardName()));
    }
}
