/*
 * Walks the user through uploading a screenshot in two steps with spoken guidance. onCreate falls
 * back to an empty page config when the intent has none, and wires the upload button to open a
 * picture picker. It then plays the step-one audio through an audio listener. With no guide, it
 * calls that listener's playEnd itself so the flow still advances. onGuideFinished sets the result
 * that tells the caller raiders need not be shown again.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.bean.resp.ScreenshotMantleGuide;
import com.meltara.speech.voicereadsdk.media.audio.AudioPlayer;

import app.reward.UploadPictureAudioListener;
import app.reward.UploadPictureListener;
import voice.base.BaseActivity;
import voice.picture.PicturePickerDialog;

/**
 * Guides the user in two spoken steps to upload a screenshot of the experience; once guided, the
 * experience page need not show its raiders again.
 */
public class SpeechVoiceUploadPictureActivity extends BaseActivity {

    public ExperienceAdvertPageInfo uploadConfig;
    public AudioPlayer audioPlayer;
    public TextView stepText;
    public View stepOneView;
    public View stepTwoView;
    public View stepTwoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_upload_picture);
        uploadConfig = getIntent().getParcelableExtra("EXTRA_EXPERIENCE_ADVERT_PAGE");
        // A missing extra gives an empty config, so getScreenshotMantleGuide below is never called
        // on null.
        if (uploadConfig == null) {
            uploadConfig = new ExperienceAdvertPageInfo();
        }
        stepText = findViewById(R.id.xlx_voice_tv_step);
        stepOneView = findViewById(R.id.xlx_voice_layout_step_one);
        stepTwoView = findViewById(R.id.xlx_voice_layout_step_two);
        stepTwoButton = findViewById(R.id.xlx_voice_tv_upload);
        // Each tap opens a new picker dialog whose choice goes to UploadPictureListener.
        stepTwoButton.setOnClickListener(v -> new PicturePickerDialog(this, new UploadPictureListener(this)).show());
        audioPlayer = new AudioPlayer();
        UploadPictureAudioListener stepOne = new UploadPictureAudioListener(this);
        // Set before play so that the end of the step-one audio reaches this listener.
        audioPlayer.setAudioListener(stepOne);
        ScreenshotMantleGuide guide = uploadConfig.getScreenshotMantleGuide();
        if (guide != null) {
            audioPlayer.play(guide.getStepOneAudio());
        } else {
            // Without a guide there is nothing to play, so the end callback is invoked directly
            // with 0.
            stepOne.playEnd(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        audioPlayer.release();
    }

    public void onGuideFinished() {
        // Sets RESULT_OK with extra_need_show_raiders false; the activity is not finished here.
        setResult(RESULT_OK, new Intent().putExtra("extra_need_show_raiders", false));
    }
}
