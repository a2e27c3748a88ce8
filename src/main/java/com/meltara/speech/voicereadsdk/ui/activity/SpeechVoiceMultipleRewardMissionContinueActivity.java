/*
 * Asks whether to go on with an unfinished mission. It reads the ad, the mission config, the page
 * info and the task extra from the intent, and works out the reward text for the ad. The continue,
 * give-up and quit buttons each get a listener that receives this activity. continueMission opens
 * the single-reward experience page with the ad and the page info, then finishes this page so that
 * back does not return to it.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.bean.resp.MissionConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.RewardConverter;

import app.reward.GiveUpClickListener;
import app.reward.MissionContinueClickListener;
import app.reward.MissionContinueClickListener2;
import voice.base.BaseActivity;

/**
 * Asks whether to go on with an unfinished mission. Extras: "data" (the ad), "EXTRA_MISSION_CONFIG",
 * "EXTRA_ADVERT_PAGE_INFO" and "EXTRA_TASK_EXTRA" (what the server wants back when it is given up).
 */
public class SpeechVoiceMultipleRewardMissionContinueActivity extends BaseActivity {

    public SingleAdDetailResult adDetail;
    public MissionConfig missionConfig;
    public ExperienceAdvertPageInfo pageInfo;
    public AdReward adReward;
    /**
     * Kept as a raw string from the intent; it is null when the extra is absent.
     */
    public String taskExtra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_mission_continue);
        adDetail = getIntent().getParcelableExtra("data");
        missionConfig = getIntent().getParcelableExtra("EXTRA_MISSION_CONFIG");
        pageInfo = getIntent().getParcelableExtra("EXTRA_ADVERT_PAGE_INFO");
        taskExtra = getIntent().getStringExtra("EXTRA_TASK_EXTRA");
        // The reward is built from the ad's reward map, reward config, icpmOne and multiple-reward
        // flag, with 2 passed as it stands; its reward info becomes the shown text.
        adReward = RewardConverter.getReward(adDetail.rewardMap, adDetail.rewardConfig, adDetail.icpmOne, 2,
                adDetail.isMultipleReward());
        ((TextView) findViewById(R.id.xlx_voice_tv_reward)).setText(adReward.getRewardInfo());
        findViewById(R.id.xlx_voice_tv_continue).setOnClickListener(new MissionContinueClickListener(this));
        findViewById(R.id.xlx_voice_tv_give_up).setOnClickListener(new GiveUpClickListener(this));
        findViewById(R.id.xlx_voice_tv_quit).setOnClickListener(new MissionContinueClickListener2(this));
    }

    /** Goes on with the mission on its experience page. */
    public static void continueMission(SpeechVoiceMultipleRewardMissionContinueActivity activity) {
        Intent intent = new Intent(activity, SpeechVoiceMultipleRewardSingleActivity.class);
        // Only the ad and the page info go on; the mission config and the task extra stay with
        // this page.
        intent.putExtra("data", activity.adDetail);
        intent.putExtra("EXTRA_ADVERT_PAGE_INFO", activity.pageInfo);
        activity.startActivity(intent);
        // Finishing after the start removes this page once the next one is launched.
        activity.finish();
    }
}
