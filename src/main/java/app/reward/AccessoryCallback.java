/*
 * Handles a successful accessory response for the live-video H5 activity. It stores the result on
 * that activity, then sets the activity's count label to the number of items in the accessory
 * list.
 */
package app.reward;

import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoH5Activity;

import net.ApiCallback;

public class AccessoryCallback extends ApiCallback<LiveVideoAccessory> {
    public final SpeechVoiceLiveVideoH5Activity activity;

    public AccessoryCallback(SpeechVoiceLiveVideoH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LiveVideoAccessory data) {
        activity.liveVideoAccessory = data;
        activity.tvAccessoryCount.setText(String.valueOf(data.getAccessoryList().size()));
    }
}
