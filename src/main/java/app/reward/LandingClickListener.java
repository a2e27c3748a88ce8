package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;

/**
 * On click, stops the landing activity's guide first and then opens the landing page.
 */
public class LandingClickListener implements View.OnClickListener {
    public final SpeechVoiceMultipleRewardLandingActivity activity;

    public LandingClickListener(SpeechVoiceMultipleRewardLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stopGuide();
        activity.openLanding();
    }
}
