/*
 * Sets the InputPanel's contentView weight to 1. The cast requires its parent to be a
 * LinearLayout, and setLayoutParams is called so that the changed params trigger a new layout.
 */
package voice.support;

import android.widget.LinearLayout;

import com.meltara.speech.helper.InputPanel;

public class LayoutWeightRunnable implements Runnable {

    public final InputPanel target;

    public LayoutWeightRunnable(InputPanel target) {
        this.target = target;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) target.contentView.getLayoutParams();
        params.weight = 1.0f;
        target.contentView.setLayoutParams(params);
    }

}
