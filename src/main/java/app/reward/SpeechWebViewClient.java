/*
 * Web view client for the SDK's web page. Network links load in the same web view with a Referer
 * header: the configured payment referer for tenpay pages, otherwise the current page URL. Other
 * schemes are handed to the system as a view intent when some app can open them. A load error on a
 * transparent page gives the window an opaque light background, and SSL errors cancel the load.
 */
package app.reward;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebViewActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SpeechWebViewClient extends WebViewClient {

    public final SpeechWebViewActivity activity;

    public SpeechWebViewClient(SpeechWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isNetworkUrl(url)) {
            // The payment referer is used only when it is configured; an empty one falls through
            // to the current page URL.
            if (url.contains("https://wx.tenpay.com") && !TextUtils.isEmpty(activity.webParams.tenpayReferer)) {
                // 如果是微信的H5支付，则补充支付referer
                Map<String, String > extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", activity.webParams.tenpayReferer);
                view.loadUrl(url, extraHeaders);
            } else {
                // 其他链接以当前页面地址作为Referer
                view.loadUrl(url, Collections.singletonMap("Referer", activity.webView.getUrl()));
            }
        } else {
            // 非网络资源则跳转意图
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // With no app able to handle the link, nothing opens, yet returning true still
                // keeps the web view from loading it.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If parsing or launching throws, the default handling decides instead.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
        // true tells the web view this client handled the URL, so it does not load it itself.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        if (activity.getIntent().getBooleanExtra("EXTRA_TRANSPARENT", false)) {
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FAFAFA")));
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书错误时取消加载
        handler.cancel();
        view.getSettings().setJavaScriptEnabled(true);
        super.onReceivedSslError(view, handler, error);
    }
}
