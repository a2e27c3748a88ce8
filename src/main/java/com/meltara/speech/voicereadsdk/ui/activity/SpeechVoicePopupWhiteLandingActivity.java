/*
 * A popup landing on white whose over-page reply goes to OverPageCallback. onCreate shows the
 * progress view from the start and hands the download button's clicks and the download helper's
 * events to two listener classes. The helper listener is added in onCreate and removed as the same
 * instance in onDestroy.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import app.reward.OverPageCallback;
import app.reward.WhiteLandingButtonListener;
import app.reward.WhiteLandingClickListener;
import net.ApiResultCallback;

/**
 * The popup landing on white, with a progress bar under its button.
 */
public class SpeechVoicePopupWhiteLandingActivity extends PopupLandingActivity {

    public View progressView;
    private WhiteLandingButtonListener downloadListener;

    @Override
    public ApiResultCallback<OverPageResult> overPageCallback() {
        return new OverPageCallback(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressView = findViewById(R.id.xlx_voice_progress);
        // Shown from creation, not only once a download begins.
        progressView.setVisibility(View.VISIBLE);
        downloadButton.setOnClickListener(new WhiteLandingClickListener(this));
        downloadListener = new WhiteLandingButtonListener(this);
        downloadHelper.addListener(downloadListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downloadHelper.removeListener(downloadListener);
    }
}
