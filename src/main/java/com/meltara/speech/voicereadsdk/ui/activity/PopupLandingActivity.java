/*
 * Base page for popup landings. onCreate reads the ad from the intent, builds its
 * DownloadController, wires the button and starts the over-page fetch, using the subclass's
 * callback. showOverPage fills the app name and button text from overPageResult. The button passes
 * the controller, the over page and the ad to AdLandingNavigator.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.DownloadProgressButton;

import net.ApiResultCallback;
import voice.base.BaseActivity;
import voice.service.OverPageLoader;
import voice.support.AdLandingNavigator;

/**
 * Base of the popup landings: the ad's ("data") over page is fetched and shown, and the button
 * opens the landing.
 */
public abstract class PopupLandingActivity extends BaseActivity {

    public SingleAdDetailResult adDetail;
    public OverPageResult overPageResult;
    public DownloadController downloadHelper;
    public TextView nameView;
    public DownloadProgressButton downloadButton;

    /** The page's own answer to the over-page fetch, which calls showOverPage. */
    public abstract ApiResultCallback<OverPageResult> overPageCallback();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_popup_landing);
        adDetail = getIntent().getParcelableExtra("data");
        downloadHelper = DownloadController.create(this, adDetail.adId, adDetail.logId, adDetail.packageName);
        nameView = findViewById(R.id.xlx_voice_tv_ad_name);
        downloadButton = findViewById(R.id.xlx_voice_tv_download);
        // overPageResult is read when the button is clicked, not when the listener is set, so the
        // navigator gets whatever has been stored by that time.
        downloadButton.setOnClickListener(v -> AdLandingNavigator.openLandingPage(this, downloadHelper, overPageResult, adDetail));
        // The fetch is keyed by the ad's logId and answered through the subclass's callback.
        new OverPageLoader().load(adDetail.logId, overPageCallback());
    }

    /**
     * Reads overPageResult, so it must run after that field is set; with the field still null,
     * this throws.
     */
    public void showOverPage() {
        nameView.setText(overPageResult.getAppName());
        downloadButton.setText(overPageResult.getAppButton());
    }
}
