package install;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A download button shows its progress through the level of its background (0 to 10000).
 */
public class ProgressViewHelper {

    public static void setProgress(View view, int progress) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.setLevel(progress * 100);
        }
    }

    public static void reset(View view) {
        setProgress(view, 0);
    }
}
