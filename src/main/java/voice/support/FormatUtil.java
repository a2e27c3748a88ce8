/*
 * Formats millisecond durations as clock text and rounds numbers to at most three decimals.
 */
package voice.support;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Formatter;
import java.util.Locale;

public class FormatUtil {

    public static DecimalFormat decimalFormat = new DecimalFormat("#.###");

    public static String formatDuration(long duration) {
        // Only 1 to 86399999 ms is formatted. For example, 3725000 gives "01:02:05" and 65000
        // gives "01:05".
        if (duration <= 0 || duration >= 86400000) {
            return "00:00";
        }
        long totalSeconds = duration / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        return (hours > 0
                ? formatter.format("%02d:%02d:%02d", hours, minutes, seconds)
                : formatter.format("%02d:%02d", minutes, seconds)).toString();
    }

    public static String formatNumber(Object number) {
        if (number instanceof Float) {
            Float num = (Float) number;
            if (num.isNaN()) {
                return "NaN";
            }
        }
        // Rounds half-up at three decimals through the number's string form, then the #.###
        // pattern drops trailing zeros: 2.50049 becomes 2.500 and prints "2.5". A Float NaN is
        // handled above because BigDecimal cannot parse "NaN".
        return decimalFormat.format(new BigDecimal(number.toString()).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue());
    }

    public static boolean isWholeNumber(float v) {
        // True when truncating to int loses nothing: 3.0 gives true and 3.5 gives false.
        return v - (int) v == 0;
    }
}
