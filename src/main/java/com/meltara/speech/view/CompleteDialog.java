/*
 * Fills a reward-success dialog from the page config, the ad and the reward. The two bind methods
 * write to different views, so they can be called in either order.
 */
package com.meltara.speech.view;

import android.content.Context;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.IAdData;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;

import dialog.CompleteDialogBase;

/**
 * The configured reward-success dialog: its title, the ad's name and the reward.
 */
public class CompleteDialog extends CompleteDialogBase {

    public CompleteDialog(Context context) {
        super(context, R.layout.xlx_voice_dialog_complete);
    }

    /**
     * A null config leaves the title empty. adData must not be null.
     */
    public void bindConfig(ExperienceAdvertPageInfo.CompleteDialogConfig config, IAdData adData) {
        ((TextView) findViewById(R.id.xlx_voice_tv_title)).setText(config != null ? config.getTitle() : null);
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adData.getAdName());
    }

    /**
     * Shows the reward as AdReward.getRewardInfo formats it; reward must not be null.
     */
    public void bindReward(AdReward reward) {
        ((TextView) findViewById(R.id.xlx_voice_tv_reward)).setText(reward.getRewardInfo());
    }
}
