/*
 * Handles the result of the live promotion check: on success it reports the reward to the SDK's ad
 * listener if one is set, hides the animation, opens LiveAdSuccessDialog with the ad detail and
 * closes the page with a fade. On failure it shows how many more seconds are needed and shakes the
 * tip.
 */
package app.reward;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.CycleInterpolator;

import com.meltara.speech.voicereadsdk.bean.resp.LiveCheckResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveAdActivity;
import com.meltara.speech.voicereadsdk.ui.dialog.LiveAdSuccessDialog;

import net.ApiCallback;

/**
 * 直播推广的检测回调
 */
public class LiveAdCheckCallback extends ApiCallback<LiveCheckResult> {

    public final SpeechVoiceLiveAdActivity activity;

    public LiveAdCheckCallback(SpeechVoiceLiveAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LiveCheckResult result) {
        if (result.isResult()) {
            // 奖励领取成功
            if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
                SpeechVoiceSdk.getAdManger().getVoiceAdListener().onRewardVerify(activity.adDetail.openLogId + "",
                        activity.adDetail.icpmOne,1, activity.adDetail.isMultipleReward());
            }
            activity.animView.clearAnimation();
            activity.animView.setVisibility(View.INVISIBLE);

            Intent intent = new Intent(activity, LiveAdSuccessDialog.class);
            // The success screen is started before finish, so it opens on top as this page goes;
            // the fade pair then replaces the default closing transition.
            intent.putExtra("data", activity.adDetail);
            activity.startActivity(intent);

            activity.finish();
            activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);


        } else {
            int needSecond = result.getNeedSecond();
            String content = activity.durationTipTemplate.replace("${duration}",String.valueOf(needSecond));
            activity.tipText.setText(content);
            // With the cycle interpolator the text swings up to 10 px either side of its place and
            // ends back at 0; one repeat makes the shake run twice, about 2 s in all.
            ObjectAnimator animator = ObjectAnimator.ofFloat(activity.tipText, "translationX",
                                            0f, 10);
            // 设置动画的重复周期，此处设置为 2.0f
            animator.setInterpolator(new CycleInterpolator(2.0f));
            animator.setRepeatCount(1);
            animator.setDuration(1000);
            animator.start();
        }
    }
}
