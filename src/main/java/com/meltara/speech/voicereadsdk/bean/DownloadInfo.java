/*
 * A mutable bean, filled one setter at a time before a download starts. Only url and savePath can
 * be read back through getters.
 */
package com.meltara.speech.voicereadsdk.bean;

/**
 * What to download and where; a null save path means the SDK's download directory.
 */
public class DownloadInfo {
    private String title;
    private String url;
    private String description;
    private String adId;
    private String packageName;
    private String logId;
    private String tagId;
    private String savePath;

    /**
     * Every setter only stores its argument and checks nothing, so null or empty values pass
     * through unchanged.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getSavePath() {
        return savePath;
    }

    /**
     * Leaving this unset or setting it to null selects the default directory given in the class
     * comment.
     */
    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
