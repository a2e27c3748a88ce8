package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import install.ProgressViewHelper;

/**
 * A download button that fills with the download's progress.
 */
public class DownloadProgressButton extends TextView {

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        ProgressViewHelper.setProgress(this, progress);
        setText(progress + "%");
    }

    /** Shows the paused download with the text to go on. */
    public void setPause(String text) {
        setText(text);
    }
}
