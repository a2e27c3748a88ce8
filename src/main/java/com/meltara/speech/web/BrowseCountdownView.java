/*
 * A text view that counts remainingMillis down in one-second ticks. start stores the listener and
 * resumes. pause cancels the timer and drops it, and resume builds a new timer from the saved
 * remainingMillis, which each tick updates. A pause therefore loses at most the time since the
 * last tick.
 */
package com.meltara.speech.web;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Counts remainingMillis down in whole seconds ("15s"); it can be paused and resumed.
 */
public class BrowseCountdownView extends TextView {

    public interface Listener {
        void onTick(long remainingMillis);

        void onFinish();
    }

    public long remainingMillis;
    private Listener listener;
    private CountDownTimer timer;

    public BrowseCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * remainingMillis must be set before start, since resume counts from it; zero reaches onFinish
     * at once.
     */
    public void start(Listener listener) {
        this.listener = listener;
        resume();
    }

    /** True when it was running. */
    public boolean pause() {
        if (timer == null) {
            return false;
        }
        timer.cancel();
        timer = null;
        return true;
    }

    public void resume() {
        timer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Rounds up: 14001 ms shows 15s and 14000 ms shows 14s.
                setText((millisUntilFinished + 999) / 1000 + "s");
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                remainingMillis = 0;
                setText("0s");
                listener.onFinish();
            }
        }.start();
    }
}
