/*
 * Runs a task on the main thread after delayMillis (100 ms by default), and through
 * DelayedRunnable keeps re-running it every delayMillis until cancelPending clears running.
 * Calling postDebounced again first cancels the scheduled run, so only one chain is active at a
 * time.
 */
package voice.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public class DebouncingHandler extends Handler {
    public long delayMillis;
    public AtomicBoolean running = new AtomicBoolean(false);
    public Runnable pending;

    public DebouncingHandler() {
        this(100);
    }

    public DebouncingHandler(long delayMillis) {
        super(Looper.getMainLooper());
        this.delayMillis = delayMillis;
    }

    public void postDebounced(Runnable task) {
        if (running.get()) {
            cancelPending();
        }

        running.set(true);
        postDelayed(pending = new DelayedRunnable(this, task), delayMillis);
    }

    public void cancelPending() {
        running.set(false);
        if (pending != null) {
            removeCallbacks(pending);
            pending = null;
        }
    }
}
