package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.JsonParcelable;

/**
 * An app the user downloaded earlier but did not install, and when to remind them.
 */
public class RetryInstallResult extends JsonParcelable {
    public static final Creator<RetryInstallResult> CREATOR = creator(RetryInstallResult.class);

    private String adId;
    private String logId;
    private String packageName;
    private String appName;
    /** 1 reminds on the first page, any other value on later pages. */
    private int promptTiming;

    public String getAdId() {
        return adId;
    }

    public String getLogId() {
        return logId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public int getPromptTiming() {
        return promptTiming;
    }
}
