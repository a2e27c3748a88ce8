/*
 * A non-cancelable dialog with a title, message and two buttons; each button passes this dialog to
 * the matching listener field. DialogCallback offers no-op defaults for confirm and close.
 */
package com.meltara.speech.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

/**
 * A failure with two ways on: cancel and confirm each hand this dialog to their listener.
 */
public class ErrorDialog extends Dialog {

    public interface OnClickListener {
        void onClick(ErrorDialog dialog);
    }

    public interface DialogCallback {
        default void onConfirm(ErrorDialog dialog) {
        }

        default void onClose(ErrorDialog dialog) {
        }
    }

    public final TextView titleView;
    public final TextView messageView;
    public final TextView cancelView;
    public final TextView confirmView;
    public OnClickListener onCancelListener;
    public OnClickListener onConfirmListener;

    public ErrorDialog(Context context) {
        super(context);
        // Back key and outside taps do nothing, so the only way out is through a button's
        // listener.
        setCancelable(false);
        setContentView(R.layout.xlx_voice_dialog_error);
        titleView = findViewById(R.id.xlx_voice_tv_title);
        messageView = findViewById(R.id.xlx_voice_tv_message);
        cancelView = findViewById(R.id.xlx_voice_tv_cancel);
        confirmView = findViewById(R.id.xlx_voice_tv_confirm);
        // Listeners are read at click time, so they can be set after construction but must be set
        // before a tap; neither button dismisses the dialog itself.
        cancelView.setOnClickListener(v -> onCancelListener.onClick(this));
        confirmView.setOnClickListener(v -> onConfirmListener.onClick(this));
    }
}
