/*
 * One process-wide downloader that streams a URL to a file on a two-thread pool and keeps each
 * path's state in a concurrent map shared between the workers and the main thread. Callers read
 * state by path, and all listener calls are posted to the main looper.
 */
package com.meltara.speech.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs downloads over HTTP, one per save path, and answers on the main thread.
 */
public class DownloadTaskManager {

    public interface TaskListener {
        void onProgress(int progress);

        void onCompleted();

        void onFailed();
    }

    private static final int RUNNING = 1;
    private static final int PAUSED = 2;
    private static final int COMPLETE = 3;
    private static final DownloadTaskManager INSTANCE = new DownloadTaskManager();

    /**
     * No entry means never started or failed; RUNNING, PAUSED and COMPLETE are the only values
     * stored.
     */
    private final Map<String, Integer> states = new ConcurrentHashMap<>();
    /**
     * At most two transfers move bytes at once; further starts wait in the queue while already
     * marked RUNNING.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    public static DownloadTaskManager getInstance() {
        return INSTANCE;
    }

    public boolean isDownloading(String path) {
        return Integer.valueOf(RUNNING).equals(states.get(path));
    }

    public boolean isDownloadComplete(String path) {
        // The file must still exist, so a deleted APK makes the path downloadable again.
        return Integer.valueOf(COMPLETE).equals(states.get(path)) && new File(path).exists();
    }

    public boolean hasTask(String path) {
        return states.containsKey(path);
    }

    public void pause(String path) {
        // Only a RUNNING task becomes PAUSED, so pausing a completed or unknown path does nothing.
        states.replace(path, RUNNING, PAUSED);
    }

    /**
     * A paused or failed download starts over from the first byte.
     */
    public void start(String url, String path, TaskListener listener) {
        // Set before the task is queued so isDownloading is true at once and DownloadController
        // turns away a second start.
        states.put(path, RUNNING);
        executor.execute(() -> {
            File file = new File(path);
            file.getParentFile().mkdirs();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                 OutputStream out = new FileOutputStream(file)) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                ResponseBody body = response.body();
                long total = body.contentLength();
                InputStream in = body.byteStream();
                byte[] buffer = new byte[8192];
                long done = 0;
                int shown = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    // A pause or any state other than RUNNING ends the loop quietly, leaving the
                    // partial file and sending no callback.
                    if (!isDownloading(path)) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // Example: 50 of 200 bytes gives 25; an unknown length of -1 keeps it at 0;
                    // only changed values are posted.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != shown) {
                        shown = progress;
                        main.post(() -> listener.onProgress(progress));
                    }
                }
                states.put(path, COMPLETE);
                main.post(listener::onCompleted);
            } catch (Exception e) {
                e.printStackTrace();
                // Any error, including a non-2xx status, drops the state so the path counts as
                // never started.
                states.remove(path);
                main.post(listener::onFailed);
            }
        });
    }
}
