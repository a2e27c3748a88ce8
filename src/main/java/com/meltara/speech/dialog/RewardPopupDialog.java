/*
 * Dialog showing an earned reward and a countdown text, whose timer is cancelled when the dialog
 * closes.
 */
package com.meltara.speech.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

import voice.timer.PopupCountdownTimer;

/**
 * Shows the reward just earned for a few seconds.
 */
public class RewardPopupDialog extends Dialog {

    public final TextView rewardText;
    public final TextView countdownText;
    public PopupCountdownTimer countdownTimer;

    public RewardPopupDialog(Context context) {
        super(context);
        setContentView(R.layout.xlx_voice_dialog_reward_popup);
        rewardText = findViewById(R.id.xlx_voice_tv_reward);
        countdownText = findViewById(R.id.xlx_voice_tv_countdown);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the countdown once the dialog is closed; countdownTimer must be set before dismiss
        // is called.
        countdownTimer.cancel();
    }
}
