/*
 * Animator listener that asks the page controller to set the given view's visibility once the
 * animation finishes, so the view ends in the state that was passed in.
 */
package app.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.meltara.speech.page.VoicePageController;

public class AnimationEndCallback extends AnimatorListenerAdapter {

    public final VoicePageController controller;
    public final View view;
    public final boolean visible;

    public AnimationEndCallback(VoicePageController controller, View view, boolean visible) {
        this.controller = controller;
        this.view = view;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Android also calls onAnimationEnd after a cancel, so the visibility is applied then too.
        controller.setViewVisible(view, visible);
    }
}
