package voice.base;

import android.app.Activity;
import android.os.Bundle;

import voice.support.AdCloseHelper;

/**
 * Base of the SDK's pages; each open page is known to AdCloseHelper so closing the ad finishes it.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdCloseHelper.Holder.INSTANCE.pages.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdCloseHelper.Holder.INSTANCE.pages.remove(this);
    }
}
