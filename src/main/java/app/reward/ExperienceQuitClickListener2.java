/*
 * Quit button on the multiple-reward landing page: it logs an experience_quit_click event, then
 * runs the activity's back-press handling, so quitting goes through the same path as the back key.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;

import api.EventTracker;
import voice.support.ThrottledClickListener;

public class ExperienceQuitClickListener2 extends ThrottledClickListener {

    public final SpeechVoiceMultipleRewardLandingActivity activity;

    public ExperienceQuitClickListener2(SpeechVoiceMultipleRewardLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        EventTracker.track("experience_quit_click");
        activity.onBackPressed();
    }
}
