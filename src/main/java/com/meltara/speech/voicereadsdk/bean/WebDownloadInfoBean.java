package com.meltara.speech.voicereadsdk.bean;

/**
 * A download's state as the web page's script receives it.
 */
public class WebDownloadInfoBean {
    public final String appName;
    public final String packageName;
    public final String progress;
    public final boolean finished;

    public WebDownloadInfoBean(String appName, String packageName, String progress, boolean finished) {
        this.appName = appName;
        this.packageName = packageName;
        this.progress = progress;
        this.finished = finished;
    }
}
