/*
 * Once setAspectRatio is given a positive ratio, measurement forces the height to the measured
 * width divided by that ratio. With zero, the initial value, or a negative ratio, the parent's
 * specs pass through unchanged.
 */
package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps its height at its width divided by the aspect ratio, once one is set.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    private float aspectRatio;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float aspectRatio) {
        // Skipping an equal value avoids a needless relayout.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // For example, width 1080 and ratio 1.5 give an EXACTLY height of 720; the cast
            // truncates, so width 1000 with ratio 3 gives 333.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
