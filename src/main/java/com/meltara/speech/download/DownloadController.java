/*
 * Controls one ad's app from download to launch: create hands out one shared instance per adId,
 * pages add listeners, and startDownload either skips a running download, passes a finished file
 * on, or starts a new transfer in DownloadTaskManager keyed by savePath. Transfer callbacks fan
 * out to every listener, and on completion the file goes to installCallback or to ApkInstaller. A
 * package-added receiver stays registered while at least one listener is present and tells
 * listeners when this ad's package is installed.
 */
package com.meltara.speech.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.meltara.speech.voicereadsdk.bean.DownloadInfo;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import api.EventTracker;
import voice.support.ApkInstaller;

/**
 * Downloads, installs and opens one ad's app, telling every added listener what happens.
 */
public class DownloadController {

    public interface DownloadListener2 {
        default void onDownloadStart() {
        }

        default void onProgress(int progress) {
        }

        default void onPaused() {
        }

        default void onCompleted() {
        }

        /** The download stopped without completing. */
        default void onDownloadCancel() {
        }

        /** "installing" when the APK went to the installer, "fail" when there was none. */
        default void onInstallResult(String result) {
        }

        default void onInstalled(String packageName) {
        }
    }

    /**
     * The application context when built through create, so the shared controller holds no
     * activity.
     */
    public final Context context;
    public final String adId;
    public final String logId;
    public final String packageName;
    public String tagId;
    /** Runs instead of the installer when a download completes. */
    public Runnable installCallback;
    /**
     * Starts as the app's external Download folder plus adId.apk; every DownloadTaskManager query
     * uses it as the key, so changing it points the controller at another task.
     */
    public String savePath;

    /**
     * Keyed by adId, so a second create for the same ad returns the first controller with its
     * first logId and packageName.
     */
    private static final Map<String, DownloadController> CONTROLLERS = new HashMap<>();

    /**
     * Copy-on-write, so a listener can remove itself while the loops below iterate over a
     * snapshot.
     */
    private final List<DownloadListener2> listeners = new CopyOnWriteArrayList<>();
    private final DownloadTaskManager tasks = DownloadTaskManager.getInstance();
    private final BroadcastReceiver installReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's data is a package: URI whose scheme-specific part is the package
            // name, compared here with the ad's.
            if (TextUtils.equals(packageName, intent.getData().getSchemeSpecificPart())) {
                for (DownloadListener2 listener : listeners) {
                    listener.onInstalled(packageName);
                }
            }
        }
    };

    private DownloadController(Context context, String adId, String logId, String packageName) {
        this.context = context;
        this.adId = adId;
        this.logId = logId;
        this.packageName = packageName;
        savePath = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), adId + ".apk").getPath();
    }

    /** The one controller of the ad, so every page of it hears its download. */
    public static DownloadController create(Context context, String adId, String logId, String packageName) {
        return CONTROLLERS.computeIfAbsent(adId,
                id -> new DownloadController(context.getApplicationContext(), id, logId, packageName));
    }

    public void addListener(DownloadListener2 listener) {
        // The receiver is registered with the first listener and unregistered in removeListener
        // when the last one leaves, so it is registered once at a time.
        if (listeners.isEmpty()) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            context.getApplicationContext().registerReceiver(installReceiver, filter);
        }
        listeners.add(listener);
    }

    public void removeListener(DownloadListener2 listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.getApplicationContext().unregisterReceiver(installReceiver);
        }
    }

    /**
     * Reports the click under clickPointType, then downloads the ad's app.
     */
    public void startDownload(SingleAdDetailResult detail, String clickPointType) {
        EventTracker.track(clickPointType, Collections.singletonMap("adId", detail.adId));
        DownloadInfo info = new DownloadInfo();
        info.setTitle(detail.adName);
        info.setUrl(detail.downloadUrl);
        info.setDescription(detail.adContent);
        info.setAdId(detail.adId);
        info.setPackageName(detail.packageName);
        info.setLogId(detail.logId);
        info.setTagId(detail.tagId);
        startDownload(info);
    }

    /**
     * Does nothing while the download runs; a completed one goes to installCallback or the
     * installer.
     */
    public void startDownload(DownloadInfo info) {
        if (info.getSavePath() != null) {
            savePath = info.getSavePath();
        }
        // A running transfer returns here untouched; a complete file that still exists skips the
        // download and goes straight to handOn.
        if (isDownloading()) {
            return;
        }
        if (isDownloaded()) {
            handOn();
            return;
        }
        String path = savePath;
        tasks.start(info.getUrl(), path, new DownloadTaskManager.TaskListener() {
            @Override
            public void onProgress(int progress) {
                for (DownloadListener2 listener : listeners) {
                    listener.onProgress(progress);
                }
            }

            @Override
            public void onCompleted() {
                for (DownloadListener2 listener : listeners) {
                    listener.onCompleted();
                }
                // The file this download wrote is the one to install.
                savePath = path;
                handOn();
            }

            @Override
            public void onFailed() {
                // A failed transfer is reported as onDownloadCancel; the task manager has already
                // dropped its state, so hasStarted turns false.
                for (DownloadListener2 listener : listeners) {
                    listener.onDownloadCancel();
                }
            }
        });
        // Task callbacks are posted to the main thread, so when startDownload runs on it,
        // listeners hear onDownloadStart before any progress.
        for (DownloadListener2 listener : listeners) {
            listener.onDownloadStart();
        }
    }

    /**
     * When installCallback is set it replaces the installer entirely and no onInstallResult is
     * sent.
     */
    private void handOn() {
        if (installCallback != null) {
            installCallback.run();
        } else {
            install(context, true);
        }
    }

    public void pause() {
        // Only marks the task paused; the worker stops at its next read without a callback, and a
        // later startDownload begins again from the first byte.
        tasks.pause(savePath);
        for (DownloadListener2 listener : listeners) {
            listener.onPaused();
        }
    }

    /**
     * With notify, listeners hear whether the APK reached the installer.
     */
    public void install(Context context, boolean notify) {
        boolean started = ApkInstaller.install(context, savePath);
        if (notify) {
            for (DownloadListener2 listener : listeners) {
                listener.onInstallResult(started ? "installing" : "fail");
            }
        }
    }

    /**
     * Opens the ad URL when it is an app's URL scheme, else launches the installed app.
     */
    public void openApp(boolean isUrlScheme, String adUrl) {
        // Falls back to the launch intent when the URL is not a scheme or is empty; that intent is
        // null when the package is not installed or has no launcher entry, and then nothing opens.
        Intent intent = isUrlScheme && !TextUtils.isEmpty(adUrl)
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(adUrl))
                : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // Needed because the context is the application context, which cannot start an
            // activity outside a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public boolean isDownloading() {
        return tasks.isDownloading(savePath);
    }

    public boolean isDownloaded() {
        return tasks.isDownloadComplete(savePath);
    }

    /**
     * True for a running, paused or completed task, false before the first start and after a
     * failure.
     */
    public boolean hasStarted() {
        return tasks.hasTask(savePath);
    }

    public boolean isInstalled() {
        // An empty package name cannot be looked up, so it counts as not installed.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
