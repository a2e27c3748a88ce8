/*
 * On a successful over-page request, stores the result on the popup fuzzy landing activity and in
 * its intent under "over_page_data", then calls showOverPage, so both copies are set first.
 */
package app.reward;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupFuzzyLandingActivity;

import net.ApiCallback;

public class PopupLandingSuccessCallback extends ApiCallback<OverPageResult> {
    public final SpeechVoicePopupFuzzyLandingActivity activity;

    public PopupLandingSuccessCallback(SpeechVoicePopupFuzzyLandingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(OverPageResult overPageResult) {
        activity.overPageResult = overPageResult;
        activity.getIntent().putExtra("over_page_data",overPageResult);
        activity.showOverPage();
    }
}
