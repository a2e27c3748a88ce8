package voice.support;

import android.content.Context;

public class StatusBarUtil {

    /** 0 when the system gives no height. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
