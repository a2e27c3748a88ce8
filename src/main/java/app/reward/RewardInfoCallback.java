/*
 * Handles the server's result for an experience step: a complete result opens the reward dialog
 * with its reward type, anything else goes to the activity's handleCheckResult and its tip is
 * toasted.
 */
package app.reward;

import com.meltara.speech.voicereadsdk.bean.resp.ExperienceCheckResult;

import net.ApiCallback;
import net.ApiError;
import voice.support.ToastUtil;

/**
 * Answer of the step-2 report: the reward dialog once the experience is complete, else the
 * server's guide and tip.
 */
public class RewardInfoCallback extends ApiCallback<ExperienceCheckResult> {
    public final ExperienceRewardActivity activity;

    public RewardInfoCallback(ExperienceRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExperienceCheckResult result) {
        // Dismissed first on both paths so the loading dialog is not left over the reward dialog
        // or the toast.
        activity.loadingDialog.dismiss();
        if (result.isComplete()) {
            activity.showRewardDialog(result.getRewardType());
        } else {
            activity.handleCheckResult(result);
            ToastUtil.showToast(result.getTips());
        }
    }

    @Override
    public void onError(ApiError error) {
        // The base class's error handling runs before the page's own.
        super.onError(error);
        activity.loadingDialog.dismiss();
        ToastUtil.showToast(error.message);
    }
}
