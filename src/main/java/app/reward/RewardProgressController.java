package app.reward;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

import voice.support.FormatUtil;

/**
 * The reward shown on a landing page: its amount counts up, then its progress and rate show.
 */
public class RewardProgressController {
    public final TextView amountView;
    public final TextView rateView;
    public final ProgressBar progressBar;
    public boolean animationEnded;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardProgressController(Activity page) {
        amountView = page.findViewById(R.id.xlx_voice_tv_reward);
        rateView = page.findViewById(R.id.xlx_voice_tv_rate);
        progressBar = page.findViewById(R.id.xlx_voice_progress);
    }

    /** Counts the amount up from 0 over 800 ms. */
    public void start(float amount) {
        ValueAnimator count = ValueAnimator.ofFloat(0f, amount);
        count.setDuration(800);
        count.addUpdateListener(new CountAnimationListener(this, FormatUtil.isWholeNumber(amount)));
        count.addListener(new AnimEndListener(this));
        count.start();
    }

    public void showAmount(String amount) {
        amountView.setText(amount);
    }

    public void setAnimationEnded(boolean ended) {
        animationEnded = ended;
    }

    /** A moment after the count, the progress and rate are shown again. */
    public void afterAnimation() {
        handler.postDelayed(new DelayedRefreshRunnable(this), 1000);
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setRate(float rate) {
        rateView.setText("x" + FormatUtil.formatNumber(rate));
    }
}
