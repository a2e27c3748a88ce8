/*
 * Runs an app-trial reward flow. onCreate reads the ad from the launching intent,
 * DownloadController downloads, installs and opens the promoted app, and the user is rewarded
 * after coming back. Progress is kept in experienceState, which moves from 0 up to 3 through
 * onResume, the auto-begin task posted in onStop, openAppOrUrl and a successful timing request; it
 * is saved and restored together with rewardCpa. onStop schedules an auto-begin or a return toast,
 * and onResume checks that the app is still installed before reporting step 2 to the server.
 * ScreenStateReceiver pauses and restarts the server-side timing as the screen turns off and on.
 * initDownloadController has to run before the lifecycle callbacks that use downloadController.
 */
package app.reward;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.view.CompleteDialog;
import com.meltara.speech.dialog.LoadingDialog;
import com.meltara.speech.view.RewardDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.DownloadInfo;
import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.IAdData;
import com.meltara.speech.voicereadsdk.bean.MultipleRewardAdDataProxy;
import com.meltara.speech.voicereadsdk.bean.SingleAdDataProxy;
import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.MultipleRewardAdResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.RewardConverter;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppInfoActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardReservedActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceUploadPictureActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebViewActivity;

import api.EventTracker;
import api.LiveApi;
import voice.base.BaseActivity;
import net.ApiCallback;
import net.ApiError;
import dialog.CompleteDialogBase;
import net.ApiCall;
import voice.service.DownloadReporter;
import voice.support.AppNameHelper;
import voice.support.AdCloseHelper;
import voice.support.ExperienceRewardHelper;
import voice.support.ImageLoader;
import voice.support.PermissionUtil;
import voice.support.ToastUtil;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Abstract base for experience-reward activities. */
public abstract class ExperienceRewardActivity extends BaseActivity implements DownloadController.DownloadListener2 {

    /* ---- Data ---- */

    public IAdData adData;
    /**
     * Replaced in onCreate with the map from whichever extra is present; RewardConverter.getReward
     * reads it together with the chosen icpm.
     */
    public HashMap<Float, AdReward> rewardMap = new HashMap<>();
    public ExperienceAdvertPageInfo pageInfo;

    /* ---- Download ---- */

    public DownloadController downloadController;
    public boolean downloadClicked;
    /**
     * Lets fetchPageInfo keep only one page-info request in flight; it is cleared on both success
     * and error.
     */
    public boolean fetchingPageInfo;

    /* ---- State flags ---- */

    public boolean started = false;
    /**
     * Re-entry guard for startH5Download while its delayed page open is still pending.
     */
    public boolean h5Started = false;
    /** Set once the H5 download page has been opened. */
    public boolean resumedFromDownload = false;
    /**
     * Set when the reward dialog is shown and saved across recreation; it blocks isReadyToReward,
     * scheduleAutoBegin and openAppOrUrl's move to state 2.
     */
    public boolean rewardCpa;
    /**
     * True when the guide should appear before the app is opened (auto-eject type 2 or higher).
     * handleStartResult then shows the guide instead of launching, and notifyExperienceEnd(true)
     * clears the flag.
     */
    public AtomicBoolean needShowRaiders = new AtomicBoolean(false);

    /** 0 = idle, 1 = waiting to auto-begin, 2 = app opened, 3 = experience timing running. */
    public int experienceState;

    /**
     * Remaining experience seconds from page info; zero or less means scheduleRewardNotification
     * posts no reminder.
     */
    public int surplusSeconds;
    /**
     * Foreground flag toggled by onResume and onPause; onInstalled shows its toast only while this
     * is false.
     */
    public boolean resumed;
    public LoadingDialog loadingDialog;

    /**
     * Runs the H5 wait, auto-begin and reward reminder tasks; each one is removed by its cancel
     * path or in onDestroy.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Applies the auto-eject setting of an experience check result.
     */
    public void handleCheckResult(ExperienceCheckResult result) {
        // Does nothing unless an enabled guide tip exists; a show model of "0" disables it.
        if (result == null || adData.getGuideTip() == null
                || TextUtils.equals(adData.getGuideTip().getGuideShowModel(), "0")) {
            return;
        }
        // Type 1 opens the guide right away. Any other type only decides whether the guide is
        // shown later: 2 or more sets the flag, 0 clears it.
        if (result.getAutoEjectLayerType() == 1) {
            ExperienceRewardHelper.handleExperience(this, adData, false, true);
        } else {
            needShowRaiders.set(result.getAutoEjectLayerType() >= 2);
        }
    }

    /**
     * Handles a download click: a running download that may be paused is paused
     * (only when {@code isInitialClick}), otherwise the download is started.
     */
    public void handleDownloadClick(boolean isInitialClick) {
        // Pausing is allowed only once page info has arrived and its pause flag is 1.
        boolean canPause = pageInfo != null && pageInfo.getCanDownloadPause() == 1;
        if (downloadController.isDownloading() && canPause) {
            // When isInitialClick is false, a running download that can be paused is left as it
            // is.
            if (isInitialClick) {
                downloadController.pause();
            }
        } else {
            // The download is either not running or cannot be paused, so handleDownloadAction
            // shows the downloading tip or starts the download.
            handleDownloadAction();
        }
    }

    /**
     * Hands the experience guide to ExperienceRewardHelper; when {@code onBeginExperience}
     * is true the raiders flag is cleared.
     */
    public void notifyExperienceEnd(boolean onBeginExperience) {
        ExperienceRewardHelper.handleExperience(this, adData, onBeginExperience, false);
        // Opening the guide at experience start uses up the pending guide, so the next
        // handleStartResult launches the app.
        if (onBeginExperience) {
            needShowRaiders.set(false);
        }
    }

    /**
     * Create the reward success dialog.
     */
    public CompleteDialogBase createCompleteDialog() {
        // Show type 2 picks the configurable CompleteDialog. Anything else, including missing page
        // info, falls back to the plain RewardDialog with only the reward text.
        if (pageInfo != null && pageInfo.getCompleteDialogConfig() != null
                && pageInfo.getCompleteDialogConfig().getShowType() == 2) {
            CompleteDialog dialog = new CompleteDialog(this);
            dialog.bindConfig(pageInfo != null ? pageInfo.getCompleteDialogConfig() : null, adData);
            dialog.bindReward(getCurrentReward());
            return dialog;
        } else {
            RewardDialog dialog = new RewardDialog(this);
            dialog.rewardText.setText(getCurrentReward().getRewardInfo());
            return dialog;
        }
    }

    /**
     * Create and configure DownloadController.
     */
    public void initDownloadController() {
        // Must run after onCreate has set adData. onResume, onStop, onDestroy and the screen
        // receiver all dereference the controller created here.
        downloadController = DownloadController.create(this, adData.getAdId(), adData.getLogId(),
                adData.getPackageName());
        downloadController.addListener(this);
        String tagId = adData.getTagId();
        if (!TextUtils.isEmpty(tagId)) {
            downloadController.tagId = tagId;
        }
        // The controller's install requests go back through startDownloadRequest, so an override
        // of that method changes both paths.
        downloadController.installCallback = this::startDownloadRequest;
        // The screen receiver is registered together with the controller because it queries
        // isInstalled; onDestroy unregisters it.
        registerScreenReceiver();
    }

    /* ---- Lifecycle ---- */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores progress after the activity is recreated.
        if (savedInstanceState != null) {
            rewardCpa = savedInstanceState.getBoolean("STATE_REWARD_CPA", false);
            experienceState = savedInstanceState.getInt("STATE_START_EXPERIENCE", 0);
            // State 2 means the app had been opened. On restore it is treated as timing already
            // running (3), so the next onResume goes on to the reward check.
            if (experienceState == 2) {
                experienceState = 3;
            }
            RewardConverter.onRestoreInstanceState(savedInstanceState);
        }

        // A single ad arrives under "data". If that extra is absent, the intent must carry a
        // multiple-reward result instead. Either one is wrapped in the IAdData proxy used
        // everywhere else.
        SingleAdDetailResult adDetail = getIntent().getParcelableExtra("data");
        if (adDetail == null) {
            MultipleRewardAdResult mra = getIntent()
                    .getParcelableExtra("EXTRA_MULTIPLE_REWARD");
            adData = new MultipleRewardAdDataProxy(mra);
            rewardMap = mra.getRewardMap();
        } else {
            adData = new SingleAdDataProxy(adDetail);
            rewardMap = adDetail.rewardMap;
        }

        // Guide tip: remember the auto-eject mode; type 1 on a non-screenshot task shows the guide at once
        if (adData.getGuideTip() != null
                && !TextUtils.equals("0", adData.getGuideTip().getGuideShowModel())) {
            // Auto-eject types 2 and above hold the guide back until the app is about to be
            // opened.
            needShowRaiders.set(adData.getGuideTip().getAutoEjectLayerType() >= 2);
            // Type 1 opens the guide at once, except for screenshot tasks.
            if (adData.getGuideTip().getAutoEjectLayerType() == 1 && !adData.isScreenshotTask()) {
                notifyExperienceEnd(false);
            }
        }

        // Preload install tip image
        if (adData.getInstallTips() != null
                && !TextUtils.isEmpty(adData.getInstallTips().getInstallTipPic())) {
            String tipPic = adData.getInstallTips().getInstallTipPic();
            ImageLoader.getInstance().loadImage(this, tipPic);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending delayed tasks so they cannot run after the activity is destroyed.
        if (pauseTask != null) {
            mainHandler.removeCallbacks(pauseTask);
            pauseTask = null;
        }
        cancelAutoBegin();
        downloadController.removeListener(this);
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
        // Removes both the pending reminder task and any reminder notification already shown.
        cancelRewardNotification();
    }

    /**
     * Back from the experience: checks that the app is still installed (and, if configured,
     * that its data directory exists), then reports step 2.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Returning makes the reminder and the auto-begin countdown unnecessary.
        cancelRewardNotification();
        cancelAutoBegin();
        boolean appInstalled = downloadController.isInstalled();
        // An experience-timing request still in flight is canceled.
        if (pendingRequest != null && !pendingRequest.isCanceled()) {
            pendingRequest.cancel();
        }

        // Goes on only when timing has started (state 3) and the reward has not been shown;
        // otherwise the state is left unchanged.
        if (!isReadyToReward()) {
            return;
        }
        int nextState = 0;
        boolean directoryExists = true;
        // The data-directory check runs only when the app is installed, page info asks for it and
        // storage permission is held; in every other case the directory counts as present.
        if (appInstalled && pageInfo != null && pageInfo.getCheckAppDirectoryExist() != 0) {
            String packageName = adData.getPackageName();
            try {
                if (PermissionUtil.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    directoryExists = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/Android/data/" + packageName).exists();
                }
            } catch (Throwable e) {
                // Any failure while probing storage counts as the directory existing, so the user
                // is not blocked.
                directoryExists = true;
            }
        }
        // Example: the app is installed but has no folder under Android/data, so a toast asks the
        // user to open the app and the state resets to 0.
        if (appInstalled && directoryExists) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show();
            LiveApi liveApi = LiveApi.Holder.INSTANCE;
            HashMap<String, Object> params = new HashMap<>();
            params.put("tagId", adData.getTagId());
            params.put("stepNum", 2);
            // The step-2 report is handled by RewardInfoCallback, which holds this activity.
            liveApi.service.reportExperienceStep(liveApi.buildBody(params))
                    .enqueue(new RewardInfoCallback(this));
            // Begin mode 1 sets state 1, so the next onStop posts the auto-begin task.
            if (pageInfo != null && pageInfo.getBeginExperienceMode() == 1) {
                nextState = 1;
            }
        } else {
            // An uninstalled app and an app that was not opened get different messages, each
            // naming the ad.
            ToastUtil.showToast(String.format(
                    !appInstalled ? "【%s】已被您卸载，请重新安装试玩" : "请允许打开【%s】APP",
                    adData.getAdName()));
        }
        // Every path past the readiness check ends here; failures and non-automatic modes reset
        // progress to 0.
        experienceState = nextState;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches page info lazily whenever the activity becomes visible without it.
        if (pageInfo == null) {
            fetchPageInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the activity triggers either auto-begin or the return toast, depending on
        // experienceState.
        scheduleAutoBegin();
    }

    /** Whether the experience timing has run and the reward is not yet claimed. */
    public boolean isReadyToReward() { return experienceState >= 3 && !rewardCpa; }

    /** Whether a guide tip exists and showing it is enabled. */
    public boolean hasGuideTip() {
        return adData.getGuideTip() != null
                && !TextUtils.equals("0", adData.getGuideTip().getGuideShowModel());
    }

    /* ===== Download listener ===== */

    @Override
    public void onInstalled(String packageName) {
        // Shown only while the user is outside this activity. The placeholder is filled with the
        // host app's name, and a built-in text is used when page info is missing.
        if (!resumed) {
            ToastUtil.showToast((pageInfo != null ? pageInfo.getPrepareExperienceTips()
                    : "${appName}提醒您：请返回${appName}继续下一步哦！")
                    .replace("${appName}", AppNameHelper.getAppName(this)));
        }
    }

    @Override
    public void onDownloadStart() {}

    /* ===== Page info fetching ===== */

    public void fetchPageInfo() {
        // Drops the call while a request is pending, so callers must cope with pageInfo still
        // being null.
        if (fetchingPageInfo) {
            return;
        }
        fetchingPageInfo = true;
        LiveApi.Holder.INSTANCE.getExperiencePageInfo(adData.getTagId(),
                        getCurrentReward().getRewardInfo(), 1)
                .enqueue(new ApiCallback<ExperienceAdvertPageInfo>() {
                    @Override
                    public void onSuccess(ExperienceAdvertPageInfo result) {
                        // pageInfo is stored before applyPageInfo runs, so overrides can read
                        // either the field or the argument.
                        pageInfo = result;
                        applyPageInfo(result);
                        fetchingPageInfo = false;
                    }

                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                        fetchingPageInfo = false;
                    }
                });
    }

    /** Apply page config. */
    public void applyPageInfo(ExperienceAdvertPageInfo info) {
        // Overrides need to keep this assignment, because scheduleRewardNotification reads
        // surplusSeconds.
        surplusSeconds = info.getSurplusNeedSeconds();
    }

    /**
     * Called with false when the H5 download flow starts and with true once the H5 page is opened.
     */
    public abstract void onPageReady(boolean h5Opened);

    /* ===== Download click ===== */

    /**
     * Record download-button click for ad statistics.
     */
    public void recordDownloadClick() {
        // Reported at most once per activity instance, and never from the multiple-reward reserved
        // page.
        if (!downloadClicked && !(this instanceof SpeechVoiceMultipleRewardReservedActivity)) {
            BaseAppInfo appInfo = new BaseAppInfo();
            appInfo.setAdId(adData.getAdId());
            appInfo.setLogId(adData.getLogId());
            appInfo.setTagId(adData.getTagId());
            appInfo.setFromPage("3");
            DownloadReporter.reportClick(appInfo);
            EventTracker.track("landing_download_click", Collections.singletonMap("adId", adData.getAdId()));
            downloadClicked = true;
        }
    }

    /* ===== Reward notification ===== */

    /** Call of the experience timing request. */
    public ApiCall<HttpResponse<Object>> pendingRequest;

    /** Starts the experience timing; on success moves to state 3 and schedules the reward reminder. */
    public final void scheduleRewardNotification() {
        LiveApi liveApi = LiveApi.Holder.INSTANCE;
        HashMap<String, Object> params = new HashMap<>();
        params.put("tagId", adData.getTagId());
        // Kept in pendingRequest so that onResume can cancel it.
        pendingRequest = liveApi.service.startExperienceTiming(liveApi.buildBody(params));
        pendingRequest.enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Only a successful timing start moves the state to 3, which is what lets onResume
                // reach the reward check.
                experienceState = 3;
                if (surplusSeconds > 0) {
                    // The delay is three seconds past the remaining time; for example, 30
                    // remaining seconds gives 33000 ms.
                    long delay = (surplusSeconds + 3) * 1000L;
                    // Removes any earlier reminder first, so only one is ever pending.
                    cancelRewardNotification();
                    NotificationManager nm = (NotificationManager)
                            getSystemService(Context.NOTIFICATION_SERVICE);
                    // Notification channels exist only from Android O; creating a channel with the
                    // same id again does not duplicate it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel(
                                "voice_read_reward",
                                "奖励领取提醒", NotificationManager.IMPORTANCE_HIGH);
                        channel.enableLights(true);
                        channel.enableVibration(true);
                        nm.createNotificationChannel(channel);
                    }
                    String packageName = getPackageName();
                    Intent launchIntent = getPackageManager()
                            .getLaunchIntentForPackage(packageName);
                    // FLAG_IMMUTABLE is added from Android M. Tapping the notification relaunches
                    // the host app.
                    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        flags |= PendingIntent.FLAG_IMMUTABLE;
                    }
                    PendingIntent pi = PendingIntent.getActivity(
                            ExperienceRewardActivity.this, 0x3E9, launchIntent, flags);
                    // The title of the second guide entry describes the task; a built-in text is
                    // used when there is no page info.
                    String desc = pageInfo != null
                            ? pageInfo.getGuideList().get(1).getTitle()
                            : "注册体验";
                    Spanned showContent = Html.fromHtml(String.format(
                            "%s<font color='#FF295B'>【%s】</font>后，记得返回【%s】领奖<font color='#FF295B'>%s</font>噢~",
                            desc, adData.getAdName(), AppNameHelper.getAppName(ExperienceRewardActivity.this),
                            getCurrentReward().getRewardInfo()));
                    // setWhen shows the moment the remaining time will have passed, not the moment
                    // the notification is built.
                    Notification notification = new NotificationCompat.Builder(
                            ExperienceRewardActivity.this, "voice_read_reward")
                            .setSmallIcon(R.drawable.xlx_voice_notification_icon)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setAutoCancel(true)
                            .setContentTitle(String.format("语音红包%s待领取",
                                    getCurrentReward().getRewardInfo()))
                            .setContentText(showContent)
                            .setWhen(System.currentTimeMillis() + delay)
                            .setContentIntent(pi)
                            .build();
                    // The notification is built now but handed to ToastNotifyRunnable, which the
                    // main handler runs after the delay.
                    rewardNotifyTask = new ToastNotifyRunnable(
                            ExperienceRewardActivity.this, showContent, nm, notification);
                    mainHandler.postDelayed(rewardNotifyTask, delay);
                }
            }
        });
    }

    /* ===== Experience start ===== */

    /**
     * Main start-experience entry point.
     */
    public void startExperience(int beginExperience) {
        // Starts a fetch if needed but does not wait for it; the branches below treat missing page
        // info as having no config.
        if (pageInfo == null) {
            fetchPageInfo();
        }
        recordDownloadClick();
        // Order matters: an installed app comes before a finished download, which comes before H5
        // download, user confirmation and finally a direct download.
        if (downloadController.isInstalled()) {
            // Marks the download stage as passed, so a later startH5Download opens the page at
            // once.
            resumedFromDownload = true;
            handleStartResult(beginExperience);
        } else if (downloadController.isDownloaded()) {
            startDownloadRequest();
        } else if (adData.isH5Download()) {
            startH5Download();
        } else if (!downloadController.hasStarted()
                && pageInfo != null && pageInfo.isOpenDownloadUserConfirm()) {
            // Used only before any download has begun and when page info asks for the user to
            // confirm.
            SpeechVoiceAppInfoActivity.start(this, adData.convertSingleAdDetail(), pageInfo, true);
        } else {
            handleDownloadClick(true);
        }
    }

    /** Installs the downloaded package. */
    public void startDownloadRequest() {
        downloadController.install(this, true);
    }

    /**
     * Called once the app is installed.
     */
    public void handleStartResult(int beginExperience) {
        // Begin value 4, which comes from the app-info page result, skips the guide even when one
        // is pending.
        if (!needShowRaiders.get() || beginExperience == 4) {
            openAppOrUrl();
            return;
        }
        notifyExperienceEnd(true);
    }

    public void openAppOrUrl() {
        if (!rewardCpa) {
            // State 2 marks the app as opened; once the reward has been shown the state is left
            // alone.
            experienceState = 2;
        }
        // started is later passed as launchApp to the upload-picture page.
        started = true;
        downloadController.openApp(adData.isUrlScheme(), adData.getAdUrl());
    }

    /* ===== H5 / activity result ===== */

    /** Open H5 download activity with timing. */
    public void startH5Download() {
        // Ignores repeat calls while the delayed open is pending.
        if (h5Started) { return; }
        h5Started = true;
        // After the first delayed open, later calls open the page directly and reset the guard.
        if (resumedFromDownload) {
            openH5Page();
            h5Started = false;
            return;
        }
        // Tells the subclass that the flow is starting, then waits before opening the page.
        onPageReady(false);
        this.pauseTask = () -> resumeFromH5();
        // The wait is the configured seconds times 1000, so 5 gives 5000 ms; a missing or
        // non-positive setting gives 4000 ms.
        int waitTime = (pageInfo != null && pageInfo.getDownloadH5Config() != null
                && pageInfo.getDownloadH5Config().getWaitSecond() > 0)
                ? pageInfo.getDownloadH5Config().getWaitSecond() * 1000 : 4000;
        mainHandler.postDelayed(pauseTask, waitTime);
    }

    /**
     * The delayed H5 open; onDestroy removes it.
     */
    public Runnable pauseTask;

    private void resumeFromH5() {
        h5Started = false;
        resumedFromDownload = true;
        openH5Page();
        // The subclass is told only after the page open has been requested.
        onPageReady(true);
    }

    public final void openH5Page() {
        // Tips are empty when no H5 config is known.
        String tips = pageInfo != null && pageInfo.getDownloadH5Config() != null
                ? pageInfo.getDownloadH5Config().getTips() : "";
        SpeechWebViewActivity.start(this, adData.getDownloadUrl(),
                adData.convertSingleAdDetail(), tips, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 274 for request 273 restarts the flow with begin value 4, which skips the guide.
        if (requestCode == 273) {
            if (resultCode == 274) {
                startExperience(4);
            }
        } else if (requestCode == 39021 && data != null) {
            // The upload page may return an updated guide flag; without that extra the current
            // value is kept.
            this.needShowRaiders.set(data.getBooleanExtra(
                    "extra_need_show_raiders", this.needShowRaiders.get()));
        }
    }

    /* ===== Save/restore state ===== */

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Pairs with the restore in onCreate, which turns a saved state 2 into 3.
        outState.putBoolean("STATE_REWARD_CPA", rewardCpa);
        outState.putInt("STATE_START_EXPERIENCE", experienceState);
        RewardConverter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /* ===== Scheduled tasks ===== */

    /** Pending auto-begin task. */
    public Runnable autoBeginTask;

    /**
     * Created and registered by registerScreenReceiver; set to null once onDestroy unregisters it.
     */
    public BroadcastReceiver screenReceiver;

    /**
     * The pending reminder runnable, or null when none is scheduled.
     */
    public Runnable rewardNotifyTask;

    public void cancelAutoBegin() {
        if (autoBeginTask != null) {
            mainHandler.removeCallbacks(autoBeginTask);
            autoBeginTask = null;
        }
    }

    public final void cancelRewardNotification() {
        if (rewardNotifyTask != null) {
            mainHandler.removeCallbacks(rewardNotifyTask);
            rewardNotifyTask = null;
        }
        NotificationManager nm = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling a notification id that is not showing has no effect.
        nm.cancel(65532);
    }

    public void scheduleAutoBegin() {
        // Nothing is scheduled once the reward is shown, while the activity is finishing, or
        // before the app is installed.
        if (rewardCpa || isFinishing() || !downloadController.isInstalled()) {
            return;
        }
        // State 2 starts timing at once. State 1 waits first: a wait time of 3 gives 3000 ms, and
        // 3 is also the default without page info.
        if (experienceState == 2) {
            showCompleteToast();
        } else if (experienceState == 1) {
            autoBeginTask = new AutoBeginTask(this);
            mainHandler.postDelayed(autoBeginTask,
                    (pageInfo != null ? pageInfo.getAutoBeginExperienceWaitTime() : 3) * 1000L);
        }
    }

    /** Opens the upload-picture page without a specific event source. */
    public void showUploadPicForState1Expire() {
        // -1 means there is no event source; started tells the page whether the app was launched.
        openUploadPicture(started, -1);
    }

    /** Moves to state 2 and starts the reward flow after the auto-begin wait. */
    private class AutoBeginTask implements Runnable {
        private final ExperienceRewardActivity activity;

        AutoBeginTask(ExperienceRewardActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // A screenshot task left in state 1 goes on to the screenshot upload instead.
            if (activity.adData.isScreenshotTask()) {
                // The upload page receives needShowRaiders and can send an updated value back.
                activity.showUploadPicForState1Expire();
                return;
            }
            // Does the same as state 2 in scheduleAutoBegin, because the toast also starts the
            // timing request.
            activity.experienceState = 2;
            activity.showCompleteToast();
        }
    }

    public float getIcpm() {
        SingleAdDetailResult adDetail = getIntent().getParcelableExtra("data");
        // icpm two applies only to a single-ad intent whose readingNoReward is 0; multiple-reward
        // ads always use icpm one.
        boolean useIcpmTwo = adDetail != null && adDetail.readingNoReward == 0;
        return useIcpmTwo ? adData.getIcpmTwo() : adData.getIcpmOne();
    }

    public AdReward getCurrentReward() {
        SingleAdDetailResult adDetail = getIntent().getParcelableExtra("data");
        boolean useIcpmTwo = adDetail != null && adDetail.readingNoReward == 0;
        float icpm = useIcpmTwo ? adData.getIcpmTwo() : adData.getIcpmOne();
        // Uses the same icpm choice as getIcpm and passes 2, where getNormalReward passes 1.
        return RewardConverter.getReward(rewardMap, adData.getRewardConfig(), icpm,
                2, adData.isMultipleReward());
    }

    public ExperienceAdvertPageInfo getPageInfo() {
        // May return null, because the fetch started here finishes later.
        if (pageInfo == null) {
            fetchPageInfo();
        }
        return pageInfo;
    }

    public AdReward getNormalReward() {
        // Always uses icpm one, whatever readingNoReward is.
        return RewardConverter.getReward(rewardMap, adData.getRewardConfig(),
                adData.getIcpmOne(), 1, adData.isMultipleReward());
    }

    /** Open upload-picture activity with the given parameters. */
    public void openUploadPicture(boolean launchApp, int eventFrom) {
        SingleAdDetailResult adDetail = getIntent().getParcelableExtra("data");
        // Both extras are forwarded as read, whether null or not.
        MultipleRewardAdResult mra = getIntent().getParcelableExtra(
                "EXTRA_MULTIPLE_REWARD");
        boolean showRaiders = needShowRaiders.get();
        Intent intent = new Intent(this, SpeechVoiceUploadPictureActivity.class);
        intent.putExtra("data", adDetail);
        intent.putExtra("EXTRA_MULTIPLE_REWARD", mra);
        intent.putExtra("EXTRA_EXPERIENCE_ADVERT_PAGE", pageInfo);
        intent.putExtra("extra_is_launch_app", launchApp);
        intent.putExtra("extra_need_show_raiders", showRaiders);
        intent.putExtra("extra_event_from", eventFrom);
        // The result returns through onActivityResult under 39021 and may update needShowRaiders.
        startActivityForResult(intent, 39021);
    }

    /**
     * Shared reward-success dialog.
     */
    @CallSuper
    public void showRewardDialog(int rewardType) {
        // Tells the host app's listener about the reward before the dialog appears, using the same
        // icpm as getCurrentReward.
        VoiceAdListener listener = SpeechVoiceSdk.getAdManger().getVoiceAdListener();
        if (listener != null) {
            listener.onRewardVerify(adData.getTagId(), getIcpm(),
                    2, adData.isMultipleReward());
        }
        // From here on the reward counts as claimed, which stops further reward checks, auto-begin
        // and state changes.
        this.rewardCpa = true;
        CompleteDialogBase dialog = createCompleteDialog();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissing the dialog in any way closes the ad.
                AdCloseHelper.Holder.INSTANCE.exit();
            }
        });
        dialog.show();
        // Non-positive types fall back to 4; the type is set only after show().
        if (rewardType <= 0) {
            rewardType = 4;
        }
        dialog.setRewardType(rewardType);
    }

    /**
     * Starts the experience timing and tells the user to return for the reward.
     */
    public void showCompleteToast() {
        // Starts the timing request first; the toast then tells the user to finish the task and
        // come back.
        scheduleRewardNotification();
        // Uses the same guide-title fallback as the reminder notification.
        String desc = pageInfo != null
                ? pageInfo.getGuideList().get(1).getTitle() : "注册体验";
        Toast.makeText(this, Html.fromHtml(String.format(
                "<font color='#ff295b'>%s</font>%s",
                desc, String.format("【%s】后，请返回【%s】领取奖励",
                        adData.getAdName(), AppNameHelper.getAppName(this)))),
                Toast.LENGTH_LONG).show();
    }

    /** Register screen on/off broadcast receiver. */
    public void registerScreenReceiver() {
        // Screen-on and screen-off are both delivered to the same receiver.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        this.screenReceiver = new ScreenStateReceiver(this);
        registerReceiver(screenReceiver, intentFilter);
    }

    /** Shows a tip while downloading, otherwise starts the download. */
    public void handleDownloadAction() {
        // A running download that cannot be paused only gets a tip shown near the top of the
        // screen.
        if (downloadController.isDownloading()) {
            Toast toast = Toast.makeText(this,
                    pageInfo != null ? pageInfo.getDownloadingClickTip() : "正在飞速下载中...耐心等待下哟~~",
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,
                    getResources().getDimensionPixelOffset(R.dimen.xlx_voice_dp_20));
            toast.show();
        } else {
            // Every field of the download request is copied from adData.
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.setTitle(adData.getAdName());
            downloadInfo.setUrl(adData.getDownloadUrl());
            downloadInfo.setDescription(adData.getAdContent());
            downloadInfo.setAdId(adData.getAdId());
            downloadInfo.setPackageName(adData.getPackageName());
            downloadInfo.setLogId(adData.getLogId());
            downloadInfo.setTagId(adData.getTagId());
            downloadController.startDownload(downloadInfo);
        }
    }
}
