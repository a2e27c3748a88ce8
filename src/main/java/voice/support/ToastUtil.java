/*
 * Shows messages in one shared, centered, long toast built from the SDK context. showToast hides
 * the toast when the SDK has no VoiceConfig or its isShowToast is false, and empty messages never
 * show.
 */
package voice.support;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

public class ToastUtil {

    /**
     * The last toast shown, kept so that a new message can update or replace it.
     */
    public static Toast toast;

    public static void showToast(CharSequence msg) {
        VoiceConfig voiceConfig = SpeechVoiceSdk.getAdManger().getVoiceConfig();
        showToastUnlessHidden(msg, voiceConfig == null || !voiceConfig.isShowToast());
    }

    public static void showToastUnlessHidden(CharSequence msg, boolean hideToast) {
        if (!hideToast) {
            if (!TextUtils.isEmpty(msg)) {
                if (toast != null) {
                    // Before API 27 the existing toast gets the new text and is shown again; from
                    // API 27 on it is cancelled and a fresh centered toast is made.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                        toast.setText(msg);
                    } else {
                        toast.cancel();
                        toast = Toast.makeText(SpeechVoiceSdk.getAdManger().getContext(), msg, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                    }
                } else {
                    toast = Toast.makeText(SpeechVoiceSdk.getAdManger().getContext(), msg, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        }
    }
}
