/*
 * Holds one int, giveReadingReward, whose values are not interpreted here.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

public class LandingSuccess {
    private int giveReadingReward;

    public int getGiveReadingReward() {
        return giveReadingReward;
    }
}
