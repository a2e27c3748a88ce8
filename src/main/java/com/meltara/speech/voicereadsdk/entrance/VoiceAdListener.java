package com.meltara.speech.voicereadsdk.entrance;

/**
 * Implemented by the host app to hear when an ad page shows and when a reward is granted.
 */
public interface VoiceAdListener {

    void onAdShow();

    void onRewardVerify(String tagId, float rewardAmount, int rewardType, boolean isMultipleReward);
}
