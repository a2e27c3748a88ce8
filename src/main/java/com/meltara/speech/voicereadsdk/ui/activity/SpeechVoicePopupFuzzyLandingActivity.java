/*
 * A popup landing whose over-page reply goes to PopupLandingSuccessCallback. onCreate wires the
 * download button to a click listener and registers a download-state listener with the inherited
 * download helper. It then starts an endless pulse on the button and keeps its cancel handle in
 * animationDisposable. The same listener instance is removed in onDestroy, so the helper stops
 * calling into the finished activity.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import app.reward.DownloadStateListener;
import app.reward.FuzzyLandingClickListener;
import app.reward.PopupLandingSuccessCallback;
import net.ApiResultCallback;

/**
 * The popup landing over a blurred page; its button pulses until the download shows progress.
 */
public class SpeechVoicePopupFuzzyLandingActivity extends PopupLandingActivity {

    /** Stops a running animation. */
    public interface Disposable {
        void dispose();
    }

    public Disposable animationDisposable;
    private DownloadStateListener downloadListener;

    @Override
    public ApiResultCallback<OverPageResult> overPageCallback() {
        return new PopupLandingSuccessCallback(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadButton.setOnClickListener(new FuzzyLandingClickListener(this));
        downloadListener = new DownloadStateListener(this);
        // The listener is kept in a field so that onDestroy can remove this exact instance.
        downloadHelper.addListener(downloadListener);
        // Scales both axes from 1 to 1.05 and back, 600 ms each way; with REVERSE mode and
        // INFINITE repeat it runs until cancelled.
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(downloadButton,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.05f), PropertyValuesHolder.ofFloat("scaleY", 1f, 1.05f));
        pulse.setDuration(600);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
        // The method reference captures this animator, so dispose() cancels exactly this pulse,
        // which never stops on its own.
        animationDisposable = pulse::cancel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downloadHelper.removeListener(downloadListener);
    }
}
