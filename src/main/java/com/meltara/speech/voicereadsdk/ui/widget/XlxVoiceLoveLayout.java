/*
 * Each showLove call adds a new red heart at the bottom centre. It then moves the heart up by the
 * layout's full height while fading it out over 1.5 s, and removes it when the animation ends.
 * Calls overlap, each with its own heart.
 */
package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Each like floats a heart up from the bottom, fading out as it rises.
 */
public class XlxVoiceLoveLayout extends FrameLayout {

    public XlxVoiceLoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLove() {
        TextView heart = new TextView(getContext());
        heart.setText("❤");
        heart.setTextColor(Color.parseColor("#FF295B"));
        heart.setTextSize(24);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // getHeight is read at call time, so before layout, when it is 0, the heart fades where it
        // stands; withEndAction removes each heart so finished ones do not build up.
        heart.animate().translationY(-getHeight()).alpha(0f).setDuration(1500)
                .withEndAction(() -> removeView(heart)).start();
    }
}
