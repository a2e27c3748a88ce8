/*
 * On a click in the experience quit prompt, tracks the click, releases the activity's speech
 * helper and then exits the ad through AdCloseHelper, in that order.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleEnterActivity;

import api.EventTracker;
import voice.support.AdCloseHelper;
import voice.support.ThrottledClickListener;

public class ExperienceQuitClickListener extends ThrottledClickListener {
    public final SpeechVoiceMultipleRewardSingleEnterActivity activity;

    public ExperienceQuitClickListener(SpeechVoiceMultipleRewardSingleEnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View view) {
        EventTracker.track("experience_ask_quit_click");
        activity.speechHelper.release(activity);
        AdCloseHelper.Holder.INSTANCE.exit();
    }
}
