package com.meltara.speech.voicereadsdk.ui.activity;

import app.reward.ClockLandingSuccessCallback;
import net.ApiResultCallback;

/**
 * The clock-in landing page.
 */
public class SpeechVoiceClockLandingActivity extends PopupLandingActivity {

    @Override
    public ApiResultCallback overPageCallback() {
        return new ClockLandingSuccessCallback(this);
    }
}
