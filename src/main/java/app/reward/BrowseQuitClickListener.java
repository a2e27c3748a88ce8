/*
 * Handles the quit button on the browse page: while no reward status is set and the countdown is
 * running it shows a retain dialog with the seconds left, otherwise it exits through
 * AdCloseHelper.
 */
package app.reward;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.meltara.speech.dialog.RetainDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceBrowseWebViewActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import voice.support.AdCloseHelper;
import voice.support.ThrottledClickListener;
import api.EventTracker;

public class BrowseQuitClickListener extends ThrottledClickListener {
    public final SpeechVoiceBrowseWebViewActivity activity;

    public BrowseQuitClickListener(SpeechVoiceBrowseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        EventTracker.track("browse_quit_click");

        // The dialog is offered only when rewardStatus is 0 and the countdown has begun; any other
        // state exits at once.
        if (activity.rewardStatus == 0 && activity.countdownStarted) {
            RetainDialog dialog = new RetainDialog(activity);

            dialog.type = 1;
            // Milliseconds are rounded up to whole seconds, so 4200 ms shows 5 and 4000 ms shows
            // 4; the same string fills both the button and the message.
            String leftTime = String.valueOf(BigDecimal.valueOf(activity.remainingMillis)
                    .divide(BigDecimal.valueOf(1000), 0, RoundingMode.CEILING)
                    .intValue());
            dialog.continueButton.setText(String.format("继续浏览%s秒", leftTime));
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("只需再浏览 ");
            SpannableString span = new SpannableString(leftTime);
            // Only the number is styled, in a fixed color and a 16dp size, between the plain
            // lead-in and trailing text.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF295B")), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_16)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(span);
            ssb.append(" 秒，就可以获得奖励啦～");
            dialog.messageText.setText(ssb);
            // BrowseDismissListener reads the paused flags set just below, so what it resumes on
            // dismissal matches what was actually paused here.
            dialog.setOnDismissListener(new BrowseDismissListener(activity));
            dialog.show();

            // 弹窗期间暂停，关闭时按记录恢复
            activity.timerPaused = activity.pauseTimer();
            activity.webViewPaused = activity.pauseWebView();
        } else {
            AdCloseHelper.Holder.INSTANCE.exit();
        }
    }
}
