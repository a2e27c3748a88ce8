package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.JsonParcelable;

/**
 * One ad as the server sends it; the pages get it as the "data" extra.
 */
public class SingleAdDetailResult extends JsonParcelable {
    public static final Creator<SingleAdDetailResult> CREATOR = creator(SingleAdDetailResult.class);

    public String adId;
    public String logId;
    public String tagId;
    public String packageName;
    public String adName;
    public String adContent;
    public String downloadUrl;
    public String advertType;
    public LandingBackShow landingBackShow;
    public WebParams webParams = new WebParams();

    public static class LandingBackShow {
        public boolean isShow;
    }

    public static class WebParams {
        public String tenpayReferer;
    }
}
