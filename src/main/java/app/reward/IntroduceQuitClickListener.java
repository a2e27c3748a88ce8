/*
 * Handles quit on the app introduce page: once the task is completed it exits through
 * AdCloseHelper, otherwise it shows a retain dialog telling how many draws remain. The click is
 * logged with the required draw count before either branch.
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
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

import java.util.Collections;

import voice.support.AdCloseHelper;
import voice.support.ThrottledClickListener;
import api.EventTracker;

/**
 * app介绍页退出按钮
 *
 */
public class IntroduceQuitClickListener extends ThrottledClickListener {

    public final SpeechVoiceIntroduceWebViewActivity activity;

    public IntroduceQuitClickListener(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        EventTracker.track("interact_quit_click", Collections.singletonMap("needTimes", activity.interactConfig.getNeedTimes()));
        if (activity.taskCompleted) {
            AdCloseHelper.Holder.INSTANCE.exit();
        } else {
            RetainDialog dialog = new RetainDialog(activity);
            // Type 2 marks this as the draw variant of RetainDialog; the browse page's quit
            // handler uses type 1.
            dialog.type = 2;
            dialog.continueButton.setText("继续去抽奖");
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("只需再抽奖 ");
            // Draws left is needTimes minus drawCount, e.g. 5 needed with 2 done shows 3; only
            // this number gets the fixed color and 16dp size.
            SpannableString span = new SpannableString(String.valueOf(activity.interactConfig.getNeedTimes() - activity.drawCount));
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF295B")), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_16)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(span);
            ssb.append(" 次，就可获得奖励哦～");
            dialog.messageText.setText(ssb);
            // No dismiss listener is set, so nothing on this page is paused or resumed around the
            // dialog.
            dialog.show();
        }
    }
}
