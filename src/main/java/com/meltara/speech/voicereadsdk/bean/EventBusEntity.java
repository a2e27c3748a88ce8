/*
 * An event that carries only a type string; createCloseVoice builds the one named type.
 */
package com.meltara.speech.voicereadsdk.bean;

public class EventBusEntity {
    public static final String CLOSE_VOICE = "close_voice";

    public final String type;

    public EventBusEntity(String type) {
        this.type = type;
    }

    /** Asks the voice reading to stop. */
    public static EventBusEntity createCloseVoice() {
        return new EventBusEntity(CLOSE_VOICE);
    }
}
