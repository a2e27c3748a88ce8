/*
 * On each animation frame, turns the animated value into display text and passes it to the owner's
 * showAmount. Integer mode truncates, so 12.7 shows "12". Otherwise FormatUtil.formatNumber
 * formats the value as a float.
 */
package app.reward;

import android.animation.ValueAnimator;

import java.math.BigDecimal;

import voice.support.FormatUtil;

public class CountAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean integerMode;
    public final RewardProgressController owner;

    public CountAnimationListener(RewardProgressController owner, boolean integerMode) {
        this.owner = owner;
        this.integerMode = integerMode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Parsing through toString into BigDecimal accepts an animated value of any numeric boxed
        // type.
        BigDecimal animatedCoinValue = new BigDecimal(valueAnimator.getAnimatedValue().toString());
        owner.showAmount(integerMode ? String.valueOf(animatedCoinValue.intValue()) : FormatUtil.formatNumber(animatedCoinValue.floatValue()));
    }
}
