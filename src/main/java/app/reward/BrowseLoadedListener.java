package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceBrowseWebViewActivity;
import com.meltara.speech.web.BrowseCountdownView;

/**
 * The browse countdown, started once the page has loaded. Its end completes step 1: with the
 * slide guide the next swipe checks the browse, without it the check runs at once.
 */
public class BrowseLoadedListener implements BrowseCountdownView.Listener {
    public final SpeechVoiceBrowseWebViewActivity activity;

    public BrowseLoadedListener(SpeechVoiceBrowseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long remainingMillis) {
        activity.remainingMillis = remainingMillis;
    }

    @Override
    public void onFinish() {
        activity.remainingMillis = 0;
        activity.stepTracker.complete(1);
        if (activity.browseConfig.isShowSlideGuide() == 1) {
            activity.slideHintView.setVisibility(View.VISIBLE);
        } else {
            activity.checkBrowse();
        }
    }
}
