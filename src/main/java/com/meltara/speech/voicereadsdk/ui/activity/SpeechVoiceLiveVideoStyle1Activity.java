/*
 * Shows a live ad's card and, after a one-second delay, animates it over half a second from its
 * collapsed look to its expanded one. The animator runs a fraction from 0 to 1 and hands each
 * frame to an update listener that is given this activity. The static helpers turn a fraction into
 * a text size, a height or a start margin that lies between two dimension resources.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.reward.StyleAnimUpdateListener;
import voice.base.BaseActivity;

/**
 * A live ad's card in the first style: it opens from its collapsed look to its expanded one.
 */
public class SpeechVoiceLiveVideoStyle1Activity extends BaseActivity {

    public View cardView;
    public View ivLogo;
    public TextView tvName;
    public TextView tvLabel;
    public TextView tvBrief;
    public View expandedLayout;
    public View collapsedTopView;
    public View collapsedBottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_live_style1);
        // The ad comes from the data extra; its name and text are filled in before the animation
        // starts.
        SingleAdDetailResult adDetail = getIntent().getParcelableExtra("data");
        cardView = findViewById(R.id.xlx_voice_layout_card);
        ivLogo = findViewById(R.id.xlx_voice_iv_logo);
        tvName = findViewById(R.id.xlx_voice_tv_name);
        tvLabel = findViewById(R.id.xlx_voice_tv_label);
        tvBrief = findViewById(R.id.xlx_voice_tv_brief);
        expandedLayout = findViewById(R.id.xlx_voice_layout_expanded);
        collapsedTopView = findViewById(R.id.xlx_voice_view_collapsed_top);
        collapsedBottomView = findViewById(R.id.xlx_voice_view_collapsed_bottom);
        tvName.setText(adDetail.adName);
        tvBrief.setText(adDetail.adContent);
        ValueAnimator expand = ValueAnimator.ofFloat(0f, 1f);
        // Waits 1000 ms, then animates for 500 ms.
        expand.setStartDelay(1000);
        expand.setDuration(500);
        expand.addUpdateListener(new StyleAnimUpdateListener(this));
        expand.start();
    }

    /**
     * Linear mix of two dimension values. Example: 10 px and 30 px at fraction 0.25 give 10 + 20 ×
     * 0.25 = 15 px.
     */
    private static float between(SpeechVoiceLiveVideoStyle1Activity activity, int startDimen, int endDimen, float fraction) {
        float start = activity.getResources().getDimension(startDimen);
        return start + (activity.getResources().getDimension(endDimen) - start) * fraction;
    }

    /** A text's size, or another view's height, at fraction between the two dimensions. */
    public static void interpolateSize(SpeechVoiceLiveVideoStyle1Activity activity, View view, int startDimen,
                                       int endDimen, float fraction) {
        float size = between(activity, startDimen, endDimen, fraction);
        // A TextView takes the value as a text size in pixels; any other view gets it as its
        // layout height, rounded, so 14.6 becomes 15.
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else {
            // The view must already have layout params, because they are read and changed in
            // place.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = Math.round(size);
            view.setLayoutParams(params);
        }
    }

    /** The view's start margin at fraction between the two dimensions. */
    public static void interpolateMargin(SpeechVoiceLiveVideoStyle1Activity activity, View view, int startDimen,
                                         int endDimen, float fraction) {
        // The cast needs margin-capable layout params; any other kind throws a ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(Math.round(between(activity, startDimen, endDimen, fraction)));
        view.setLayoutParams(params);
    }
}
