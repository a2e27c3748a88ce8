/*
 * Starts APK downloads requested by the web page: it derives a save path from the URL, stops early
 * when that file is already downloading or complete, and otherwise flags the activity and hands a
 * DownloadInfo built from the ad detail to the download helper.
 */
package app.reward;

import android.os.Environment;
import android.webkit.DownloadListener;

import com.meltara.speech.download.DownloadTaskManager;
import com.meltara.speech.voicereadsdk.bean.DownloadInfo;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

import java.io.File;

import voice.support.ApkInstaller;
import voice.support.FileNameUtil;
import voice.support.ToastUtil;

public class WebDownloadListener2 implements DownloadListener {

    public final SpeechWebLocationActivity activity;
    public final DownloadTaskManager downloader;

    public WebDownloadListener2(SpeechWebLocationActivity activity, DownloadTaskManager downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

        // The path joins the app's external Downloads folder, a name made from the URL by
        // FileNameUtil, and the .apk suffix.
        String savePath = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() +
                File.separator +
                FileNameUtil.fromUrl(url) +
                ".apk";

        // An existing file that is neither downloading nor complete falls through and is
        // downloaded again under the same path.
        if (new File(savePath).exists()) {
            if (downloader.isDownloading(savePath)) {
                ToastUtil.showToast("正在下载中...");
                return;
            } else if (downloader.isDownloadComplete(savePath)) {
                ApkInstaller.install(activity, savePath);
                return;
            }
        }

        // The flag is set only when a new download starts, not on the in-progress toast or the
        // install shortcut above.
        SpeechWebLocationActivity.setDownloadStarted(activity, true);

        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setUrl(url);
        downloadInfo.setSavePath(savePath);
        downloadInfo.setTitle(activity.adDetail.adName);
        downloadInfo.setDescription(activity.adDetail.adContent);
        downloadInfo.setLogId(activity.adDetail.logId);
        downloadInfo.setTagId(activity.adDetail.tagId);

        activity.downloadHelper.startDownload(downloadInfo);
        ToastUtil.showToastUnlessHidden("开始下载...", false);
    }
}
