package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * The server's answer to the experience step report: whether the reward is earned, or how to guide
 * the user on.
 */
public class ExperienceCheckResult {
    private boolean complete;
    private int rewardType;
    private int autoEjectLayerType;
    private String tips;

    public boolean isComplete() {
        return complete;
    }

    public int getRewardType() {
        return rewardType;
    }

    public int getAutoEjectLayerType() {
        return autoEjectLayerType;
    }

    public String getTips() {
        return tips;
    }
}
