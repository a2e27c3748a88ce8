package com.meltara.speech.voicereadsdk.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one audio URL at a time and tells its listener when it is ready and when it ends.
 */
public class AudioPlayer {

    private final MediaPlayer player = new MediaPlayer();
    private IAudioListener listener;

    public AudioPlayer() {
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) {
                listener.playReady();
            }
        });
        player.setOnCompletionListener(mp -> end(0));
        player.setOnErrorListener((mp, what, extra) -> {
            end(what);
            return true;
        });
    }

    public void setAudioListener(IAudioListener listener) {
        this.listener = listener;
    }

    public void play(String url) {
        try {
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            // Reported later on the main looper, as MediaPlayer reports an error.
            new Handler(Looper.getMainLooper()).post(() -> end(-1));
        }
    }

    public void release() {
        player.release();
    }

    private void end(int code) {
        if (listener != null) {
            listener.playEnd(code);
        }
    }
}
