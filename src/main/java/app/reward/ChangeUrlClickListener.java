/*
 * On click, marks the introduce page's interaction as not completed, tracks the needed count, and
 * loads the next interact URL in the web view.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

import java.util.Collections;

import api.EventTracker;
import voice.support.ThrottledClickListener;

public class ChangeUrlClickListener extends ThrottledClickListener {
    public final SpeechVoiceIntroduceWebViewActivity activity;

    public ChangeUrlClickListener(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        SpeechVoiceIntroduceWebViewActivity.setCompleted(activity, false);

        EventTracker.track("interact_change_url_click",
                Collections.singletonMap("needTimes", activity.interactConfig.getNeedTimes()));
        // Cycles through the interacts: with 3 of them, index 2 moves back to 0. An empty list
        // would throw ArithmeticException here.
        activity.interactIndex = (activity.interactIndex + 1) % activity.interactConfig.getInteracts().size();
        activity.webView.loadUrl(activity.getCurrentUrl());
    }
}
