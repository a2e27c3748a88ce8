package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupFuzzyLandingActivity;

import voice.support.AdLandingNavigator;
import voice.support.ThrottledClickListener;

public class FuzzyLandingClickListener extends ThrottledClickListener {
    public final SpeechVoicePopupFuzzyLandingActivity activity;

    public FuzzyLandingClickListener(SpeechVoicePopupFuzzyLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // Opens the landing page with the ad, overPageResult and download helper the activity holds
        // at the moment of the click.
        AdLandingNavigator.openLandingPage(activity, activity.downloadHelper, activity.overPageResult, activity.adDetail);
    }
}
