/*
 * Watches loads in the browse web view to detect when the browse page is ready. Started URLs are
 * recorded, and the first finished load matching one by host and path starts the countdown and
 * then either the slide guide or browsing. Load errors show the error view and are tracked with
 * the ad id.
 */
package app.reward;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceBrowseWebViewActivity;
import com.meltara.speech.web.SpeechWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.EventTracker;

public class BrowseWebCallback extends SpeechWebView.Client {
    public final SpeechVoiceBrowseWebViewActivity activity;
    public final List<String> loadedUrls = new ArrayList<>();

    public BrowseWebCallback(SpeechVoiceBrowseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(SpeechWebView view, String url, Bitmap favicon) {
        // Redirect hops are not recorded, so their finishing never counts as the page being
        // loaded.
        if (!url.contains("/v1/ad/url-redirect")) {
            loadedUrls.add(url);
        }
    }

    @Override
    public void onPageFinished(SpeechWebView view, String url) {
        // Match on host and path only, so added query parameters still count as the same page
        for (String loadedUrl : loadedUrls) {
            Uri loadedUri = Uri.parse(loadedUrl);
            Uri finishedUri = Uri.parse(url);
            if (TextUtils.equals(loadedUri.getHost(), finishedUri.getHost()) &&
                    TextUtils.equals(loadedUri.getPath(), finishedUri.getPath())) {
                // Only the first match is removed. The break is required, because removing inside
                // the for-each loop would throw ConcurrentModificationException on the next step.
                loadedUrls.remove(loadedUrl);
                // pageLoaded lets the countdown start only once, even when later pages finish.
                if (!activity.pageLoaded) {
                    activity.pageLoaded = true;
                    activity.countdownView.start(new BrowseLoadedListener(activity));
                    if (activity.browseConfig.isShowSlideGuide() == 1) {
                        activity.showSlideGuide(true);
                    } else {
                        activity.startBrowse();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onReceivedError(SpeechWebView view, int errorCode, String description, String failingUrl) {
        // This removal needs the exact same string, unlike the host-and-path match above.
        loadedUrls.remove(failingUrl);
        activity.errorView.setVisibility(View.VISIBLE);

        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("adId", activity.adDetail.adId);
        argsMap.put("errorDescription", description);
        EventTracker.track("browse_page_error", argsMap);
    }

}
