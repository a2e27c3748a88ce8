/*
 * Passes a successful accessory response to the mall list activity, which binds it through
 * bindAccessory.
 */
package app.reward;

import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveMallListActivity;

import net.ApiCallback;

public class MallListCallback extends ApiCallback<LiveVideoAccessory> {

    public final SpeechVoiceLiveMallListActivity activity;

    public MallListCallback(SpeechVoiceLiveMallListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LiveVideoAccessory data) {
        activity.bindAccessory(data);
    }
}
