/*
 * Popup-window variant of the clock-in landing that differs from the plain clock-in page only in
 * the callback it returns for the over-page result.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import app.reward.ClockPopupLandingSuccessCallback;
import net.ApiResultCallback;

/**
 * The clock-in landing as a popup window.
 */
public class SpeechVoiceClockPopupWindowLandingActivity extends PopupLandingActivity {

    @Override
    public ApiResultCallback<OverPageResult> overPageCallback() {
        // Each call builds a new callback that is bound to this activity.
        return new ClockPopupLandingSuccessCallback(this);
    }
}
