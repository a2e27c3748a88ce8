/*
 * A request body that names an ad by its ad id, log id and tag id, plus a fromPage value.
 */
package com.meltara.speech.voicereadsdk.bean.req;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

public class BaseAppInfo {
    private String adId;
    private String logId;
    private String tagId;
    private String fromPage;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * Copies the three ids from the detail. fromPage stays null until setFromPage is called. A
     * null detail throws a NullPointerException.
     */
    public static BaseAppInfo createFromSingleAdDetail(SingleAdDetailResult detail) {
        BaseAppInfo info = new BaseAppInfo();
        info.setAdId(detail.adId);
        info.setLogId(detail.logId);
        info.setTagId(detail.tagId);
        return info;
    }
}
