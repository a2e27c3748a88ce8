/*
 * Adapts a single ad detail to IAdData. Each getter reads the wrapped detail's field on every
 * call, so later changes to the detail show through.
 */
package com.meltara.speech.voicereadsdk.bean;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

public class SingleAdDataProxy implements IAdData {
    /**
     * No null check is made; with a null detail, the first accessor call throws a
     * NullPointerException.
     */
    public final SingleAdDetailResult detail;

    public SingleAdDataProxy(SingleAdDetailResult detail) {
        this.detail = detail;
    }

    @Override
    public String getAdId() {
        return detail.adId;
    }

    @Override
    public String getLogId() {
        return detail.logId;
    }

    @Override
    public String getTagId() {
        return detail.tagId;
    }

    @Override
    public String getAdName() {
        return detail.adName;
    }

    @Override
    public String getAdContent() {
        return detail.adContent;
    }

    @Override
    public String getPackageName() {
        return detail.packageName;
    }

    @Override
    public String getDownloadUrl() {
        return detail.downloadUrl;
    }

    @Override
    public String getAdUrl() {
        return detail.adUrl;
    }

    @Override
    public boolean isUrlScheme() {
        return detail.urlScheme;
    }

    @Override
    public boolean isH5Download() {
        return detail.h5Download;
    }

    @Override
    public boolean isScreenshotTask() {
        return detail.screenshotTask;
    }

    /**
     * Unlike the other accessors, this one calls the detail's own method instead of reading a
     * field.
     */
    @Override
    public boolean isMultipleReward() {
        return detail.isMultipleReward();
    }

    @Override
    public float getIcpmOne() {
        return detail.icpmOne;
    }

    @Override
    public float getIcpmTwo() {
        return detail.icpmTwo;
    }

    /**
     * Returns the detail's config object itself, so changes made to it by a caller change the
     * detail as well.
     */
    @Override
    public RewardConfig getRewardConfig() {
        return detail.rewardConfig;
    }

    @Override
    public SingleAdDetailResult.GuideTip getGuideTip() {
        return detail.guideTip;
    }

    @Override
    public SingleAdDetailResult.InstallTips getInstallTips() {
        return detail.installTips;
    }

    /**
     * Returns the wrapped detail itself, not a copy, so changes made through the result also
     * change what this proxy returns.
     */
    @Override
    public SingleAdDetailResult convertSingleAdDetail() {
        return detail;
    }
}
