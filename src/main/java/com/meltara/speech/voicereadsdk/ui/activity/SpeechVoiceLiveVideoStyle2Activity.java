/*
 * Pops the reward count into view: the text scales on both axes from 0 up past 1.2 and back to 1
 * over 600 ms, and a listener given this activity follows the animation's events.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

import app.reward.RewardTextAnimatorListener;
import voice.base.BaseActivity;

/**
 * A live ad in the second style: the number of rewards ("EXTRA_REWARD_COUNT") pops in.
 */
public class SpeechVoiceLiveVideoStyle2Activity extends BaseActivity {

    public int rewardCount;
    public TextView rewardCountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_live_style2);
        // Without the extra, the count defaults to 1.
        rewardCount = getIntent().getIntExtra("EXTRA_REWARD_COUNT", 1);
        rewardCountText = findViewById(R.id.xlx_voice_tv_reward_count);
        ObjectAnimator pop = ObjectAnimator.ofPropertyValuesHolder(rewardCountText,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1.2f, 1f), PropertyValuesHolder.ofFloat("scaleY", 0f, 1.2f, 1f));
        pop.setDuration(600);
        pop.addListener(new RewardTextAnimatorListener(this));
        pop.start();
    }
}
