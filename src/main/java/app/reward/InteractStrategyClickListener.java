/*
 * Opens the strategy video from the introduce page: it logs the click with the required draw
 * count, then starts InteractiveStrategyVideoActivity with the video URL and that count taken from
 * interactConfig.
 */
package app.reward;

import android.content.Intent;
import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.InteractiveStrategyVideoActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

import java.util.Collections;

import voice.support.ThrottledClickListener;
import api.EventTracker;

/**
 * 攻略视频点击
 *
 */
public class InteractStrategyClickListener extends ThrottledClickListener {

    public final SpeechVoiceIntroduceWebViewActivity activity;

    public InteractStrategyClickListener(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // interactConfig must be non-null here, since it is read both for the event and for the
        // intent extras below.
        EventTracker.track("interact_strategy_click", Collections.singletonMap("needTimes", activity.interactConfig.getNeedTimes()));

        String videoUrl = activity.interactConfig.getVideoUrl();
        int needTimes = activity.interactConfig.getNeedTimes();
        Intent intent = new Intent(activity, InteractiveStrategyVideoActivity.class);
        intent.putExtra("VIDEO_URL", videoUrl);
        intent.putExtra("EXTRA_NEED_TIMES", needTimes);
        activity.startActivity(intent);
    }
}
