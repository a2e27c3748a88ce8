/*
 * Shows the ad's name and description before the download. The static start method puts the ad and
 * the finish flag into the intent, and onCreate reads them back. The permission link passes the
 * same ad to the permission page. The download button builds a DownloadController for the ad,
 * starts the download tagged as a landing download click, and finishes this page if the flag is
 * set.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import voice.base.BaseActivity;
import voice.support.ThrottledClickListener;

/**
 * Shows the ad's app before its download: the download button starts it (and with "isFinish"
 * closes the page), the permission link opens the app's permissions.
 */
public class SpeechVoiceAppInfoActivity extends BaseActivity {

    public static void start(Context context, SingleAdDetailResult detail, ExperienceAdvertPageInfo pageInfo, boolean isFinish) {
        Intent intent = new Intent(context, SpeechVoiceAppInfoActivity.class);
        intent.putExtra("data", detail);
        // This flag is read back only when the download button is clicked.
        intent.putExtra("isFinish", isFinish);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_app_info);
        // The ad must be in the intent, or the name lookup below throws.
        SingleAdDetailResult detail = getIntent().getParcelableExtra("data");
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(detail.adName);
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_desc)).setText(detail.adContent);
        findViewById(R.id.xlx_voice_tv_permission).setOnClickListener(v -> {
            Intent intent = new Intent(this, SpeechVoiceAppPermissionActivity.class);
            intent.putExtra("data", detail);
            startActivity(intent);
        });
        // The click arrives through ThrottledClickListener's onSafeClick, not onClick.
        findViewById(R.id.xlx_voice_tv_download).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A new controller is built on each click from the ad's ids and package name. The
                // event name records where the download started.
                DownloadController.create(SpeechVoiceAppInfoActivity.this, detail.adId, detail.logId, detail.packageName)
                        .startDownload(detail, "landing_download_click");
                // Read from the intent when the button is clicked, and false when the extra is
                // absent.
                if (getIntent().getBooleanExtra("isFinish", false)) {
                    finish();
                }
            }
        });
    }
}
