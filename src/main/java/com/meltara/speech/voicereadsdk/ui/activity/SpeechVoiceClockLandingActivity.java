/*
 * Clock-in landing page built on the popup landing base; its one override supplies the callback
 * for the over-page result.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import app.reward.ClockLandingSuccessCallback;
import net.ApiResultCallback;

/**
 * The clock-in landing page.
 */
public class SpeechVoiceClockLandingActivity extends PopupLandingActivity {

    @Override
    public ApiResultCallback<OverPageResult> overPageCallback() {
        // Each call builds a new callback that is bound to this activity.
        return new ClockLandingSuccessCallback(this);
    }
}
