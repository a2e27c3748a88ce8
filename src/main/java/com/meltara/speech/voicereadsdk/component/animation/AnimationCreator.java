package com.meltara.speech.voicereadsdk.component.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationCreator {

    /**
     * Puts the gesture over the anchor's centre (moved down by offsetY) and taps it there again and
     * again, until the returned animator is cancelled.
     */
    public static Animator createGestureAnimation(View gesture, View anchor, float offsetY) {
        gesture.setX(anchor.getX() + (anchor.getWidth() - gesture.getWidth()) / 2f);
        gesture.setY(anchor.getY() + anchor.getHeight() / 2f + offsetY);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(gesture, "scaleX", 1f, 0.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(gesture, "scaleY", 1f, 0.8f);
        for (ObjectAnimator tap : new ObjectAnimator[]{scaleX, scaleY}) {
            tap.setRepeatCount(ValueAnimator.INFINITE);
            tap.setRepeatMode(ValueAnimator.REVERSE);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(500);
        set.start();
        return set;
    }

    /** Grows a view by a tenth and back, again and again, to draw the eye to it. */
    public static Animation createPulseAnimation() {
        Animation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(600);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        return pulse;
    }
}
