/*
 * This is the Chrome client for the web location activity. It silently accepts page alerts and
 * copies non-empty page titles into the activity's toolbar. It grants microphone capture only to
 * requests from the origin of the activity's originUrl.
 */
package app.reward;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

public class WebLocationChromeClient extends WebChromeClient {

    public final SpeechWebLocationActivity activity;

    public WebLocationChromeClient(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Confirming at once closes the alert without showing any dialog, and returning true stops
        // WebView from showing its own.
        result.confirm();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // An empty or null title leaves the current toolbar title in place.
        if (!TextUtils.isEmpty(title)) {
            activity.toolbar.setTitle(title);
        }
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // PermissionRequest exists from API 21 onward, and on older devices this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] resources = request.getResources();
            // Only the page the ad opened, by its origin, gets the microphone; others are denied.
            Uri page = Uri.parse(activity.originUrl);
            for (String resource : resources) {
                // A match needs the same scheme and the same authority, which is host and port
                // together, so a page on another port or over another scheme is denied.
                if (TextUtils.equals(resource, PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                        && TextUtils.equals(request.getOrigin().getScheme(), page.getScheme())
                        && TextUtils.equals(request.getOrigin().getAuthority(), page.getAuthority())) {
                    // Only audio capture is granted, even when the request also asked for other
                    // resources.
                    request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                    return;
                }
            }
            // This is reached when no requested resource matched, and it refuses the whole
            // request.
            request.deny();
        }
    }

}
