/*
 * When a finger lifts over the shown input layout, this readies the InputPanel, focuses its edit
 * text, shows the keyboard on the next frame and marks the panel expanded. About 400 ms later,
 * LayoutWeightRunnable gives contentView a weight of 1.
 */
package voice.support;

import android.view.MotionEvent;
import android.view.View;

import com.meltara.speech.helper.InputPanel;

public class EditTextFocusListener implements View.OnTouchListener {

    public final InputPanel holder;

    public EditTextFocusListener(InputPanel holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Any other event, or an input layout that is not shown, returns false so the touch passes
        // on unhandled.
        if (ev.getAction() != MotionEvent.ACTION_UP ||
                !holder.inputLayout.isShown()) {
            return false;
        }

        holder.prepareInput();
        holder.editText.requestFocus();
        // Posted so that showSoftInput runs after requestFocus has been handled.
        holder.editText.post(new SoftInputShower(holder));

        holder.setExpanded(true);
        holder.editText.postDelayed(() -> expandAfterDelay(holder), 200);
        return true;
    }

    public static void expandAfterDelay(InputPanel holder) {
        if (holder.contentView != null) {
            holder.contentView.postDelayed(new LayoutWeightRunnable(holder), 200);
        }
    }
}
