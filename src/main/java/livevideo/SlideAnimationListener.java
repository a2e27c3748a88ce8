/*
 * When a slide-in animation ends, asks the owning live video view to hide the slid view after a
 * delay, passing on the slideRun flag the listener was built with.
 */
package livevideo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.meltara.speech.live.LiveVideoView;

/**
 * A view that slid in is hidden again after its display time.
 */
public class SlideAnimationListener extends AnimatorListenerAdapter {
    public final LiveVideoView owner;
    public final View targetView;
    public final boolean slideRun;

    public SlideAnimationListener(LiveVideoView owner, View targetView, boolean slideRun) {
        this.owner = owner;
        this.targetView = targetView;
        this.slideRun = slideRun;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Called only at the end of the animation, so the delayed hide starts once the slide is
        // complete.
        owner.hideViewDelayed(targetView, slideRun);
    }
}
