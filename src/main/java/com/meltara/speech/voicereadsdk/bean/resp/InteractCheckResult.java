/*
 * The server's count of the user's times against the times needed, and whether the advert
 * succeeded.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

public class InteractCheckResult {
    private int userTimes;
    private int needTimes;
    private boolean advertIsSuccess;

    public int getUserTimes() {
        return userTimes;
    }

    public int getNeedTimes() {
        return needTimes;
    }

    public boolean isAdvertIsSuccess() {
        return advertIsSuccess;
    }
}
