/*
 * Drives the card animation of the live-video style-1 page. On each frame, the animated fraction
 * sizes the card, logo, name and label between two dimensions each, and cross-fades the expanded
 * layout against the brief and collapsed views. The same fraction also moves the card's corner
 * radius between two dimensions.
 */
package app.reward;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoStyle1Activity;

public class StyleAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SpeechVoiceLiveVideoStyle1Activity activity;

    public StyleAnimUpdateListener(SpeechVoiceLiveVideoStyle1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, expected from 0 to 1. At 0 the brief and
        // collapsed views are opaque and the expanded layout is hidden; at 1 it is the reverse.
        float curValue = (float) animation.getAnimatedValue();

        SpeechVoiceLiveVideoStyle1Activity.interpolateSize(activity, activity.cardView, R.dimen.xlx_voice_dp_120, R.dimen.xlx_voice_dp_355, curValue);
        SpeechVoiceLiveVideoStyle1Activity.interpolateSize(activity, activity.ivLogo, R.dimen.xlx_voice_dp_49, R.dimen.xlx_voice_dp_60, curValue);
        SpeechVoiceLiveVideoStyle1Activity.interpolateMargin(activity, activity.ivLogo, R.dimen.xlx_voice_dp_14, R.dimen.xlx_voice_dp_16, curValue);
        SpeechVoiceLiveVideoStyle1Activity.interpolateSize(activity, activity.tvName, R.dimen.xlx_voice_dp_14, R.dimen.xlx_voice_dp_16, curValue);
        SpeechVoiceLiveVideoStyle1Activity.interpolateMargin(activity, activity.tvLabel, R.dimen.xlx_voice_dp_6, R.dimen.xlx_voice_dp_8, curValue);
        SpeechVoiceLiveVideoStyle1Activity.interpolateSize(activity, activity.tvLabel, R.dimen.xlx_voice_dp_10, R.dimen.xlx_voice_dp_12, curValue);
        activity.expandedLayout.setAlpha(curValue);
        activity.tvBrief.setAlpha(1 - curValue);
        activity.collapsedTopView.setAlpha(1 - curValue);
        activity.collapsedBottomView.setAlpha(1 - curValue);

        // A new drawable is built on each frame to carry the interpolated radius. At 0 it is the
        // dp_5 dimension, at 1 the dp_10 one, and at 0.5 halfway between.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        float corner = activity.getResources().getDimension(R.dimen.xlx_voice_dp_5);
        corner += (activity.getResources().getDimension(R.dimen.xlx_voice_dp_10) - corner) * curValue;
        drawable.setCornerRadius(corner);
        activity.cardView.setBackground(drawable);
    }
}
