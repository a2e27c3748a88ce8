package livevideo;

import com.meltara.speech.live.LiveVideoView;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener;

import net.ApiCallback;

/**
 * Answer of the live room's reward claim: the host pays the reward.
 */
public class RewardClaimTask extends ApiCallback<Object> {
    public final LiveVideoView owner;

    public RewardClaimTask(LiveVideoView owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        VoiceAdListener listener = SpeechVoiceSdk.getAdManger().getVoiceAdListener();
        SingleAdDetailResult adDetail = owner.adDetail;
        if (listener != null) {
            listener.onRewardVerify(adDetail.logId, adDetail.icpmOne, 1, adDetail.isMultipleReward());
        }
    }
}
