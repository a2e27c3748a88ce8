package com.meltara.speech.voicereadsdk.ui.activity;

import app.reward.ClockPopupLandingSuccessCallback;
import net.ApiResultCallback;

/**
 * The clock-in landing as a popup window.
 */
public class SpeechVoiceClockPopupWindowLandingActivity extends PopupLandingActivity {

    @Override
    public ApiResultCallback overPageCallback() {
        return new ClockPopupLandingSuccessCallback(this);
    }
}
