package com.meltara.speech.voicereadsdk.bean;

/**
 * How an ad's icpm becomes its reward, and what kind of task it is.
 */
public class RewardConfig {
    private String tagId;
    private String rewardName;
    private float rewardRate = 1;
    private boolean experience;

    public String getTagId() {
        return tagId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public float getRewardRate() {
        return rewardRate;
    }

    public boolean isExperience() {
        return experience;
    }
}
