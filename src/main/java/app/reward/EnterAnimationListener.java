/*
 * Marks the enter animation of the single-reward entry page as finished once its animator ends; on
 * Android a cancelled animator also reaches onAnimationEnd, so the flag is set in that case too.
 */
package app.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleEnterActivity;

public class EnterAnimationListener extends AnimatorListenerAdapter {

    public final SpeechVoiceMultipleRewardSingleEnterActivity activity;

    public EnterAnimationListener(SpeechVoiceMultipleRewardSingleEnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        SpeechVoiceMultipleRewardSingleEnterActivity.setEnterAnimationEnd(activity, true);
    }
}
