/*
 * Task that shows the gesture hint on the introduce web page. It clears the activity's
 * refreshTask, makes gestureView visible and stores the animator built from gestureView and
 * anchorView in gestureAnimator.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.component.animation.AnimationCreator;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

public class IntroduceGestureRunnable implements Runnable {
    public final SpeechVoiceIntroduceWebViewActivity activity;

    public IntroduceGestureRunnable(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Cleared because this task is now running, so refreshTask no longer refers to a pending
        // task.
        activity.refreshTask = null;
        activity.gestureView.setVisibility(View.VISIBLE);
        activity.gestureAnimator = AnimationCreator.createGestureAnimation(activity.gestureView, activity.anchorView, 0F);
    }
}
