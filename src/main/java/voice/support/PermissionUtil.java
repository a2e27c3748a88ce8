/*
 * Checks a runtime permission against the SDK's stored context and returns true only for
 * PERMISSION_GRANTED.
 */
package voice.support;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

public class PermissionUtil {

    public static boolean hasPermission(@NonNull String permission) {
        int granted = ContextCompat.checkSelfPermission(SpeechVoiceSdk.getAdManger().getContext(), permission);
        return granted == PackageManager.PERMISSION_GRANTED;

    }
}
