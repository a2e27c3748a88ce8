/*
 * Shows the strategy video page's overlay as soon as the animation starts, rather than at its end,
 * so the overlay stays visible for the whole animation.
 */
package app.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.InteractiveStrategyVideoActivity;

public class StrategyVideoAnimatorListener extends AnimatorListenerAdapter {

    public final InteractiveStrategyVideoActivity activity;

    public StrategyVideoAnimatorListener(InteractiveStrategyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.overlayView.setVisibility(View.VISIBLE);
    }
}
