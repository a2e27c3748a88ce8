/*
 * A WebView with JavaScript on that forwards page-start, page-finish and error events to a Client,
 * passing this view rather than the base WebView type. setClient installs a new WebViewClient each
 * time, so only the last client set gets events. Client's methods do nothing by default, so a
 * subclass overrides only those it needs.
 */
package com.meltara.speech.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView whose page events reach one Client, with this view as their source.
 */
public class SpeechWebView extends WebView {

    public abstract static class Client {
        public void onPageStarted(SpeechWebView view, String url, Bitmap favicon) {
        }

        public void onPageFinished(SpeechWebView view, String url) {
        }

        public void onReceivedError(SpeechWebView view, int errorCode, String description, String failingUrl) {
        }
    }

    public SpeechWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public void setClient(Client client) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(SpeechWebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(SpeechWebView.this, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(SpeechWebView.this, errorCode, description, failingUrl);
            }
        });
    }
}
