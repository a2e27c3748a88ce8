/*
 * Ad detail page that fills the ad's name and text from the inherited detail result, and asks for
 * microphone permission when read is tapped.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.Manifest;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.meltara.speech.voicereadsdk.R;

import app.reward.BaseDetailActivity;

/**
 * The ad's detail page: the user reads the ad aloud, which needs the microphone.
 */
public class SpeechVoiceDetailActivity extends BaseDetailActivity {

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_detail;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initAdapter() {
    }

    /**
     * detailResult is dereferenced here, so the base must set it before initViews runs.
     */
    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(detailResult.adName);
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_desc)).setText(detailResult.adContent);
    }

    @Override
    public void initListeners() {
        // Request code 1 tags this request in the permission-result callback; the click itself
        // only asks.
        findViewById(R.id.xlx_voice_tv_read).setOnClickListener(v -> ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO}, 1));
    }
}
