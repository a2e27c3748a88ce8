package voice.support;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Closes the ad: every SDK page still open is finished.
 */
public class AdCloseHelper {

    public final List<Activity> pages = new ArrayList<>();

    public static class Holder {
        public static final AdCloseHelper INSTANCE = new AdCloseHelper();
    }

    public void exit() {
        for (Activity page : new ArrayList<>(pages)) {
            page.finish();
        }
        pages.clear();
    }
}
