/*
 * Quit button on the reserved page: it logs a preserve_quit_click event and exits the ad through
 * AdCloseHelper.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardReservedActivity;

import api.EventTracker;
import voice.support.AdCloseHelper;
import voice.support.ThrottledClickListener;

public class PreserveQuitClickListener extends ThrottledClickListener {

    public PreserveQuitClickListener(SpeechVoiceMultipleRewardReservedActivity activity) {
    }

    @Override
    public void onSafeClick(View v) {
        EventTracker.track("preserve_quit_click");
        AdCloseHelper.Holder.INSTANCE.exit();
    }
}
