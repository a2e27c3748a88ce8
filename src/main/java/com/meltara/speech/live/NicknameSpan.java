/*
 * Draws its characters in white over a rounded badge as wide as the measured text. getSize reports
 * that same width, so the layout leaves room for the badge.
 */
package com.meltara.speech.live;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * A notice's nickname drawn white on a rounded badge.
 */
public class NicknameSpan extends ReplacementSpan {
    public final LiveVideoView.CommentAdapter adapter;
    public final String text;

    public NicknameSpan(LiveVideoView.CommentAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    /**
     * The width is rounded to whole pixels. fm is left untouched, so the line keeps the paint's
     * own font metrics.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        // The paint is shared with the surrounding text, so its color is saved here and restored
        // at the end. Otherwise the text after the badge would also draw white.
        int color = paint.getColor();
        paint.setColor(Color.parseColor("#74CDCF"));
        // The badge fills the line from top to bottom, with a corner radius of 8.
        canvas.drawRoundRect(new RectF(x, top, x + paint.measureText(text, start, end), bottom), 8, 8, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(color);
    }
}
