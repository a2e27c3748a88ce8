/*
 * Close button for the live-stream ad: tracks "live_ad_close_click" and asks the shared
 * AdCloseHelper instance to exit. The activity passed to the constructor is not kept.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveAdActivity;

import voice.support.AdCloseHelper;
import voice.support.ThrottledClickListener;
import api.EventTracker;

public class LiveAdCloseClickListener extends ThrottledClickListener {
    public LiveAdCloseClickListener(SpeechVoiceLiveAdActivity activity) {}

    @Override
    public void onSafeClick(View v) {
        EventTracker.track("live_ad_close_click");
        AdCloseHelper.Holder.INSTANCE.exit();
    }
}
