package com.meltara.speech.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

import voice.support.AdCloseHelper;

/**
 * Asks a user leaving a task to stay: continue dismisses it, quit closes the ad unless the page
 * sets its own quit.
 */
public class RetainDialog extends Dialog {

    /** Which task it retains for: 1 browse, 2 draw. */
    public int type;
    public final TextView messageText;
    public final TextView continueButton;
    public final TextView quitButton;

    public RetainDialog(Context context) {
        super(context);
        setContentView(R.layout.xlx_voice_dialog_retain);
        messageText = findViewById(R.id.xlx_voice_tv_message);
        continueButton = findViewById(R.id.xlx_voice_tv_continue);
        quitButton = findViewById(R.id.xlx_voice_tv_quit);
        continueButton.setOnClickListener(v -> dismiss());
        quitButton.setOnClickListener(v -> {
            dismiss();
            AdCloseHelper.Holder.INSTANCE.exit();
        });
    }
}
