/*
 * Runs a draw task on an ad's interactive web pages. The page list and the needed draw count come
 * from the ad's interact config, and the web view shows the page at interactIndex. Each tap on the
 * draw hint sends one check request, and that request's callback receives this activity. The
 * processing flag blocks a second draw until it is cleared, and rewarded stops draws altogether.
 * The refresh task and gesture animation are torn down both on destroy and when the reward is
 * shown.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.InteractConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.web.SpeechWebView;

import java.util.HashMap;

import api.LiveApi;
import app.reward.ChangeUrlClickListener;
import app.reward.InteractCheckCallback;
import app.reward.InteractStrategyClickListener;
import app.reward.IntroduceQuitClickListener;
import voice.base.BaseActivity;

/**
 * The draw task: each draw on the ad's draw page is checked with the server until the needed
 * number is reached and the reward is paid.
 */
public class SpeechVoiceIntroduceWebViewActivity extends BaseActivity {

    public SingleAdDetailResult adDetail;
    public InteractConfig interactConfig;
    /**
     * Index into the interact URL list; it starts at 0, so the first URL is the one loaded on
     * create.
     */
    public int interactIndex;
    public int userTimes;
    /**
     * Incremented before the check request goes out, so it also counts draws whose check has not
     * answered yet.
     */
    public int drawCount;
    public boolean rewarded;
    public boolean taskCompleted;
    public boolean completed;
    /**
     * True from the start of a draw until setProcessing clears it; while it is set, draw returns
     * at once.
     */
    public boolean processing;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending runnable posted on handler; stopRefresh removes it and sets it back to null.
     */
    public Runnable refreshTask;
    public Animator gestureAnimator;
    public SpeechWebView webView;
    public View gestureView;
    public View anchorView;
    public View tipView;
    public View rewardView;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView drawHintText;
    public TextView actionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_introduce);
        // The data extra is required, because the next line reads interactConfig from it.
        adDetail = getIntent().getParcelableExtra("data");
        interactConfig = adDetail.interactConfig;
        webView = findViewById(R.id.xlx_voice_web_view);
        gestureView = findViewById(R.id.xlx_voice_iv_gesture);
        tipView = findViewById(R.id.xlx_voice_tv_tip);
        rewardView = findViewById(R.id.xlx_voice_tv_reward);
        progressBar = findViewById(R.id.xlx_voice_progress);
        progressText = findViewById(R.id.xlx_voice_tv_progress);
        drawHintText = findViewById(R.id.xlx_voice_tv_draw);
        actionButton = findViewById(R.id.xlx_voice_tv_action);
        anchorView = actionButton;
        // Example: with needTimes 5, the bar's max is 5 and the text reads 0/5.
        progressBar.setMax(interactConfig.getNeedTimes());
        progressText.setText(String.format("0/%d", interactConfig.getNeedTimes()));
        drawHintText.setOnClickListener(v -> draw());
        actionButton.setOnClickListener(new ChangeUrlClickListener(this));
        View strategyButton = findViewById(R.id.xlx_voice_tv_strategy);
        strategyButton.setVisibility(TextUtils.isEmpty(interactConfig.getVideoUrl()) ? View.GONE : View.VISIBLE);
        strategyButton.setOnClickListener(new InteractStrategyClickListener(this));
        findViewById(R.id.xlx_voice_tv_quit).setOnClickListener(new IntroduceQuitClickListener(this));
        // The first load uses the plain URL without the refresh parameter that buildUrl adds.
        webView.loadUrl(getCurrentUrl());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRefresh();
    }

    public String getCurrentUrl() {
        // interactIndex must stay below the size of the interact list, or this lookup throws.
        return interactConfig.getInteracts().get(interactIndex);
    }

    /** The current draw page, loaded afresh. */
    public String buildUrl() {
        // The current time in milliseconds is added as a refresh parameter, so each built URL
        // differs from the previous one and the page is requested anew.
        return Uri.parse(getCurrentUrl()).buildUpon()
                .appendQueryParameter("refresh", String.valueOf(System.currentTimeMillis())).build().toString();
    }

    /** One draw, checked with the server; a draw waits for the last check's refresh. */
    public void draw() {
        if (processing || rewarded) {
            return;
        }
        // Set before the request so that taps made during the round trip are ignored.
        setProcessing(this, true);
        drawCount++;
        LiveApi api = LiveApi.Holder.INSTANCE;
        HashMap<String, Object> params = new HashMap<>();
        params.put("tagId", adDetail.tagId);
        params.put("needTimes", interactConfig.getNeedTimes());
        params.put("interactIndex", interactIndex);
        api.service.interactCheck(api.buildBody(params)).enqueue(new InteractCheckCallback(this));
    }

    public void stopRefresh() {
        handler.removeCallbacks(refreshTask);
        refreshTask = null;
        if (gestureAnimator != null) {
            gestureAnimator.cancel();
            gestureAnimator = null;
        }
        gestureView.setVisibility(View.GONE);
    }

    public void showRewardResult() {
        // taskCompleted is set first; the teardown then hides the gesture hint while the reward
        // text appears.
        taskCompleted = true;
        stopRefresh();
        rewardView.setVisibility(View.VISIBLE);
    }

    public static void setCompleted(SpeechVoiceIntroduceWebViewActivity activity, boolean completed) {
        activity.completed = completed;
    }

    public static void setProcessing(SpeechVoiceIntroduceWebViewActivity activity, boolean processing) {
        activity.processing = processing;
    }
}
