package com.meltara.speech.voicereadsdk.media.audio;

public interface IAudioListener {

    void playReady();

    /** code 0 when the audio played to its end, else the player's error. */
    void playEnd(int code);
}
