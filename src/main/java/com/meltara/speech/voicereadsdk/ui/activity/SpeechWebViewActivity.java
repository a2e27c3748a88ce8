/*
 * Opens a web page with optional tips, title and download button. The static start overloads pack
 * the URL, ad, tips, title and hide flag into the intent, and the shorter one passes an empty
 * title. onCreate reads them back and makes the window transparent when EXTRA_TRANSPARENT is set.
 * It creates a download controller only when the button is shown.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.reward.SpeechWebViewClient;
import voice.base.BaseActivity;
import voice.support.ThrottledClickListener;

/**
 * Shows a landing web page, with the ad's download button unless "hindDownloadButton" is set.
 */
public class SpeechWebViewActivity extends BaseActivity {

    public WebView webView;
    public SingleAdDetailResult.WebParams webParams;

    public static void start(Context context, String url, SingleAdDetailResult detail, String tips, boolean hindDownloadButton) {
        // An empty title leaves the activity's default title, because onCreate skips empty ones.
        start(context, url, detail, tips, "", hindDownloadButton);
    }

    public static void start(Context context, String url, SingleAdDetailResult detail, String tips, String title,
                             boolean hindDownloadButton) {
        Intent intent = new Intent(context, SpeechWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("data", detail);
        intent.putExtra("tips", tips);
        intent.putExtra("title", title);
        intent.putExtra("hindDownloadButton", hindDownloadButton);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        SingleAdDetailResult detail = intent.getParcelableExtra("data");
        // The "data" extra is required, since webParams is read from it at once.
        webParams = detail.webParams;
        if (intent.getBooleanExtra("EXTRA_TRANSPARENT", false)) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.xlx_voice_activity_web_view);
        String title = intent.getStringExtra("title");
        // TextUtils.isEmpty covers both null and empty, so either keeps the default title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        TextView tipsView = findViewById(R.id.xlx_voice_tv_tips);
        tipsView.setText(intent.getStringExtra("tips"));
        // Checks the view's text after setting it, so a null or empty tips extra hides the view.
        tipsView.setVisibility(TextUtils.isEmpty(tipsView.getText()) ? View.GONE : View.VISIBLE);
        TextView downloadView = findViewById(R.id.xlx_voice_tv_download);
        if (intent.getBooleanExtra("hindDownloadButton", false)) {
            downloadView.setVisibility(View.GONE);
        } else {
            // Created only when the button is shown, and held only by the click listener below.
            DownloadController downloadController = DownloadController.create(this, detail.adId, detail.logId, detail.packageName);
            // ThrottledClickListener calls onSafeClick; each call starts this ad's download with
            // the tag landing_download_click.
            downloadView.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSafeClick(View v) {
                    downloadController.startDownload(detail, "landing_download_click");
                }
            });
        }
        webView = findViewById(R.id.xlx_voice_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new SpeechWebViewClient(this));
        webView.loadUrl(intent.getStringExtra("url"));
    }
}
