package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * The browse task: the page to browse, for how long, and whether a slide guide leads it.
 */
public class BrowseConfig {
    private String browseUrl;
    private int browseSeconds;
    private int showSlideGuide;

    public String getBrowseUrl() {
        return browseUrl;
    }

    public int getBrowseSeconds() {
        return browseSeconds;
    }

    public int isShowSlideGuide() {
        return showSlideGuide;
    }
}
