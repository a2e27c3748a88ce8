/*
 * Receives the result of a soft-keyboard request. When the keyboard ended up hidden
 * (RESULT_UNCHANGED_HIDDEN or RESULT_HIDDEN), it calls toggleSoftInput to bring it back up. The
 * callback runs on the Handler given to the constructor, and other result codes are ignored.
 */
package voice.support;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

public class SoftInputReceiver extends ResultReceiver {

    public final Context context;

    public SoftInputReceiver(Handler handler, Context context) {
        super(handler);

        this.context = context;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN ||
                resultCode == InputMethodManager.RESULT_HIDDEN) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(0, 0);
            }
        }
    }
}
