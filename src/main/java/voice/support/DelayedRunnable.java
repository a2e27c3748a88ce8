/*
 * One scheduled step of a DebouncingHandler chain: it runs the task, then schedules a fresh step
 * for as long as owner.running stays true. For example, a delay of 100 gives runs near 100, 200
 * and 300 ms.
 */
package voice.support;

public class DelayedRunnable implements Runnable {

    public final DebouncingHandler owner;
    public final Runnable task;

    public DelayedRunnable(DebouncingHandler owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        if (owner.running.get()) {
            task.run();
            // Checked again because the task itself may have called cancelPending.
            if (owner.running.get()) {
                owner.postDelayed(owner.pending = new DelayedRunnable(owner, task), owner.delayMillis);
            }
        } else {
            owner.pending = null;
        }
    }
}
