package com.meltara.speech.voicereadsdk.ui.activity;

import android.view.ViewGroup;

import com.meltara.speech.live.LiveVideoStyle1View;
import com.meltara.speech.live.LiveVideoView;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.VideoLiveBean;

import app.reward.VideoActivity;

/**
 * The live room page: once its over page is known, the room plays the stream, counts down to the
 * reward and polls the comments until the page is destroyed.
 */
public class SpeechVoiceLiveVideoV2Activity extends VideoActivity {

    public long requestTime;
    public LiveVideoView liveVideoView;
    private ViewGroup container;

    @Override
    public void initContentView() {
        container = findViewById(R.id.xlx_voice_layout_live);
    }

    public void showLiveVideo(VideoLiveBean bean) {
        if (liveVideoView == null) {
            liveVideoView = new LiveVideoStyle1View(this, videoPlayer, keepAliveTimer);
            container.addView(liveVideoView);
        }
        liveVideoView.setAdData(bean.adDetail, bean.overPageResult);
        videoPlayer.setVideoUrl(bean.overPageResult.getLiveUrl());
        liveVideoView.playVideo(0);
        liveVideoView.startCountDown(bean.overPageResult.getRewardDuration());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (liveVideoView != null) {
            liveVideoView.cancelPending();
        }
    }
}
