/*
 * Listens to the intro audio on the single-enter page. When playback ends, it records a failure
 * for a nonzero code, detaches itself and schedules the reward count animation, which counts from
 * the previous reward up to the new one.
 */
package app.reward;

import android.animation.ValueAnimator;
import android.view.View;

import com.meltara.speech.voicereadsdk.media.audio.IAudioListener;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleEnterActivity;

import voice.support.FormatUtil;

public class SingleEnterAudioListener implements IAudioListener {

    public final MultipleRewardEnterPresenter parent;

    public SingleEnterAudioListener(MultipleRewardEnterPresenter parent) {
        this.parent = parent;
    }

    @Override
    public void playReady() {
        // nothing done
    }

    @Override
    public void playEnd(int code) {
        // Only code 0 counts as normal completion; any other code still goes on to the animation.
        if (code != 0) {
            SpeechVoiceMultipleRewardSingleEnterActivity.setPlayFailed(parent.activity, true);
        }
        // Detaching stops later playback events from reaching this listener.
        parent.activity.audioPlayer.setAudioListener(null);
        SpeechVoiceMultipleRewardSingleEnterActivity activity = parent.activity;
        parent.scheduleAfter(activity.audioPlayer, 0L, () -> startRewardAnimation(activity));
    }

    public static void startRewardAnimation(SpeechVoiceMultipleRewardSingleEnterActivity activity) {
        activity.rewardLayout.setVisibility(View.VISIBLE);
        float rewardCount = activity.rewardInfo.getRewardCount();
        boolean isWholeNumber = FormatUtil.isWholeNumber(rewardCount);
        // Example: a previous reward of 2 and a new one of 5 animate the value from 2 to 5 over
        // 800 ms; isWholeNumber tells the update listener how to format it.
        ValueAnimator rewardAnimator = ValueAnimator.ofFloat(activity.getPreviousReward().getRewardCount(), rewardCount);
        rewardAnimator.setDuration(800);
        rewardAnimator.addUpdateListener(new RewardCountAnimationListener(activity, isWholeNumber));
        rewardAnimator.addListener(new EnterAnimationListener(activity));
        rewardAnimator.start();
    }
}
