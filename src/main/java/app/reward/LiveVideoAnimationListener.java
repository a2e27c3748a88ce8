/*
 * Start and end hooks for the flying-icon animation on the live video page. At start the icon is
 * made opaque and tilted to 10°, the rotation PathAnimationListener begins from at fraction 0. At
 * the end the icon fades out over 50 ms, the accessory is filled in and its layout is shown.
 */
package app.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoH5Activity;

public class LiveVideoAnimationListener extends AnimatorListenerAdapter {
    public final SpeechVoiceLiveVideoH5Activity activity;
    public final LiveVideoAccessory accessory;

    public LiveVideoAnimationListener(SpeechVoiceLiveVideoH5Activity activity,LiveVideoAccessory accessory) {
        this.activity = activity;
        this.accessory = accessory;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.flyingIconView.animate()
                .alpha(0F)
                .setDuration(50)
                .start();
        // showAccessory runs before the layout becomes visible, so the layout appears already
        // filled.
        activity.showAccessory(accessory);

        activity.accessoryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.flyingIconView.setRotation(10F);
        activity.flyingIconView.setAlpha(1F);
    }
}
