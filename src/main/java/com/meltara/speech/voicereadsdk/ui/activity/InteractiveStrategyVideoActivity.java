/*
 * Plays a strategy video and, when playback ends, fades in an overlay; the close view finishes the
 * page at any time. The player is created in onCreate and wired to the texture view, ratio layout
 * and listener before prepare starts loading, and it is released in onDestroy. What follows the
 * fade is handled by StrategyVideoAnimatorListener, which receives this activity.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoListener;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayerFactory;

import app.reward.StrategyVideoAnimatorListener;
import voice.base.BaseActivity;

/**
 * Plays the draw task's strategy video ("VIDEO_URL"); at its end an overlay fades in with the
 * number of draws needed ("EXTRA_NEED_TIMES").
 */
public class InteractiveStrategyVideoActivity extends BaseActivity {

    public IVideoPlayer videoPlayer;
    public View overlayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_strategy_video);
        overlayView = findViewById(R.id.xlx_voice_layout_overlay);
        ((TextView) findViewById(R.id.xlx_voice_tv_need_times)).setText(
                String.format("抽奖%d次即可获得奖励", getIntent().getIntExtra("EXTRA_NEED_TIMES", 0)));
        findViewById(R.id.xlx_voice_tv_close).setOnClickListener(v -> finish());
        videoPlayer = VideoPlayerFactory.newVideoPlayer(this);
        videoPlayer.setVideoUrl(getIntent().getStringExtra("VIDEO_URL"));
        videoPlayer.setVideoTextureView((TextureView) findViewById(R.id.xlx_voice_texture));
        // The layout takes the video's aspect ratio from the player's size callback.
        videoPlayer.attachRatioFrameLayout(findViewById(R.id.xlx_voice_layout_ratio));
        videoPlayer.setAudioListener(new IVideoListener() {
            @Override
            public void onPlayBuffering() {
            }

            @Override
            public void playReady() {
            }

            // The same callback comes on completion and on error, and warnCode is not checked, so
            // the overlay appears in both cases.
            @Override
            public void playEnd(int warnCode) {
                // Fades the overlay from fully transparent to opaque over 300 ms.
                ObjectAnimator show = ObjectAnimator.ofFloat(overlayView, "alpha", 0f, 1f);
                show.setDuration(300);
                show.addListener(new StrategyVideoAnimatorListener(InteractiveStrategyVideoActivity.this));
                show.start();
            }
        });
        // Called last, once the listener is attached, so the ready and end callbacks reach it.
        videoPlayer.prepare();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the MediaPlayer; the player must not be used after this.
        videoPlayer.release();
    }
}
