package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.JsonParcelable;

import java.util.List;

/**
 * The over page of an ad: what its landing and live pages show.
 */
public class OverPageResult extends JsonParcelable {
    public static final Creator<OverPageResult> CREATOR = creator(OverPageResult.class);

    private int downloadMethod;
    private String downloadUrl;
    private AdvertAppInfo advertAppInfo;
    private long requestTime;
    private String adName;
    private String sponsorLogo;
    private String chetTip;
    private List<AdTagDTO> adTags;
    private List<String> commonWords;
    private String emojiList;
    private int showClose;
    private int closeShowTime;
    private int imPollMilliseconds;
    private String liveUrl;
    private int rewardDuration;
    private String appIcon;
    private String appName;
    private String adIntroduce;
    private String appButton;
    private String buttonMsg;

    public int getDownloadMethod() {
        return downloadMethod;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public AdvertAppInfo getAdvertAppInfo() {
        return advertAppInfo;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public String getAdName() {
        return adName;
    }

    public String getSponsorLogo() {
        return sponsorLogo;
    }

    /** The hint of the live room's comment field. */
    public String getChetTip() {
        return chetTip;
    }

    public List<AdTagDTO> getAdTags() {
        return adTags;
    }

    public List<String> getCommonWords() {
        return commonWords;
    }

    /** The emoji of the input panel, separated by single spaces. */
    public String getEmojiList() {
        return emojiList;
    }

    /** 1 shows the close button at once, else after closeShowTime seconds. */
    public int getShowClose() {
        return showClose;
    }

    public int getCloseShowTime() {
        return closeShowTime;
    }

    public int getImPollMilliseconds() {
        return imPollMilliseconds;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    /** Seconds of watching that earn the live room's reward. */
    public int getRewardDuration() {
        return rewardDuration;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getAdIntroduce() {
        return adIntroduce;
    }

    /** The download button's text before the download. */
    public String getAppButton() {
        return appButton;
    }

    /** The download button's text once the app is downloaded or installed. */
    public String getButtonMsg() {
        return buttonMsg;
    }

    public static class AdTagDTO {
        private String icon;
        private String text;

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }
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
