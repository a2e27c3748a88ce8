/*
 * Converts dp to pixels using the SDK context's display metrics; the int cast truncates, so 10 dp
 * at density 2.625 gives 26.25 and returns 26.
 */
package voice.support;

import android.util.TypedValue;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

public class DimensionUtil {
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                SpeechVoiceSdk.getAdManger().getContext().getResources().getDisplayMetrics());
    }
}
