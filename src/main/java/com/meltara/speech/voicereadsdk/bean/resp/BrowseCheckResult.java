package com.meltara.speech.voicereadsdk.bean.resp;

public class BrowseCheckResult {
    private boolean result;

    /** Whether the browse counts as finished. */
    public boolean isResult() {
        return result;
    }
}
