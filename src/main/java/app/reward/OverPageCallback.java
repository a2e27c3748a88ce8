/*
 * When the over-page request succeeds, the result is stored on the white landing activity and the
 * over page is shown.
 */
package app.reward;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupWhiteLandingActivity;

import net.ApiCallback;

public class OverPageCallback extends ApiCallback<OverPageResult> {

    public final SpeechVoicePopupWhiteLandingActivity activity;

    public OverPageCallback(SpeechVoicePopupWhiteLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OverPageResult result) {
        activity.overPageResult = result;
        // The result is also placed in the activity's intent under "over_page_data", so later
        // readers of that intent see it.
        activity.getIntent().putExtra("over_page_data", result);
        // This runs last, after both the field and the extra are set.
        activity.showOverPage();
    }
}
