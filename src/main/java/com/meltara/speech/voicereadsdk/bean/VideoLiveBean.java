package com.meltara.speech.voicereadsdk.bean;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/**
 * What a live page shows: the ad and its over page.
 */
public class VideoLiveBean {
    public final SingleAdDetailResult adDetail;
    public final OverPageResult overPageResult;

    public VideoLiveBean(SingleAdDetailResult adDetail, OverPageResult overPageResult) {
        this.adDetail = adDetail;
        this.overPageResult = overPageResult;
    }
}
