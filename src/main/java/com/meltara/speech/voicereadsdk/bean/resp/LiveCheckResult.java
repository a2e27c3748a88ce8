package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * Whether the live room was watched long enough for the reward.
 */
public class LiveCheckResult {
    private boolean result;
    private int needSecond;
    private int showPopup;

    public boolean isResult() {
        return result;
    }

    /** Seconds still to watch when not yet. */
    public int getNeedSecond() {
        return needSecond;
    }

    /** 1 shows the reward popup. */
    public int getShowPopup() {
        return showPopup;
    }
}
