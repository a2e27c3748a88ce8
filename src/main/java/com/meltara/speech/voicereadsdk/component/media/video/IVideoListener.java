package com.meltara.speech.voicereadsdk.component.media.video;

public interface IVideoListener {

    void onPlayBuffering();

    void playReady();

    /** warnCode 0 when the video played to its end, else the player's error. */
    void playEnd(int warnCode);
}
