/*
 * Offers the next reward of a multiple-reward ad before its experience begins. onCreate reads the
 * ad result, page info and an expiry time from the intent, and derives the offered level-2 reward.
 * It then fades the title in and has a presenter play the reward audio. The enter and quit buttons
 * pass control to listener classes. The flags enterAnimationEnd and playFailed are written through
 * the static setters, and the presenter is released in onDestroy.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.RewardConfig;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.bean.resp.MultipleRewardAdResult;
import com.meltara.speech.voicereadsdk.component.RewardConverter;
import com.meltara.speech.voicereadsdk.media.audio.AudioPlayer;

import app.reward.EnterAnimationEndListener;
import app.reward.EnterClickListener;
import app.reward.ExperienceQuitClickListener;
import app.reward.MultipleRewardEnterPresenter;
import voice.base.BaseActivity;

/**
 * Offers the next reward of a multiple-reward ad: its audio is spoken, then the reward counts up
 * from the previous one; enter opens the experience page.
 */
public class SpeechVoiceMultipleRewardSingleEnterActivity extends BaseActivity {

    public MultipleRewardAdResult rewardData;
    public ExperienceAdvertPageInfo advertPageInfo;
    /**
     * Zero when the intent carries no expiry extra.
     */
    public long expandExpiredTime;
    public RewardConfig rewardConfig;
    public AdReward rewardInfo;
    /**
     * Both flags start false and change only through the static setters below.
     */
    public boolean enterAnimationEnd;
    public boolean playFailed;
    public AudioPlayer audioPlayer;
    public MultipleRewardEnterPresenter speechHelper;
    public View rewardLayout;
    public TextView rewardAmountView;
    public TextView registerButton;
    public View contentLayout;
    public View bottomLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_multiple_reward_enter);
        rewardData = getIntent().getParcelableExtra("data");
        advertPageInfo = getIntent().getParcelableExtra("EXTRA_ADVERT_PAGE_INFO");
        expandExpiredTime = getIntent().getLongExtra("extra_expand_expired_time", 0);
        // rewardConfig must be set before the reward below is derived from it; for that reward,
        // readingNoReward equal to 0 picks icpmTwo and any other value picks icpmOne.
        rewardConfig = rewardData.rewardConfig;
        // Offered as the experience page it opens shows and pays it (see getCurrentReward there).
        rewardInfo = RewardConverter.getReward(rewardData.getRewardMap(), rewardConfig,
                rewardData.readingNoReward == 0 ? rewardData.icpmTwo : rewardData.icpmOne, 2, true);
        rewardLayout = findViewById(R.id.xlx_voice_layout_reward);
        rewardAmountView = findViewById(R.id.xlx_voice_tv_reward);
        registerButton = findViewById(R.id.xlx_voice_tv_register);
        contentLayout = findViewById(R.id.xlx_voice_layout_content);
        bottomLayout = findViewById(R.id.xlx_voice_layout_bottom);
        registerButton.setOnClickListener(new EnterClickListener(this));
        findViewById(R.id.xlx_voice_tv_quit).setOnClickListener(new ExperienceQuitClickListener(this));

        // The title goes from fully transparent to opaque over 300 ms, and its end listener is
        // added before start().
        ObjectAnimator enter = ObjectAnimator.ofFloat(findViewById(R.id.xlx_voice_tv_title), "alpha", 0f, 1f);
        enter.setDuration(300);
        enter.addListener(new EnterAnimationEndListener(this));
        enter.start();
        // audioPlayer is assigned before the presenter is built from this activity and told to
        // play the reward audio.
        audioPlayer = new AudioPlayer();
        speechHelper = new MultipleRewardEnterPresenter(this);
        speechHelper.play(rewardData.rewardAudio);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // speechHelper is assigned only at the end of onCreate, so this assumes onCreate ran to
        // completion.
        speechHelper.release(this);
    }

    /** The reward before this one: the ad's first-level reward. */
    public AdReward getPreviousReward() {
        // Uses the same map and config as rewardInfo, but at level 1 and always with icpmOne,
        // whatever readingNoReward holds.
        return RewardConverter.getReward(rewardData.getRewardMap(), rewardConfig, rewardData.icpmOne, 1, true);
    }

    /**
     * Static writers that take the activity explicitly; setPlayFailed below works the same way.
     */
    public static void setEnterAnimationEnd(SpeechVoiceMultipleRewardSingleEnterActivity activity, boolean end) {
        activity.enterAnimationEnd = end;
    }

    public static void setPlayFailed(SpeechVoiceMultipleRewardSingleEnterActivity activity, boolean failed) {
        activity.playFailed = failed;
    }
}
