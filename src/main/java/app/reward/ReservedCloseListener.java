/*
 * On click, closes the reserved reward activity by calling its close method with false.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardReservedActivity;

import voice.support.ThrottledClickListener;

public class ReservedCloseListener extends ThrottledClickListener {

    public final SpeechVoiceMultipleRewardReservedActivity activity;
    public ReservedCloseListener(SpeechVoiceMultipleRewardReservedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View view) {
        activity.close(false);
    }
}
