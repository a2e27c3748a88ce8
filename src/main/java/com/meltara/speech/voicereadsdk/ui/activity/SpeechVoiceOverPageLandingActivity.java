/*
 * Adds a reward progress display to the shared landing page. initView creates the controller after
 * the base views. bindOverPage, after the base binding, starts it with the level-1 reward count,
 * derived from the ad's reward map, config and icpmOne and passing whether the ad is
 * multiple-reward. initView must run first, or rewardProgress is still null there.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.component.RewardConverter;

import app.reward.LandingPageBase;
import app.reward.RewardProgressController;

/**
 * The over-page landing: the ad's app with its download button and the reward it earns.
 */
public class SpeechVoiceOverPageLandingActivity extends LandingPageBase {

    public RewardProgressController rewardProgress;

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_over_page_landing;
    }

    @Override
    public void initView() {
        super.initView();
        rewardProgress = new RewardProgressController(this);
    }

    @Override
    public void bindOverPage(OverPageResult data) {
        super.bindOverPage(data);
        rewardProgress.start(RewardConverter.getReward(adDetail.rewardMap, adDetail.rewardConfig, adDetail.icpmOne,
                1, adDetail.isMultipleReward()).getRewardCount());
    }
}
