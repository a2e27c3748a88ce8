package com.meltara.speech.voicereadsdk.component.media.video;

import android.view.TextureView;

import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

public interface IVideoPlayer {

    void setVideoUrl(String url);

    void setVideoTextureView(TextureView textureView);

    /** The layout takes the video's aspect ratio once it is known. */
    void attachRatioFrameLayout(AspectRatioFrameLayout layout);

    void setAudioListener(IVideoListener listener);

    /** Loads the video and plays it when ready. */
    void prepare();

    /** Loads the video again from its start. */
    void restart();

    void seekToDefaultPosition(int positionMillis);

    long getCurrentPosition();

    /** True when it was playing. */
    boolean pause();

    void release();
}
