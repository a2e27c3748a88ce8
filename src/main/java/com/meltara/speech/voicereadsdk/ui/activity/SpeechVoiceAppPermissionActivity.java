/*
 * Shows the permissions of the ad's app. onCreate keeps the ad from the "data" extra in
 * detailResult. The back and close views get listeners that receive this activity, so what they do
 * is decided by those listener classes.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.reward.PermissionBackClickListener;
import app.reward.PermissionCloseListener;
import voice.base.BaseActivity;

/**
 * The permissions of the ad's app.
 */
public class SpeechVoiceAppPermissionActivity extends BaseActivity {

    /**
     * Public, so code outside this class, such as the listeners given this activity, can read the
     * ad.
     */
    public SingleAdDetailResult detailResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_app_permission);
        detailResult = getIntent().getParcelableExtra("data");
        findViewById(R.id.xlx_voice_tv_back).setOnClickListener(new PermissionBackClickListener(this));
        findViewById(R.id.xlx_voice_tv_close).setOnClickListener(new PermissionCloseListener(this));
    }
}
