package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.JsonParcelable;

/**
 * A multiple-reward mission: how often the user has asked to quit it, and when to ask them to stay.
 */
public class MissionConfig extends JsonParcelable {
    public static final Creator<MissionConfig> CREATOR = creator(MissionConfig.class);

    private String tagId;
    private int closeTimes;
    private int closeMaxTimes;
    private String closeTips;

    public String getTagId() {
        return tagId;
    }

    public int getCloseTimes() {
        return closeTimes;
    }

    public int getCloseMaxTimes() {
        return closeMaxTimes;
    }

    public String getCloseTips() {
        return closeTips;
    }
}
