/*
 * Reserved experience task page built on the experience reward base. adData comes from the base,
 * so its reward config and name are read after super.onCreate, and the download controller is set
 * up before any button is wired. Proceed, close and quit clicks go to listeners that are given
 * this activity. setReserved records that the task was reserved, and close either finishes this
 * page or exits the whole ad.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.RewardConfig;

import app.reward.ExperienceRewardActivity;
import app.reward.PreserveQuitClickListener;
import app.reward.ReservedCloseListener;
import app.reward.ReservedProceedClickListener;
import voice.support.AdCloseHelper;

/**
 * A reserved experience task: proceeding reserves it once and starts it.
 */
public class SpeechVoiceMultipleRewardReservedActivity extends ExperienceRewardActivity {

    public RewardConfig rewardConfig;
    public boolean reserved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_multiple_reward_reserved);
        rewardConfig = adData.getRewardConfig();
        // Set up before the listeners are attached, so that any click already finds it in place.
        initDownloadController();
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adData.getAdName());
        findViewById(R.id.xlx_voice_tv_proceed).setOnClickListener(new ReservedProceedClickListener(this));
        findViewById(R.id.xlx_voice_tv_close).setOnClickListener(new ReservedCloseListener(this));
        findViewById(R.id.xlx_voice_tv_quit).setOnClickListener(new PreserveQuitClickListener(this));
    }

    public static void setReserved(SpeechVoiceMultipleRewardReservedActivity activity, boolean reserved) {
        activity.reserved = reserved;
    }

    @Override
    public void onPageReady(boolean h5Opened) {
    }

    /** Closes the page, or with closeAd the whole ad. */
    public void close(boolean closeAd) {
        if (closeAd) {
            // Exiting the whole ad goes through the shared close helper instead of finishing just
            // this page.
            AdCloseHelper.Holder.INSTANCE.exit();
        } else {
            finish();
        }
    }
}
