package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.AdReward;

import java.util.HashMap;

/**
 * An ad whose reward grows with each task done; the pages get it as "EXTRA_MULTIPLE_REWARD".
 */
public class MultipleRewardAdResult extends SingleAdDetailResult {
    public static final Creator<MultipleRewardAdResult> CREATOR = creator(MultipleRewardAdResult.class);

    /** Spoken when the enter page opens. */
    public String rewardAudio;

    public HashMap<Float, AdReward> getRewardMap() {
        return rewardMap;
    }

    @Override
    public boolean isMultipleReward() {
        return true;
    }
}
