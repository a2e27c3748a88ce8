package com.meltara.speech.dialog;

import android.app.Dialog;
import android.content.Context;

import com.meltara.speech.voicereadsdk.R;

/**
 * Shown while the page waits for the server.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(R.layout.xlx_voice_dialog_loading);
    }
}
