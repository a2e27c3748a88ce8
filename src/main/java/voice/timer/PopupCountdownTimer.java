/*
 * Updates a reward popup's countdown text on each tick and dismisses the popup when the timer
 * finishes; the caller starts it.
 */
package voice.timer;

import android.os.CountDownTimer;

import com.meltara.speech.dialog.RewardPopupDialog;

/**
 * Counts the reward popup's seconds down, then closes it.
 */
public class PopupCountdownTimer extends CountDownTimer {
    public final RewardPopupDialog dialog;

    public PopupCountdownTimer(RewardPopupDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up to whole seconds: 4001 ms left shows "5s" and 4000 ms shows "4s", so any
        // positive remainder shows at least 1s.
        dialog.countdownText.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }
}
