package voice.support;

import android.content.SharedPreferences;

import com.meltara.speech.voicereadsdk.bean.resp.LandingSuccess;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import net.ApiCallback;
import voice.service.DownloadReporter;

public class RewardVerifier {
    /**
     * A tag that was already rewarded is not requested again. The tag id is stored only when the
     * server grants the reward and a listener is set, so a refused answer or a missing listener
     * allows a later retry. The listener then gets onRewardVerify with the given open log id and
     * amount.
     */
    public static void verifyReward(String tagId, String openLogId, float rewardAmount, boolean isMultipleReward) {
        String oldTagId = PreferenceUtil.getPreferences().getString("speech_reward_tag_id", "");
        if (!oldTagId.equals(tagId)) {
            DownloadReporter.requestLandingSuccess(tagId, new ApiCallback<LandingSuccess>() {
                @Override
                public void onSuccess(LandingSuccess landingSuccess) {
                    if (landingSuccess.getGiveReadingReward() == 1 && SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
                        SharedPreferences.Editor editor = PreferenceUtil.getPreferences().edit();
                        editor.putString("speech_reward_tag_id", tagId);
                        editor.apply();
                        SpeechVoiceSdk.getAdManger().getVoiceAdListener().onRewardVerify(openLogId, rewardAmount, 1, isMultipleReward);
                    }
                }
            });
        }
    }
}
