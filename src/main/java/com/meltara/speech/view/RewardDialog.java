/*
 * A success dialog that exposes its reward text view, so callers set the reward text themselves.
 */
package com.meltara.speech.view;

import android.content.Context;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

import dialog.CompleteDialogBase;

public class RewardDialog extends CompleteDialogBase {

    public final TextView rewardText;

    public RewardDialog(Context context) {
        super(context, R.layout.xlx_voice_dialog_reward);
        // Looked up once, after the layout is given to the base class.
        rewardText = findViewById(R.id.xlx_voice_tv_reward);
    }
}
