package com.meltara.speech.voicereadsdk.bean;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/**
 * The ad of an experience page, whether it came as a single ad or a multiple-reward ad.
 */
public interface IAdData {
    String getAdId();

    String getLogId();

    String getTagId();

    String getAdName();

    String getAdContent();

    String getPackageName();

    String getDownloadUrl();

    String getAdUrl();

    boolean isUrlScheme();

    boolean isH5Download();

    boolean isScreenshotTask();

    boolean isMultipleReward();

    float getIcpmOne();

    float getIcpmTwo();

    RewardConfig getRewardConfig();

    SingleAdDetailResult.GuideTip getGuideTip();

    SingleAdDetailResult.InstallTips getInstallTips();

    SingleAdDetailResult convertSingleAdDetail();
}
