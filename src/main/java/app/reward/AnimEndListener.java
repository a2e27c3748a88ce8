/*
 * When an animation ends, marks it as ended on the reward progress controller and only then runs
 * the controller's follow-up step, so that step already sees the flag set.
 */
package app.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimEndListener extends AnimatorListenerAdapter {
    public final RewardProgressController page;

    public AnimEndListener(RewardProgressController page) {
        this.page = page;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        page.setAnimationEnded(true);
        page.afterAnimation();
    }
}
