/*
 * Runnable that asks the InputPanel's InputMethodManager to show the keyboard for its edit text,
 * with no flags.
 */
package voice.support;

import com.meltara.speech.helper.InputPanel;

public class SoftInputShower implements Runnable {

    public final InputPanel holder;

    public SoftInputShower(InputPanel holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.inputMethodManager.showSoftInput(holder.editText, 0);
    }
}
