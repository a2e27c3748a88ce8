package voice.support;

import android.os.SystemClock;
import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {

    public long lastClickTime;

    @Override
    public void onClick(View v) {
        // True when more than 800 ms have passed since the last accepted click. Quicker clicks are
        // dropped.
        boolean quietLongEnough = SystemClock.elapsedRealtime() - lastClickTime > 800;
        if (quietLongEnough) {
            onSafeClick(v);
            // The time is taken after onSafeClick returns, so a slow handler lengthens the quiet
            // window.
            lastClickTime = SystemClock.elapsedRealtime();
        }
    }

    public abstract void onSafeClick(View v);
}
