package voice.support;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class StatusBarUtil {

    /** 0 when the system gives no height. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Lets the page draw under a see-through status bar. */
    public static void setTranslucent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
