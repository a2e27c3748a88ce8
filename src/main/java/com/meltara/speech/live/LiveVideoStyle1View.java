package com.meltara.speech.live;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;

import app.reward.VideoActivity;
import voice.support.DebouncingHandler;

/**
 * The live room in its first style: stream, comments, likes and the reward countdown.
 */
public class LiveVideoStyle1View extends LiveVideoView {

    public LiveVideoStyle1View(VideoActivity context, IVideoPlayer player, DebouncingHandler scheduler) {
        super(context, player, scheduler);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_layout_live_video_style1;
    }

    @Override
    public String getPageType() {
        return "live_style1";
    }
}
