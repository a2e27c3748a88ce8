/*
 * Shows a newly received live video accessory: while the list is empty the accessory view first
 * shrinks for 300 ms, and ScaleBounceListener gets the data to finish from there; otherwise the
 * data is shown at once.
 */
package app.reward;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoH5Activity;

import net.ApiCallback;

public class LiveVideoCallback extends ApiCallback<LiveVideoAccessory> {

    public final SpeechVoiceLiveVideoH5Activity activity;

    public LiveVideoCallback(SpeechVoiceLiveVideoH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LiveVideoAccessory data) {
        if (activity.accessoryList.isEmpty()) {
            // Scale goes from full size to zero on both axes, pivoting on the view's bottom-left
            // corner.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                    Animation.RELATIVE_TO_SELF,0,
                    Animation.RELATIVE_TO_SELF,1.0f);
            scaleAnimation.setDuration(300);
            scaleAnimation.setAnimationListener(new ScaleBounceListener(activity, data));
            activity.accessoryView.startAnimation(scaleAnimation);
        } else {
            activity.showAccessory(data);
        }
    }
}
