/*
 * Proceed button on the reserved page. If the page is not yet reserved, it sends a reserve request
 * and marks the activity reserved on success. In every case it logs the click and starts the
 * experience.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardReservedActivity;

import api.EventTracker;
import api.LiveApi;
import voice.support.ThrottledClickListener;
import net.ApiCallback;

import java.util.HashMap;

public class ReservedProceedClickListener extends ThrottledClickListener {

    public final SpeechVoiceMultipleRewardReservedActivity activity;

    public ReservedProceedClickListener(SpeechVoiceMultipleRewardReservedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // reserved is set only on success, so a press while the request is in flight or after it
        // failed sends it again.
        if (!activity.reserved) {
            LiveApi api = LiveApi.Holder.INSTANCE;
            String tagId = activity.rewardConfig.getTagId();
            HashMap<String, Object> params = new HashMap<>();
            params.put("tagId", tagId);
            api.service.reserveProceed(api.buildBody(params)).enqueue(new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    SpeechVoiceMultipleRewardReservedActivity.setReserved(activity, true);
                }
            });
        }
        EventTracker.track("preserve_proceed_click");
        // Starts the experience without waiting for the reserve response.
        activity.startExperience(0);
    }
}
