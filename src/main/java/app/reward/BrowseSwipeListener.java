/*
 * Watches touches on the browse page to detect vertical swipes. Each move is measured against the
 * previous event's coordinates. A mostly vertical move beyond the system touch slop notifies the
 * activity and hides the slide hints. When the guide is on and step 1 is done, it also starts the
 * browse check. Releasing before step 1 is complete notifies the activity as well.
 */
package app.reward;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceBrowseWebViewActivity;

public class BrowseSwipeListener implements View.OnTouchListener {

    public final SpeechVoiceBrowseWebViewActivity activity;

    /**
     * Coordinates of the previous event, updated after every event so each move is measured from
     * the last one.
     */
    public float lastY;
    public float lastX;
    public ViewConfiguration viewConfig;

    public BrowseSwipeListener(SpeechVoiceBrowseWebViewActivity activity) {
        this.activity = activity;
        this.viewConfig = ViewConfiguration.get(activity);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float absY = Math.abs(lastY - event.getY());
            float deltaX = Math.abs(lastX - event.getX());

            // 纵向滑动且超过触摸阈值
            if (absY > deltaX && absY > viewConfig.getScaledTouchSlop()) {
                activity.onVerticalScroll();
                // Only while checkState is 0, before any result (2 retry, 3 verified) has been
                // recorded.
                if (activity.browseConfig.isShowSlideGuide() == 1 && activity.checkState == 0) {
                    if (activity.stepTracker.isComplete(1)) {
                        activity.checkBrowse();
                    }
                }
                activity.slideGuideView.setVisibility(View.GONE);
                activity.slideHintView.setVisibility(View.GONE);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!activity.stepTracker.isComplete(1)) {
                activity.onTouchReleased();
            }
        }
        lastX = event.getX();
        lastY = event.getY();
        // Returning false leaves the event unconsumed, so the view still handles it itself.
        return false;
    }
}
