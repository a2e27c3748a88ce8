/*
 * Final audio listener of the upload-picture guide: when the step-two audio ends, whatever the
 * code, it tells the activity the guide is finished.
 */
package app.reward;

import com.meltara.speech.voicereadsdk.media.audio.IAudioListener;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceUploadPictureActivity;

public class UploadPictureReadyListener implements IAudioListener {

    public final SpeechVoiceUploadPictureActivity activity;

    public UploadPictureReadyListener(SpeechVoiceUploadPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void playReady() {
        // nothing
    }

    @Override
    public void playEnd(int code) {
        activity.onGuideFinished();
    }
}
