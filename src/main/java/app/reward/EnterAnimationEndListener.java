/*
 * When the entry animation ends, fades the activity's content layout and bottom layout to full
 * opacity, each over 300 ms.
 */
package app.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleEnterActivity;

public class EnterAnimationEndListener extends AnimatorListenerAdapter {
    public final SpeechVoiceMultipleRewardSingleEnterActivity activity;

    public EnterAnimationEndListener(SpeechVoiceMultipleRewardSingleEnterActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Both fades are started from the same callback, so they run together; a view that is
        // already opaque shows no change.
        activity.contentLayout.animate()
                .alpha(1F)
                .setDuration(300)
                .start();

        activity.bottomLayout.animate()
                .alpha(1F)
                .setDuration(300)
                .start();
    }
}
