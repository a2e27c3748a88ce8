/*
 * Text helpers: one makes a single-line marquee that scrolls without end, and the other colors the
 * first match of a keyword.
 */
package voice.support;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextViewUtil {

    //这个属性必须加，否则TextView不会滚动
    public static void setupMarquee(TextView textView) {
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee indefinitely.
        textView.setMarqueeRepeatLimit(-1);
        textView.setSingleLine(true);
        // The selected state is what starts the marquee on a view that does not hold focus.
        textView.setSelected(true);
    }

    public static void setHighlightedText(TextView view, String text, String keyWord, String color) {
        if (TextUtils.isEmpty(keyWord)) {
            view.setText(text);
            return;
        }

        try {
            SpannableStringBuilder sp = new SpannableStringBuilder();
            sp.append(text);
            // An invalid color string, or a keyword missing from text (indexOf gives -1, a
            // negative span start), throws, and the catch falls back to plain text. Only the first
            // occurrence is colored; for example, "Win 50 coins" with "50" spans 4 to 6.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
            int startIndex = text.indexOf(keyWord);
            sp.setSpan(colorSpan, startIndex, startIndex + keyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(sp);
        } catch (Throwable e) {
            view.setText(text);
        }
    }
}
