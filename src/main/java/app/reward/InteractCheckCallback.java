/*
 * Processes the result of an interaction check on the introduce page. Once a reward has been
 * granted, later results are ignored. Otherwise the user's count updates the hint, the progress
 * bar and the button. A successful check marks the activity rewarded, reports the reward and shows
 * the result. An unsuccessful one schedules IntroduceGestureRunnable after three seconds and
 * resets the button styling. Both paths leave the button wired to IntroduceRefreshClickListener.
 */
package app.reward;

import android.graphics.Color;
import android.view.View;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.InteractCheckResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

import voice.support.ToastUtil;
import net.ApiCallback;
import net.ApiError;

public class InteractCheckCallback extends ApiCallback<InteractCheckResult> {
    public final SpeechVoiceIntroduceWebViewActivity activity;

    public InteractCheckCallback(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(InteractCheckResult result) {
        // Prevents a second reward when a response arrives after one has already succeeded.
        if (activity.rewarded) {
            return;
        }

        activity.userTimes = result.getUserTimes();
        // Shows the next attempt number; for example, userTimes 2 gives draw number 3.
        activity.drawHintText.setText(String.format("点我抽第%d次", activity.userTimes + 1));
        if (result.isAdvertIsSuccess()) {
            activity.rewarded = true;
            if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
                SpeechVoiceSdk.getAdManger().getVoiceAdListener().onRewardVerify(activity.adDetail.openLogId, activity.adDetail.icpmOne, 1, activity.adDetail.isMultipleReward());
            }
            activity.showRewardResult();
        } else {
            // 未完成时，三秒后刷新抽奖
            activity.refreshTask = new IntroduceGestureRunnable(activity);
            activity.handler.postDelayed(activity.refreshTask, 3000);

            activity.tipView.setVisibility(View.GONE);
            activity.actionButton.setBackgroundResource(R.drawable.xlx_voice_web_view_introduce_button);
            activity.actionButton.setTextColor(Color.parseColor("#FFFFFF"));

            // Progress reads done/needed; for example, 2 of 5 needed shows 2/5.
            activity.progressText.setText(String.format("%d/%d", activity.userTimes, result.getNeedTimes()));
        }

        // 更新进度信息
        activity.progressBar.setProgress(activity.userTimes);
        activity.actionButton.setText("继续抽奖");
        activity.actionButton.setOnClickListener(new IntroduceRefreshClickListener(activity));
    }

    @Override
    public void onError(ApiError error) {
        super.onError(error);
        // The processing flag is cleared even on error; the toast is suppressed once a reward was
        // granted.
        SpeechVoiceIntroduceWebViewActivity.setProcessing(activity, false);
        if (!activity.rewarded) {
            ToastUtil.showToastUnlessHidden(error.message, false);
        }
    }
}
