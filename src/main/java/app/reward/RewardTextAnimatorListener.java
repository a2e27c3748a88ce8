/*
 * When the animation finishes, writes the final reward count into the live video page's reward
 * text as an x followed by the count and a space; for example, rewardCount 5 gives x5.
 */
package app.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoStyle2Activity;

public class RewardTextAnimatorListener extends AnimatorListenerAdapter {

    public final SpeechVoiceLiveVideoStyle2Activity activity;

    public RewardTextAnimatorListener(SpeechVoiceLiveVideoStyle2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.rewardCountText.setText("x" + activity.rewardCount + " ");
    }
}
