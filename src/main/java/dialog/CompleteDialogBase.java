/*
 * Base for reward-success dialogs: a subclass passes its layout, which must contain the confirm
 * button, and that button dismisses the dialog. rewardType is only stored here.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A reward-success dialog; its button dismisses it.
 */
public abstract class CompleteDialogBase extends Dialog {

    public int rewardType;

    public CompleteDialogBase(Context context, int layoutId) {
        super(context);
        setContentView(layoutId);
        findViewById(com.meltara.speech.voicereadsdk.R.id.xlx_voice_tv_confirm).setOnClickListener(v -> dismiss());
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
}
