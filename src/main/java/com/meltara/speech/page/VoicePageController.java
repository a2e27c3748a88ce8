package com.meltara.speech.page;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.meltara.speech.dialog.ErrorDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.util.Collections;

import api.LiveApi;
import app.reward.AnimationEndCallback;
import app.reward.DialogDismissCallback;
import app.reward.DialogDismissListener;
import app.reward.DismissCallback;
import app.reward.LiveCheckCallback;
import app.reward.RefreshRunnable;
import app.reward.ShowCloseButtonRunnable;
import net.ApiError;
import net.ApiResultCallback;
import voice.base.BaseActivity;
import voice.service.OverPageLoader;
import voice.support.AdCloseHelper;

/**
 * Base of the over-page landing pages. The over page comes as "EXTRA_OVER_PAGE" or is loaded for
 * the ad ("data"), retried three times before an error dialog offers retry or exit. The close
 * button shows as the over page says; coming back to the page checks the ad for its reward.
 */
public abstract class VoicePageController extends BaseActivity {

    public SingleAdDetailResult adDetail;
    public OverPageResult overPageResult;
    public View closeButton;
    public View loadingView;
    public Runnable showCloseTask;
    public int retryCount;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        adDetail = getIntent().getParcelableExtra("data");
        overPageResult = getIntent().getParcelableExtra("EXTRA_OVER_PAGE");
        initData();
        initView();
        initListener();
        if (overPageResult != null) {
            bindOverPage(overPageResult);
        } else {
            retry();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        checkLive();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    public void initData() {
    }

    public void initView() {
        closeButton = findViewById(R.id.xlx_voice_iv_close);
        loadingView = findViewById(R.id.xlx_voice_loading);
    }

    public void initListener() {
        closeButton.setOnClickListener(v -> AdCloseHelper.Holder.INSTANCE.exit());
    }

    public void bindOverPage(OverPageResult data) {
        overPageResult = data;
        ObjectAnimator fade = ObjectAnimator.ofFloat(loadingView, "alpha", 1f, 0f);
        fade.addListener(new AnimationEndCallback(this, loadingView, false));
        fade.start();
        if (data.getShowClose() == 1) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            showCloseTask = new ShowCloseButtonRunnable(this);
            handler.postDelayed(showCloseTask, data.getCloseShowTime() * 1000L);
        }
    }

    /** Loads the over page; a failure is tried again a second later, three times at most. */
    public void retry() {
        resetDownloadView();
        new OverPageLoader().load(adDetail.logId, new ApiResultCallback<OverPageResult>() {
            @Override
            public void onSuccess(OverPageResult data) {
                bindOverPage(data);
            }

            @Override
            public void onError(ApiError error) {
                onMessage(error.message);
                if (retryCount < 3) {
                    handler.postDelayed(new RefreshRunnable(VoicePageController.this), 1000);
                } else {
                    ErrorDialog dialog = errorDialog("加载失败", "页面加载失败，请检查网络连接状态");
                    dialog.onConfirmListener = new DialogDismissCallback(VoicePageController.this)::onConfirm;
                    dialog.show();
                }
            }
        });
    }

    /** One more automatic try. */
    public void refresh() {
        retryCount++;
        retry();
    }

    /** Asks the server whether the ad's reward is earned; a failed ask can be retried. */
    public void checkLive() {
        LiveApi api = LiveApi.Holder.INSTANCE;
        api.service.liveCheck(api.buildBody(Collections.singletonMap("logId", adDetail.logId)))
                .enqueue(new LiveCheckCallback(this) {
                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                        ErrorDialog dialog = errorDialog("检测失败", "奖励检测失败，请检查网络连接状态");
                        dialog.onConfirmListener = new DismissCallback(VoicePageController.this, dialog)::onConfirm;
                        dialog.show();
                    }
                });
    }

    public void retryLoad() {
        checkLive();
    }

    private ErrorDialog errorDialog(String title, String message) {
        ErrorDialog dialog = new ErrorDialog(this);
        dialog.titleView.setText(title);
        dialog.messageView.setText(message);
        dialog.cancelView.setText("退出");
        dialog.confirmView.setText("重试");
        dialog.onCancelListener = new DialogDismissListener(this, dialog)::onClose;
        return dialog;
    }

    public void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The download button back to its start, before the over page is loaded again. */
    public void resetDownloadView() {
    }

    /** A message for the user, such as why loading failed. */
    public void onMessage(String message) {
    }
}
