/*
 * Picture-picker dialog callback bound to the upload-picture activity. It only keeps the activity
 * it was created with.
 */
package app.reward;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceUploadPictureActivity;

import voice.picture.PicturePickerDialog;

public class UploadPictureListener implements PicturePickerDialog.Callback {
    public final SpeechVoiceUploadPictureActivity activity;

    public UploadPictureListener(SpeechVoiceUploadPictureActivity activity) {
        this.activity = activity;
    }

}
