package widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

/**
 * Reminds a user about to quit of the reward: quit and continue each dismiss it and hand the click
 * to the listener the page set.
 */
public class RewardInfoDialog extends Dialog {

    public final TextView tipsText;
    public View.OnClickListener quitListener;
    public View.OnClickListener continueListener;

    public RewardInfoDialog(Context context, String rewardInfo) {
        super(context);
        setContentView(R.layout.xlx_voice_dialog_reward_info);
        ((TextView) findViewById(R.id.xlx_voice_tv_reward)).setText(rewardInfo);
        tipsText = findViewById(R.id.xlx_voice_tv_message);
        findViewById(R.id.xlx_voice_tv_quit).setOnClickListener(v -> {
            dismiss();
            quitListener.onClick(v);
        });
        findViewById(R.id.xlx_voice_tv_continue).setOnClickListener(v -> {
            dismiss();
            continueListener.onClick(v);
        });
    }
}
