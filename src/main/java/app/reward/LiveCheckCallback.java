/*
 * Handles the live check result for a voice page: when the result is positive it reports the
 * reward to the voice manager's ad listener, if any, and, when the server asks for a popup, shows
 * a reward dialog that counts down on its own. A negative result does nothing.
 */
package app.reward;

import com.meltara.speech.dialog.RewardPopupDialog;
import com.meltara.speech.page.VoicePageController;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.resp.LiveCheckResult;
import com.meltara.speech.voicereadsdk.component.RewardConverter;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceManager;

import net.ApiCallback;
import voice.timer.PopupCountdownTimer;

public class LiveCheckCallback extends ApiCallback<LiveCheckResult> {

    public final VoicePageController pageController;

    public LiveCheckCallback(VoicePageController pageController) {
        this.pageController = pageController;
    }

    @Override
    public void onSuccess(LiveCheckResult result) {
        if (result.isResult()) {
            if (SpeechVoiceManager.getVoiceManager().getVoiceAdListener() != null) {
            	SpeechVoiceManager.getVoiceManager().getVoiceAdListener().onRewardVerify(pageController.adDetail.logId,
                        pageController.adDetail.icpmOne,1, pageController.adDetail.isMultipleReward());
            }

            // Only a showPopup value of 1 shows the dialog; any other value skips it, while the
            // reward is still reported above.
            if (result.getShowPopup() == 1) {
                RewardPopupDialog rewardDialog = new RewardPopupDialog(pageController);
                AdReward adReward = RewardConverter.getReward(
                        pageController.adDetail.rewardMap,
                        pageController.adDetail.rewardConfig,
                        pageController.adDetail.icpmOne,
                        1, pageController.adDetail.isMultipleReward());
                rewardDialog.rewardText.setText(adReward.getRewardInfo());
                // The timer runs 3000 ms with 1000 ms ticks and is started only after show, so its
                // ticks begin with the dialog already on screen.
                rewardDialog.countdownTimer = new PopupCountdownTimer(rewardDialog,
                        3000L,
                        1000L);
                rewardDialog.show();
                rewardDialog.countdownTimer.start();
            }
        }
    }
}
