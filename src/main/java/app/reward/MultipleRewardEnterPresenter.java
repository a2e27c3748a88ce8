package app.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.meltara.speech.voicereadsdk.media.audio.AudioPlayer;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleEnterActivity;

/**
 * Speaks the enter page's reward audio; its end starts the reward count.
 */
public class MultipleRewardEnterPresenter {
    public final SpeechVoiceMultipleRewardSingleEnterActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MultipleRewardEnterPresenter(SpeechVoiceMultipleRewardSingleEnterActivity activity) {
        this.activity = activity;
    }

    public void play(String audioUrl) {
        activity.audioPlayer.setAudioListener(new SingleEnterAudioListener(this));
        activity.audioPlayer.play(audioUrl);
    }

    /** Runs the task on the main thread delayMillis after the player ended. */
    public void scheduleAfter(AudioPlayer player, long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }

    public void release(Activity activity) {
        handler.removeCallbacksAndMessages(null);
        this.activity.audioPlayer.release();
    }
}
