/*
 * Immutable SDK settings: whether toasts are shown and the server's base URL, both fixed at
 * construction.
 */
package com.meltara.speech.voicereadsdk.bean;

public class VoiceConfig {

    private final boolean showToast;
    private final String baseUrl;

    /**
     * baseUrl is the ad server's address, ending in "/".
     */
    public VoiceConfig(boolean showToast, String baseUrl) {
        this.showToast = showToast;
        // Stored exactly as given; no trailing slash is added or checked.
        this.baseUrl = baseUrl;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
