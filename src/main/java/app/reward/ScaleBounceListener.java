/*
 * When the fly-in animation ends, hides the flying view and plays a two-step vertical scale on the
 * accessory view. The first step is a shrink; the second is a bounce that reports to
 * LiveVideoAnimationListener and the activity's flight-path updates.
 */
package app.reward;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoH5Activity;

public class ScaleBounceListener implements Animation.AnimationListener {

    public final SpeechVoiceLiveVideoH5Activity activity;
    public final LiveVideoAccessory accessory;

    public ScaleBounceListener(SpeechVoiceLiveVideoH5Activity activity, LiveVideoAccessory accessory) {
        this.activity = activity;
        this.accessory = accessory;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps its space in the layout.
        activity.flyInView.setVisibility(View.INVISIBLE);
        ObjectAnimator shrinkAnimator = ObjectAnimator.ofFloat(activity.accessoryView, "scaleY", 1.0f, 0.6f);
        shrinkAnimator.setDuration(400L);
        ObjectAnimator bounceAnimator = ObjectAnimator.ofFloat(activity.accessoryView, "scaleY", 0.6f, 1.2f, 1.0f);
        bounceAnimator.addListener(new LiveVideoAnimationListener(activity, accessory));
        bounceAnimator.addUpdateListener(activity.flightPath());
        bounceAnimator.setDuration(800L);
        AnimatorSet set = new AnimatorSet();
        // In sequence: 400 ms scaling Y from 1.0 to 0.6, then 800 ms going from 0.6 to 1.2 and
        // settling at 1.0, 1.2 s in total.
        set.playSequentially(shrinkAnimator, bounceAnimator);
        set.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
