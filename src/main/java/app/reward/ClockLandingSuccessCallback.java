/*
 * On a successful over-page request, stores the result on the clock landing activity and in its
 * intent under "data", then calls showOverPage, so both copies are set when that method runs.
 */
package app.reward;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceClockLandingActivity;

import net.ApiCallback;

public class ClockLandingSuccessCallback extends ApiCallback<OverPageResult> {
    public final SpeechVoiceClockLandingActivity activity;

    public ClockLandingSuccessCallback(SpeechVoiceClockLandingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(OverPageResult overPageResult) {
        activity.overPageResult = overPageResult;
        activity.getIntent().putExtra("data",overPageResult);
        activity.showOverPage();
    }
}
