/*
 * An immutable holder for one nickname, fixed when it is constructed.
 */
package com.meltara.speech.voicereadsdk.bean;

public class AdSlot {

    private final String nickname;

    public AdSlot(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
