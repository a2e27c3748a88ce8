/*
 * Opens the private "speech_voice_sdk" preferences through the context held by the SDK's ad
 * manager, looking them up again on each call.
 */
package voice.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

public class PreferenceUtil {

    public static SharedPreferences getPreferences() {
        return SpeechVoiceSdk.getAdManger().getContext().getSharedPreferences("speech_voice_sdk", Context.MODE_PRIVATE);
    }
}
