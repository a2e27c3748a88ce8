/*
 * Fires a task on the main thread at a fixed rate. A single-thread scheduler ticks every period ms
 * after a 100 ms start delay, and each tick posts the current task field to the main looper.
 * Because the field is read on every tick, it can be set or swapped while the timer runs.
 */
package voice.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PeriodicTimer {

    public ScheduledExecutorService executor;
    public ScheduledFuture<?> future;
    public Runnable task;
    public Handler handler;

    public PeriodicTimer() {
        executor = Executors.newSingleThreadScheduledExecutor();
        future = null;
        task = null;
        handler = new Handler(Looper.getMainLooper());
    }

    private void runTask() {
        handler.post(task);
    }

    public void startPeriodic(long period) {
        // Cancels any earlier schedule first, so only one runs at a time.
        stopPeriodic();
        if (executor == null || executor.isShutdown()) {
            return;
        }
        future = executor.scheduleAtFixedRate(this::runTask, 100, period, TimeUnit.MILLISECONDS);
    }

    public void stopPeriodic() {
        if (future != null) {
            // cancel(false) lets a tick that is already running finish, and a post it has already
            // queued on the main thread still runs.
            future.cancel(false);
        }
    }
}
