package com.meltara.speech.voicereadsdk.bean;

import voice.support.FormatUtil;

/**
 * A reward: its count and the name of what is counted, such as 0.5 and "元".
 */
public class AdReward {
    private float rewardCount;
    private String rewardName;

    public AdReward(float rewardCount, String rewardName) {
        this.rewardCount = rewardCount;
        this.rewardName = rewardName;
    }

    public float getRewardCount() {
        return rewardCount;
    }

    /** The count and name as shown, e.g. "0.5元". */
    public String getRewardInfo() {
        return FormatUtil.formatNumber(rewardCount) + rewardName;
    }
}
