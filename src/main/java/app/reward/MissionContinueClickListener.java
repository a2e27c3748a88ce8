/*
 * Continue button on the mission-continue screen, handled through ThrottledClickListener's
 * onSafeClick. It tracks "keepexperience_ask_page_click" and then calls the activity's static
 * continueMission.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardMissionContinueActivity;

import voice.support.ThrottledClickListener;
import api.EventTracker;

public class MissionContinueClickListener extends ThrottledClickListener {
    public final SpeechVoiceMultipleRewardMissionContinueActivity activity;

    public MissionContinueClickListener(SpeechVoiceMultipleRewardMissionContinueActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        EventTracker.track("keepexperience_ask_page_click");

        SpeechVoiceMultipleRewardMissionContinueActivity.continueMission(activity);
    }
}
