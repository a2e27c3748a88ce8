package com.meltara.speech.voicereadsdk.ui.activity;

import com.meltara.speech.voicereadsdk.R;

import app.reward.AdvertGoodsView;

/**
 * The goods landing page of a goods ad ("data").
 */
public class SpeechVoiceGoodsLandingActivity extends AdvertGoodsView {

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_goods_landing;
    }
}
