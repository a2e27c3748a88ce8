/*
 * Guides the user toward the ad's landing: it shows the ad's name and pulses the guide button,
 * whose click listener receives this activity. openLanding hands the landing navigator a download
 * controller built from the ad's id, log id and package name. stopGuide clears the pulse, and a
 * back press does that before leaving.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.animation.AnimationCreator;

import app.reward.ExperienceQuitClickListener2;
import app.reward.LandingClickListener;
import voice.base.BaseActivity;
import voice.support.AdLandingNavigator;

/**
 * Points the user, with a pulsing guide, at the ad's landing.
 */
public class SpeechVoiceMultipleRewardLandingActivity extends BaseActivity {

    public SingleAdDetailResult adDetail;
    public View guideView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_multiple_reward_landing);
        adDetail = getIntent().getParcelableExtra("data");
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adDetail.adName);
        guideView = findViewById(R.id.xlx_voice_tv_landing);
        guideView.setOnClickListener(new LandingClickListener(this));
        findViewById(R.id.xlx_voice_tv_quit).setOnClickListener(new ExperienceQuitClickListener2(this));
        guideView.startAnimation(AnimationCreator.createPulseAnimation());
    }

    public void stopGuide() {
        // Cancels the pulse started in onCreate.
        guideView.clearAnimation();
    }

    public void openLanding() {
        // The download controller is built anew on each call from the same ad fields.
        AdLandingNavigator.openLandingPage(this,
                DownloadController.create(this, adDetail.adId, adDetail.logId, adDetail.packageName), null, adDetail);
    }

    @Override
    public void onBackPressed() {
        // The pulse is stopped first, and then the inherited back handling runs.
        stopGuide();
        super.onBackPressed();
    }
}
