package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.List;

/**
 * The draw task: the draw pages to choose from, how many draws earn the reward, and the strategy
 * video.
 */
public class InteractConfig {
    private List<String> interacts;
    private int needTimes;
    private String videoUrl;

    public List<String> getInteracts() {
        return interacts;
    }

    public int getNeedTimes() {
        return needTimes;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
