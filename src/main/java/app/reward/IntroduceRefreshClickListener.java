/*
 * Continue-draw button handler: it clears processing, stops the pending refresh and logs the click
 * with the required count. It then switches the button to ChangeUrlClickListener and reloads the
 * web view with a freshly built URL.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

import api.EventTracker;
import voice.support.ThrottledClickListener;

import java.util.Collections;

public class IntroduceRefreshClickListener extends ThrottledClickListener {

    public final SpeechVoiceIntroduceWebViewActivity activity;

    public IntroduceRefreshClickListener(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        SpeechVoiceIntroduceWebViewActivity.setProcessing(activity, false);
        activity.stopRefresh();
        EventTracker.track("interact_refresh_url_click", Collections.singletonMap("needTimes", activity.interactConfig.getNeedTimes()));
        activity.actionButton.setText("换个抽奖");
        // Because the listener is replaced, the next press goes to the change-URL handler, not
        // here.
        activity.actionButton.setOnClickListener(new ChangeUrlClickListener(activity));
        activity.webView.loadUrl(activity.buildUrl());
    }
}
