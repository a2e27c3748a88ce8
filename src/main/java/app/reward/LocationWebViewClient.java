/*
 * Web view client for the location page. Finished loads clear the loading animation a second later
 * and may ask the page's script to reset its time. Network URLs are reloaded in the same view with
 * a Referer header, and other schemes go to a matching external app. A load error on the origin
 * URL itself switches the page to white backgrounds with top padding for the status bar.
 */
package app.reward;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

import java.util.Collections;
import java.util.HashMap;

import voice.support.StatusBarUtil;

public class LocationWebViewClient extends WebViewClient {
    public final SpeechWebLocationActivity activity;

    public LocationWebViewClient(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The 1000 ms delay keeps the loading view animating briefly after the page reports
        // finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.loadingView.clearAnimation();
            }
        }, 1000);

        if (activity.needResetTime) {
            activity.callJs("resetTime", null);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isNetworkUrl(url)) {
            // Payment pages on that host get the configured Referer when one is set. Every other
            // network URL gets the web view's current URL as Referer.
            if (url.contains("https://wx.tenpay.com") && !TextUtils.isEmpty(activity.webConfig.tenpayReferer)) {
                HashMap<String, String> additionalHttpHeaders = new HashMap<>();
                additionalHttpHeaders.put("Referer", activity.webConfig.tenpayReferer);
                view.loadUrl(url, additionalHttpHeaders);
            } else {
                view.loadUrl(url, Collections.singletonMap("Referer", activity.webView.getUrl()));
            }
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Non-network schemes open only if some app resolves the intent. If none does, the
                // URL is dropped, because true is still returned.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On failure, the default decision is returned instead of true.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
        return true;
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Uri failedUri = Uri.parse(failingUrl);
        Uri targetUri = Uri.parse(activity.originUrl);
        if (TextUtils.equals(failedUri.getHost(), targetUri.getHost())) {
            String failedPath = failedUri.getPath();
            String targetPath = targetUri.getPath();
            // Paths match when they are equal, or when one is empty and the other is "/", so a
            // root address counts with or without its slash. The query must match too.
            if (TextUtils.equals(failedPath, targetPath)
                    || "".equals(failedPath) && "/".equals(targetPath)
                    || "".equals(targetPath) && "/".equals(failedPath)) {
                if (TextUtils.equals(failedUri.getQuery(), targetUri.getQuery())) {
                    activity.webView.setBackgroundColor(Color.WHITE);
                    activity.contentLayout.setBackgroundColor(Color.WHITE);
                    activity.rootLayout.setPadding(
                            0,
                            StatusBarUtil.getStatusBarHeight(activity),
                            0,
                            0
                    );
                }
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        webView.getSettings().setJavaScriptEnabled(true);
        // The default implementation cancels the load
        super.onReceivedSslError(webView, handler, sslError);
    }
}
