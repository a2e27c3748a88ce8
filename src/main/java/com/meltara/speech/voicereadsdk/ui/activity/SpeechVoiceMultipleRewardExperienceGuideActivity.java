/*
 * Guide page with a five-second countdown that ticks each second. A timer given this activity
 * drives the countdown, updateCountdown writes the seconds with an s suffix, and trackEvent
 * reports named events along with the ad's id. clickEnabled comes from EXTRA_CLICK_ENABLED and is
 * false when the extra is absent.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.util.Collections;

import api.EventTracker;
import app.reward.ExperienceGuideCloseClickListener;
import app.reward.GuideClickListener;
import app.reward.RewardCountdownTimer;
import voice.base.BaseActivity;

/**
 * Shows how the experience goes; it ends with result 274 when clicked through (if allowed by
 * "EXTRA_CLICK_ENABLED") or when its 5 s countdown runs out.
 */
public class SpeechVoiceMultipleRewardExperienceGuideActivity extends BaseActivity {

    public boolean clickEnabled;
    public TextView countdownText;
    public RewardCountdownTimer countdownTimer;
    private SingleAdDetailResult adDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_experience_guide);
        adDetail = getIntent().getParcelableExtra("data");
        clickEnabled = getIntent().getBooleanExtra("EXTRA_CLICK_ENABLED", false);
        countdownText = findViewById(R.id.xlx_voice_tv_countdown);
        findViewById(R.id.xlx_voice_layout_guide).setOnClickListener(new GuideClickListener(this));
        findViewById(R.id.xlx_voice_tv_close).setOnClickListener(new ExperienceGuideCloseClickListener(this));
        // 5000 ms in total, with a tick every 1000 ms.
        countdownTimer = new RewardCountdownTimer(this, 5000, 1000);
        countdownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing into this page after it is gone.
        countdownTimer.cancel();
    }

    public void updateCountdown(int seconds) {
        // Example: 3 is shown as 3s.
        countdownText.setText(seconds + "s");
    }

    public void trackEvent(String name) {
        EventTracker.track(name, Collections.singletonMap("adId", adDetail.adId));
    }
}
