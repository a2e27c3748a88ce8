/*
 * Hosts an ad's web page that slides up into view. onCreate reads the ad, the URL and two flags
 * from the intent, creates a download controller for the ad's package and registers a listener on
 * it. It sets up the WebView with JavaScript, a page client, a chrome client and a download
 * listener before loading the URL. A pulsing loading view runs until onPageShown hides it. Results
 * go back to the page as javascript: URLs, with Gson turning a result object into the argument.
 * The static setters update the flags and the web view's visibility.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.Toolbar;

import com.google.gson.Gson;
import com.meltara.speech.download.DownloadController;
import com.meltara.speech.download.DownloadTaskManager;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.reward.LocationWebViewClient;
import app.reward.WebDownloadListener;
import app.reward.WebDownloadListener2;
import app.reward.WebLocationAnimationListener;
import app.reward.WebLocationChromeClient;
import voice.base.BaseActivity;

/**
 * A web page of the ad that slides in, downloads what its links offer and tells its script how
 * downloads and installs go. Extras: "data" (the ad), "url", "needResetTime", "autoBack".
 */
public class SpeechWebLocationActivity extends BaseActivity {

    public SingleAdDetailResult adDetail;
    public SingleAdDetailResult.WebParams webConfig;
    public String originUrl;
    public boolean needResetTime;
    public boolean autoBack;
    /**
     * Both start false and change only through the static setters below.
     */
    public boolean pageShown;
    public boolean downloadStarted;
    public View rootLayout;
    public View contentLayout;
    public View contentView;
    public View loadingView;
    public Toolbar toolbar;
    public WebView webView;
    public DownloadController downloadHelper;
    private WebDownloadListener downloadListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_web_location);
        adDetail = getIntent().getParcelableExtra("data");
        // The "data" extra is required: without it adDetail is null and reading webParams throws.
        webConfig = adDetail.webParams;
        originUrl = getIntent().getStringExtra("url");
        needResetTime = getIntent().getBooleanExtra("needResetTime", false);
        autoBack = getIntent().getBooleanExtra("autoBack", false);
        rootLayout = findViewById(R.id.xlx_voice_root_layout);
        contentLayout = findViewById(R.id.xlx_voice_content_layout);
        contentView = findViewById(R.id.xlx_voice_content_view);
        loadingView = findViewById(R.id.xlx_voice_loading);
        toolbar = findViewById(R.id.xlx_voice_toolbar);
        webView = findViewById(R.id.xlx_voice_web_view);

        // Keyed on the ad id, log id and package; the listener kept in the field is removed as the
        // same instance in onDestroy.
        downloadHelper = DownloadController.create(this, adDetail.adId, adDetail.logId, adDetail.packageName);
        downloadListener = new WebDownloadListener(this);
        downloadHelper.addListener(downloadListener);
        // JavaScript must be on for callJs to reach page functions through javascript: URLs.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new LocationWebViewClient(this));
        webView.setWebChromeClient(new WebLocationChromeClient(this));
        // Downloads the page itself triggers go through the shared task manager, apart from
        // downloadHelper above.
        webView.setDownloadListener(new WebDownloadListener2(this, DownloadTaskManager.getInstance()));
        webView.loadUrl(originUrl);

        // Fades the loading view from full to 30% opacity every 500 ms; INFINITE repeat keeps it
        // going until onPageShown hides the view.
        Animation loading = new AlphaAnimation(1f, 0.3f);
        loading.setDuration(500);
        loading.setRepeatCount(Animation.INFINITE);
        loadingView.startAnimation(loading);
        // Only Y moves, from one full own height below (1) to its place (0), over 300 ms.
        Animation enter = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        enter.setDuration(300);
        enter.setAnimationListener(new WebLocationAnimationListener(this));
        contentView.startAnimation(enter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downloadHelper.removeListener(downloadListener);
    }

    public void onPageShown() {
        loadingView.setVisibility(View.GONE);
    }

    /** Calls the page's script function with a JS argument (or none when null). */
    public void callJs(String method, String argument) {
        // Builds javascript:method(argument) and inserts the argument as code, so it must already
        // be a JS literal. For example, method onResult with argument {"a":1} gives
        // javascript:onResult({"a":1}), and a null argument gives onResult().
        webView.loadUrl("javascript:" + method + "(" + (argument != null ? argument : "") + ")");
    }

    public static void sendJsResult(SpeechWebLocationActivity activity, String method, Object result) {
        // A new Gson per call turns the result into JSON text, which is a valid JS literal; a null
        // result becomes the text null, so the script receives null rather than no argument.
        activity.callJs(method, new Gson().toJson(result));
    }

    public static void setPageShown(SpeechWebLocationActivity activity, boolean shown) {
        activity.pageShown = shown;
    }

    public static void setWebVisible(SpeechWebLocationActivity activity, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden web view takes no layout space.
        activity.webView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setDownloadStarted(SpeechWebLocationActivity activity, boolean started) {
        activity.downloadStarted = started;
    }
}
