package voice.support;

import android.app.Activity;
import android.view.View;

public class ScreenHelper {

    /** Lays the page out edge to edge, under the status bar. */
    public static void apply(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
