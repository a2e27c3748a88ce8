/*
 * Moves the flying icon along a path on each frame. The animated fraction is scaled to a distance
 * along the PathMeasure, and the point found there becomes the icon's translation. Y is negated,
 * so a positive path Y moves the icon up. Rotation grows linearly from 10° to 30°; at fraction 0.5
 * it is 20°.
 */
package app.reward;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoH5Activity;

public class PathAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SpeechVoiceLiveVideoH5Activity activity;
    public final PathMeasure pathMeasure;

    public PathAnimationListener(SpeechVoiceLiveVideoH5Activity activity, PathMeasure pathMeasure) {
        this.activity = activity;
        this.pathMeasure = pathMeasure;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float animatedFraction = animator.getAnimatedFraction();
        float[] pos = new float[2];
        float[] tan = new float[2];
        pathMeasure.getPosTan(animatedFraction * pathMeasure.getLength(), pos, tan);
        activity.flyingIconView.setTranslationY(-pos[1]);
        activity.flyingIconView.setTranslationX(pos[0]);
        activity.flyingIconView.setRotation(10F + (20F * animatedFraction));
    }
}
