/*
 * Runs the browse task. onCreate loads the browse URL from the ad's browse config into the web
 * view and sets the countdown to the configured seconds. countdownStarted becomes true only
 * through startBrowse, which onVerticalScroll calls on the first swipe; a touch released before
 * then shows the slide guide again. checkBrowse asks the server to verify the browse and passes
 * the answer to BrowseCheckCallback, and showRewardSuccess marks the reward as paid. Helper
 * classes in another package receive this activity and work through its public fields and methods,
 * so those fields are the state they share.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.BrowseConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.web.BrowseCountdownView;
import com.meltara.speech.web.SpeechWebView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import api.LiveApi;
import app.reward.BrowseCheckCallback;
import app.reward.BrowseQuitClickListener;
import app.reward.BrowseSwipeListener;
import app.reward.BrowseWebCallback;
import voice.base.BaseActivity;

/**
 * The browse task: the ad's page is browsed for its countdown, then the server checks the browse
 * and the reward is paid.
 */
public class SpeechVoiceBrowseWebViewActivity extends BaseActivity {

    /** Steps of the task that are done; step 1 is the countdown. */
    public static class StepTracker {
        /**
         * Because this is a set, completing a step twice keeps one entry, and isComplete is false
         * for any step never completed.
         */
        private final Set<Integer> done = new HashSet<>();

        public boolean isComplete(int step) {
            return done.contains(step);
        }

        public void complete(int step) {
            done.add(step);
        }
    }

    public SingleAdDetailResult adDetail;
    public BrowseConfig browseConfig;
    public final StepTracker stepTracker = new StepTracker();
    /** 0 not checked, 1 checking, 2 not passed, 3 passed. */
    public int checkState;
    /** 1 once the reward is paid. */
    public int rewardStatus;
    public boolean pageLoaded;
    public boolean countdownStarted;
    public long remainingMillis;
    public boolean timerPaused;
    public boolean webViewPaused;
    public SpeechWebView webView;
    public BrowseCountdownView countdownView;
    public View errorView;
    public View retryView;
    public View rewardView;
    public View slideGuideView;
    public View slideHintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_browse);
        adDetail = getIntent().getParcelableExtra("data");
        browseConfig = adDetail.browseConfig;
        webView = findViewById(R.id.xlx_voice_web_view);
        countdownView = findViewById(R.id.xlx_voice_tv_countdown);
        errorView = findViewById(R.id.xlx_voice_tv_error);
        retryView = findViewById(R.id.xlx_voice_tv_retry);
        rewardView = findViewById(R.id.xlx_voice_tv_reward);
        slideGuideView = findViewById(R.id.xlx_voice_tv_slide_guide);
        slideHintView = findViewById(R.id.xlx_voice_tv_slide_hint);
        // The seconds are widened to long before multiplying, so 30 becomes 30000 ms and large
        // values cannot overflow an int.
        countdownView.remainingMillis = browseConfig.getBrowseSeconds() * 1000L;
        // Starts equal to the countdown view's value. The activity and the view each hold their
        // own copy from here on.
        remainingMillis = countdownView.remainingMillis;
        // Retry runs the server check again, and checkBrowse hides this view once more.
        retryView.setOnClickListener(v -> checkBrowse());
        findViewById(R.id.xlx_voice_tv_quit).setOnClickListener(new BrowseQuitClickListener(this));
        // BrowseWebCallback receives the web view's page events along with this activity.
        webView.setClient(new BrowseWebCallback(this));
        webView.setOnTouchListener(new BrowseSwipeListener(this));
        // Loaded last, after the client and the touch listener are attached, so they receive
        // events from the first load.
        webView.loadUrl(browseConfig.getBrowseUrl());
    }

    public void showSlideGuide(boolean show) {
        slideGuideView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void startBrowse() {
        countdownStarted = true;
        showSlideGuide(false);
    }

    /** A swipe starts the browse the slide guide asked for. */
    public void onVerticalScroll() {
        // Only the first swipe starts the browse; later swipes do nothing here.
        if (!countdownStarted) {
            startBrowse();
        }
    }

    /** A touch that did not swipe shows the guide again. */
    public void onTouchReleased() {
        // Once the browse has started, the guide stays hidden.
        if (!countdownStarted) {
            showSlideGuide(true);
        }
    }

    public void checkBrowse() {
        // State 1 marks the check as running while the request is out.
        checkState = 1;
        // Hidden so the check cannot be retried while a request is pending.
        retryView.setVisibility(View.GONE);
        LiveApi api = LiveApi.Holder.INSTANCE;
        HashMap<String, Object> params = new HashMap<>();
        // The check is identified by the ad's tagId and logId, sent in a body that LiveApi builds.
        params.put("tagId", adDetail.tagId);
        params.put("logId", adDetail.logId);
        api.service.browseCheck(api.buildBody(params)).enqueue(new BrowseCheckCallback(this));
    }

    public void showRewardSuccess() {
        // Marks the reward as paid, then shows the reward view.
        rewardStatus = 1;
        rewardView.setVisibility(View.VISIBLE);
    }

    /** True when the countdown was running. */
    public boolean pauseTimer() {
        return countdownView.pause();
    }

    public void resumeTimer() {
        countdownView.resume();
    }

    /** The page is paused while a dialog covers it; true as it was running. */
    public boolean pauseWebView() {
        webView.onPause();
        return true;
    }

    public void resumeWebView() {
        webView.onResume();
    }

    /**
     * These static setters take the activity, so code outside the class can record whether the
     * timer and web view were paused.
     */
    public static void setTimerPaused(SpeechVoiceBrowseWebViewActivity activity, boolean paused) {
        activity.timerPaused = paused;
    }

    public static void setWebViewPaused(SpeechVoiceBrowseWebViewActivity activity, boolean paused) {
        activity.webViewPaused = paused;
    }
}
