/*
 * Moves the upload-picture guide from step one to step two when the step-one audio ends. It shows
 * the step-two text, view and button and hides step one. If a guide is configured, it plays the
 * step-two audio. The next audio end is handed to UploadPictureReadyListener.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.ScreenshotMantleGuide;
import com.meltara.speech.voicereadsdk.media.audio.IAudioListener;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceUploadPictureActivity;

public class UploadPictureAudioListener implements IAudioListener {

    public final SpeechVoiceUploadPictureActivity activity;

    public UploadPictureAudioListener(SpeechVoiceUploadPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void playReady() {
        // nothing
    }

    @Override
    public void playEnd(int code) {
        activity.stepText.setVisibility(View.VISIBLE);
        activity.stepTwoView.setVisibility(View.VISIBLE);
        activity.stepTwoButton.setVisibility(View.VISIBLE);
        // INVISIBLE keeps step one's space in the layout.
        activity.stepOneView.setVisibility(View.INVISIBLE);

        ScreenshotMantleGuide guide = activity.uploadConfig.getScreenshotMantleGuide();
        // Without a guide the step-two views still appear, but no text or audio is set.
        if (guide != null) {
            activity.stepText.setText(guide.getStepTwoText());
            activity.audioPlayer.play(guide.getStepTwoAudio());
        }
        activity.audioPlayer.setAudioListener(new UploadPictureReadyListener(activity));
    }
}
