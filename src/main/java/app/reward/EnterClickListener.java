/*
 * A throttled click on the enter page logs a tracking event and opens the multiple-reward
 * activity. It copies the reward data, page info and expiry time into that activity's intent and
 * then closes the enter page.
 */
package app.reward;

import android.content.Intent;
import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleEnterActivity;

import api.EventTracker;
import voice.support.ThrottledClickListener;

public class EnterClickListener extends ThrottledClickListener {

    public final SpeechVoiceMultipleRewardSingleEnterActivity activity;

    public EnterClickListener(SpeechVoiceMultipleRewardSingleEnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View view) {
        EventTracker.track("experience_ask_page_click");
        Intent intent = new Intent(activity, SpeechVoiceMultipleRewardSingleActivity.class);
        intent.putExtra("data", activity.rewardData);
        intent.putExtra(
                "EXTRA_ADVERT_PAGE_INFO",
                activity.advertPageInfo);
        // Tells the opened activity that it was reached from the enter page.
        intent.putExtra("EXTRA_FROM_ENTER", true);
        intent.putExtra(
                "extra_expand_expired_time",
                activity.expandExpiredTime);
        activity.startActivity(intent);
        // The enter page is finished right after it starts the next activity, so Back from the
        // reward page does not return to it.
        activity.finish();
    }

}
