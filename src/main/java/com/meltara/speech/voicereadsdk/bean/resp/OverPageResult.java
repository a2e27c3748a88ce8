package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.JsonParcelable;

/**
 * The over page of an ad: what its landing and live pages show.
 */
public class OverPageResult extends JsonParcelable {
    public static final Creator<OverPageResult> CREATOR = creator(OverPageResult.class);

    private int downloadMethod;
    private String downloadUrl;
    private AdvertAppInfo advertAppInfo;

    public int getDownloadMethod() {
        return downloadMethod;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public AdvertAppInfo getAdvertAppInfo() {
        return advertAppInfo;
    }

    /**
     * The app-info page an H5 landing may show before the download.
     */
    public static class AdvertAppInfo {
        public boolean hasAdvertAppInfo;
        public String adAppInfoShowType;
        public int appInfoPageType;
        public String appInfoPageUrl;
    }
}
