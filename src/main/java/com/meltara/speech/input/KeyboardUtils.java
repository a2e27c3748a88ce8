package com.meltara.speech.input;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import voice.support.SoftInputReceiver;

public class KeyboardUtils {

    public interface KeyboardListener {
        void onHeightChanged(int height);
    }

    public static void showKeyboard(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A keyboard the input method keeps hidden is toggled up by the receiver.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT,
                new SoftInputReceiver(new Handler(Looper.getMainLooper()), context));
    }

    /**
     * Tells the listener the keyboard's height (0 when hidden) each time the window's visible
     * part changes.
     */
    public static void addKeyboardListener(Activity activity, KeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            listener.onHeightChanged(Math.max(0, root.getRootView().getHeight() - visible.bottom));
        });
    }
}
