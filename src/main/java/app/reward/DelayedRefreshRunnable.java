/*
 * Re-applies the owner's current progress value and resets its rate to 1.
 */
package app.reward;

public class DelayedRefreshRunnable implements Runnable {

    public final RewardProgressController owner;

    public DelayedRefreshRunnable(RewardProgressController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setProgress(owner.getProgress());
        owner.setRate(1f);
    }
}
