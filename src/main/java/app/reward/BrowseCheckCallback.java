/*
 * Handles the server's answer on whether the user finished browsing. A positive result reports the
 * reward to the SDK's listener and shows the success view. A negative result or a request error
 * shows the retry view instead. The activity's checkState records the outcome: 3 for verified, 2
 * for retry.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.BrowseCheckResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceBrowseWebViewActivity;

import voice.support.ToastUtil;
import net.ApiCallback;
import net.ApiError;

public class BrowseCheckCallback extends ApiCallback<BrowseCheckResult> {

    public final SpeechVoiceBrowseWebViewActivity activity;

    public BrowseCheckCallback(SpeechVoiceBrowseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BrowseCheckResult data) {
        if (data.isResult()) {
            // 浏览完成
            if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
                // The reward is reported only when a voice ad listener is registered; the success
                // view is shown either way.
                SpeechVoiceSdk.getAdManger().getVoiceAdListener().onRewardVerify(activity.adDetail.openLogId, activity.adDetail.icpmOne, 1, activity.adDetail.isMultipleReward());
            }
            // BrowseSwipeListener starts a new check only while checkState is 0, so storing 3
            // stops further checks.
            activity.checkState = 3;
            activity.showRewardSuccess();
        } else {
            activity.checkState = 2;
            activity.retryView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(ApiError error) {
        super.onError(error);

        // An error is handled like a failed check: state 2 and the retry view, plus the error
        // message as a toast.
        activity.checkState = 2;
        activity.retryView.setVisibility(View.VISIBLE);
        ToastUtil.showToastUnlessHidden(error.message, false);
    }
}
