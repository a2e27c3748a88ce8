/*
 * Drives the reveal of the web location page. When the animation starts, the content view is made
 * visible. When it ends, a close-voice event is posted on the default EventBus and the page is
 * marked shown. onPageShown then runs, and the page's resetTime function is called with no
 * argument.
 */
package app.reward;

import android.view.View;
import android.view.animation.Animation;

import com.meltara.speech.voicereadsdk.bean.EventBusEntity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

import org.greenrobot.eventbus.EventBus;

public class WebLocationAnimationListener implements Animation.AnimationListener {
    public final SpeechWebLocationActivity activity;

    public WebLocationAnimationListener(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        EventBus.getDefault().post(EventBusEntity.createCloseVoice());

        // The shown flag is set before onPageShown runs.
        SpeechWebLocationActivity.setPageShown(activity, true);
        activity.onPageShown();
        activity.callJs("resetTime",null);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.contentView.setVisibility(View.VISIBLE);
    }
}
