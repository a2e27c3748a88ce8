/*
 * Stores a successful over-page result on the clock popup landing activity and then calls
 * showOverPage. Unlike the two other landing callbacks here, it writes nothing into the intent.
 */
package app.reward;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceClockPopupWindowLandingActivity;

import net.ApiCallback;

public class ClockPopupLandingSuccessCallback extends ApiCallback<OverPageResult> {
    public final SpeechVoiceClockPopupWindowLandingActivity activity;

    public ClockPopupLandingSuccessCallback(SpeechVoiceClockPopupWindowLandingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(OverPageResult overPageResult) {
        activity.overPageResult = overPageResult;
        activity.showOverPage();
    }
}
