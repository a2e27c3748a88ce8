/*
 * Shows the live ad's name from the required "data" extra, which is read at once. Its confirm
 * button exits the ad through the shared close helper.
 */
package com.meltara.speech.voicereadsdk.ui.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import voice.base.BaseActivity;
import voice.support.AdCloseHelper;

/**
 * The page that tells a live ad's reward was paid; its button closes the ad.
 */
public class LiveAdSuccessDialog extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_dialog_live_ad_success);
        SingleAdDetailResult adDetail = getIntent().getParcelableExtra("data");
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adDetail.adName);
        findViewById(R.id.xlx_voice_tv_confirm).setOnClickListener(v -> AdCloseHelper.Holder.INSTANCE.exit());
    }
}
