/*
 * Runs the experience step of a multiple-reward ad. onCreate reads the ad and optional page info
 * from the launching intent and shows the ad name and the current reward. Taps on the page and on
 * the quit button go to listener classes that take this activity. The back key opens a retain
 * dialog that quotes the reward, and the quit tip, the step-1 report and the experience start are
 * public for outside code to call.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.meltara.speech.dialog.RetainDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.RewardConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.util.HashMap;

import api.LiveApi;
import app.reward.ExperienceRewardActivity;
import app.reward.KeepExperienceQuitClickListener;
import app.reward.MultipleRewardPageClickListener;
import app.reward.MultipleRewardQuitClickListener;
import net.ApiNoopCallback;

/**
 * The experience task of a multiple-reward ad: a tap starts it, leaving asks the user to stay.
 */
public class SpeechVoiceMultipleRewardSingleActivity extends ExperienceRewardActivity {

    public SingleAdDetailResult adDetail;
    public RewardConfig rewardConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_multiple_reward_single);
        adDetail = getIntent().getParcelableExtra("data");
        rewardConfig = adData.getRewardConfig();
        // Page info is optional; when the extra is missing, applyPageInfo is skipped and
        // getQuitTip uses its built-in text.
        pageInfo = getIntent().getParcelableExtra("EXTRA_ADVERT_PAGE_INFO");
        if (pageInfo != null) {
            applyPageInfo(pageInfo);
        }
        initDownloadController();
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adData.getAdName());
        ((TextView) findViewById(R.id.xlx_voice_tv_reward)).setText(getCurrentReward().getRewardInfo());
        findViewById(R.id.xlx_voice_layout_page).setOnClickListener(new MultipleRewardPageClickListener(this));
        findViewById(R.id.xlx_voice_tv_quit).setOnClickListener(new MultipleRewardQuitClickListener(this));
    }

    @Override
    public void onPageReady(boolean h5Opened) {
    }

    public String getQuitTip() {
        // Takes the server's give-up tip when page info exists, else the built-in one, then puts
        // the current reward's text in place of every ${rewardName}, since String.replace swaps
        // all occurrences.
        return (pageInfo != null ? pageInfo.getGiveUpQuitTip() : "${rewardName}已被您放弃，正在重新获取语音红包")
                .replace("${rewardName}", getCurrentReward().getRewardInfo());
    }

    /** Tells the server the experience (step 1) began. */
    public void recordExperience() {
        LiveApi api = LiveApi.Holder.INSTANCE;
        HashMap<String, Object> params = new HashMap<>();
        params.put("tagId", adData.getTagId());
        // stepNum 1 marks the first step; the call is enqueued rather than awaited, and its reply
        // goes to ApiNoopCallback.
        params.put("stepNum", 1);
        api.service.reportExperienceStep(api.buildBody(params)).enqueue(new ApiNoopCallback<>());
    }

    public void startExperience() {
        startExperience(0);
    }

    @Override
    public void onBackPressed() {
        // Back is replaced, not chained: super.onBackPressed is never called, so the page stays
        // open until the dialog's listeners act.
        RetainDialog dialog = new RetainDialog(this);
        dialog.messageText.setText(String.format("再体验一下就能领取%s，确定放弃吗？", getCurrentReward().getRewardInfo()));
        dialog.quitButton.setOnClickListener(new KeepExperienceQuitClickListener(this, dialog));
        dialog.show();
    }
}
