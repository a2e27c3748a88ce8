/*
 * Click handler on the white landing page that opens the ad landing page through
 * AdLandingNavigator, passing the activity's download helper, over-page result and ad detail.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupWhiteLandingActivity;

import voice.support.AdLandingNavigator;
import voice.support.ThrottledClickListener;

public class WhiteLandingClickListener extends ThrottledClickListener {

    public final SpeechVoicePopupWhiteLandingActivity activity;

    public WhiteLandingClickListener(SpeechVoicePopupWhiteLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        AdLandingNavigator.openLandingPage(activity, activity.downloadHelper, activity.overPageResult, activity.adDetail);
    }
}
