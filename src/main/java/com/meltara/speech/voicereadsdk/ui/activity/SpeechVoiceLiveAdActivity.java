/*
 * Live-ad page that sends the user to a live room and, on the way back, asks the server whether
 * the watch time earns the reward. When the ad gives no duration tip, the tip template falls back
 * to a built-in text with a ${duration} placeholder. Clicks on the pulsing button and on close go
 * to listeners that are given this activity. The check is sent only while jumpState is 1.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.animation.AnimationCreator;

import java.util.Collections;

import api.LiveApi;
import app.reward.LiveAdCheckCallback;
import app.reward.LiveAdClickListener;
import app.reward.LiveAdCloseClickListener;
import voice.base.BaseActivity;

/**
 * A live ad: the user goes to the live room, and on coming back the watch time is checked for the
 * reward.
 */
public class SpeechVoiceLiveAdActivity extends BaseActivity {

    public SingleAdDetailResult adDetail;
    public boolean clickReported;
    /** 1 once the live room was opened. */
    public int jumpState;
    public View animView;
    public TextView tipText;
    public String durationTipTemplate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_live_ad);
        adDetail = getIntent().getParcelableExtra("data");
        String durationTip = adDetail.advertLive.getDurationTip();
        // An empty or null tip from the ad selects the default template.
        durationTipTemplate = TextUtils.isEmpty(durationTip) ? "再看${duration}秒直播即可领取奖励" : durationTip;
        animView = findViewById(R.id.xlx_voice_tv_go_live);
        tipText = findViewById(R.id.xlx_voice_tv_tip);
        animView.setOnClickListener(new LiveAdClickListener(this));
        findViewById(R.id.xlx_voice_tv_close).setOnClickListener(new LiveAdCloseClickListener(this));
        animView.startAnimation(AnimationCreator.createPulseAnimation());
    }

    /** Back from the live room, the watch time is checked. */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on the first show, while jumpState is still 0, so no check is sent
        // before the room was opened; every later resume while it stays 1 sends another check.
        if (jumpState == 1) {
            LiveApi api = LiveApi.Holder.INSTANCE;
            api.service.liveCheck(api.buildBody(Collections.singletonMap("logId", adDetail.logId)))
                    .enqueue(new LiveAdCheckCallback(this));
        }
    }

    public static void setClickReported(SpeechVoiceLiveAdActivity activity, boolean reported) {
        activity.clickReported = reported;
    }
}
