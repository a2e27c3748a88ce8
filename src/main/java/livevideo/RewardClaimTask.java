/*
 * Handles the server's answer to a live-room reward claim. When the answer's "claimed" entry is
 * true and the SDK has a voice ad listener, it reports the reward verification for the ad detail
 * held by the owning live video view.
 */
package livevideo;

import com.meltara.speech.live.LiveVideoView;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener;

import java.util.Map;

import net.ApiCallback;

/**
 * Answer of the live room's reward claim: the host pays the reward the server grants.
 */
public class RewardClaimTask extends ApiCallback<Map<String, Boolean>> {
    public final LiveVideoView owner;

    public RewardClaimTask(LiveVideoView owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Map<String, Boolean> data) {
        VoiceAdListener listener = SpeechVoiceSdk.getAdManger().getVoiceAdListener();
        SingleAdDetailResult adDetail = owner.adDetail;
        // Boolean.TRUE.equals treats a missing or null "claimed" entry as not claimed instead of
        // failing on unboxing.
        if (listener != null && Boolean.TRUE.equals(data.get("claimed"))) {
            listener.onRewardVerify(adDetail.logId, adDetail.icpmOne, 1, adDetail.isMultipleReward());
        }
    }
}
