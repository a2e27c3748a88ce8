/*
 * This is the shared base for ad landing pages that offer an app download. initData creates a
 * DownloadController for the ad and registers the page as its listener, and onDestroy removes that
 * registration. initView binds the icon, name, description and button views. bindOverPage fills
 * those views from the over-page result. A click on the download button reports the download to
 * the server and then hands off to AdLandingNavigator, while progress callbacks redraw the button
 * as a percentage.
 */
package app.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.page.VoicePageController;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceManager;

import java.util.HashMap;

import api.LiveApi;
import net.ApiNoopCallback;
import voice.support.AdLandingNavigator;
import voice.support.ImageLoader;
import voice.support.ThrottledClickListener;
import install.ProgressViewHelper;

public abstract class LandingPageBase extends VoicePageController implements DownloadController.DownloadListener2 {
    public ImageView appIconView;
    public TextView adDescView;
    public TextView adNameView;
    public TextView downloadView;

    /**
     * This is null until initData runs, so the click and back handlers that use it must not fire
     * before then.
     */
    public DownloadController downloader;

    @Override
    public void bindOverPage(OverPageResult data) {
        super.bindOverPage(data);

        ImageLoader.getInstance().loadImage(this, data.getAppIcon(), appIconView);
        adNameView.setText(data.getAppName());
        adDescView.setText(data.getAdIntroduce());
        downloadView.setText(data.getAppButton());
    }

    public void startDownload() {
        boolean downloading = downloader.isDownloading();
        // Report only when no download is running and the app is not installed yet
        if (!downloading && !downloader.isInstalled()) {
            LiveApi liveApi = LiveApi.Holder.INSTANCE;
            String logId = adDetail.logId;
            AdSlot adSlot = SpeechVoiceManager.getVoiceManager().getAdSlot();
            // An empty nickname is sent when the manager has no ad slot.
            String nickname = adSlot != null ? adSlot.getNickname() : "";
            HashMap<String, Object> params = new HashMap<>();
            params.put("logId", logId);
            params.put("nickname", nickname);
            // The report is sent asynchronously and its result is ignored, so the navigation below
            // does not wait for it or depend on it.
            liveApi.service.reportDownload(liveApi.buildBody(params)).enqueue(new ApiNoopCallback<>());
        }

        // This runs whether or not a report was sent, so a click during a download or on an
        // installed app still reaches the navigator.
        AdLandingNavigator.openLandingPageWithOptions(
                this,
                downloader,
                overPageResult,
                adDetail,
                false,
                true,
                "landing_download_click");
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onProgress(int progress) {
        ProgressViewHelper.setProgress(downloadView, progress);
        // For example, progress 42 shows "42%" on the button while the helper draws the matching
        // fill.
        downloadView.setText(progress + "%");
    }

    @Override
    public void onDownloadCancel() {

    }

    @Override
    public void resetDownloadView() {
        ProgressViewHelper.reset(downloadView);
        // Uses the over-page button text when an over-page result has arrived, and otherwise the
        // download tip text from the ad detail.
        downloadView.setText(overPageResult != null ? overPageResult.getAppButton() :
                adDetail.downloadTipsText);
    }

    @Override
    public void initData() {
        super.initData();

        // The controller is keyed by the ad's id, log id and package name, and it is built after
        // super.initData() so those adDetail values are read after the superclass setup.
        downloader = DownloadController.create(
                this,
                adDetail.adId,
                adDetail.logId,
                adDetail.packageName);

        downloader.addListener(this);
    }

    @Override
    public void initView() {
        super.initView();

        appIconView = findViewById(R.id.xlx_voice_iv_ad_icon);
        adDescView = findViewById(R.id.xlx_voice_tv_ad_desc);
        adNameView = findViewById(R.id.xlx_voice_tv_ad_name);
        downloadView = findViewById(R.id.xlx_voice_tv_download);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The close button goes through onBackPressed, so closing shows the same back dialog as
        // the system Back key.
        closeButton.setOnClickListener(v -> onBackPressed());

        downloadView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View view) {
                startDownload();
            }
        });
    }

    /** Leaving asks to download the app first, when the ad says so. */
    @Override
    public void onBackPressed() {
        AdLandingNavigator.showLandingBackDialog(this, true, downloader, adDetail);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes this page from the controller's listeners so progress callbacks stop reaching
        // its views after it is destroyed.
        downloader.removeListener(this);
    }

}
