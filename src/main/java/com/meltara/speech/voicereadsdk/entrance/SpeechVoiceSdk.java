package com.meltara.speech.voicereadsdk.entrance;

import android.content.Context;

import com.meltara.speech.voicereadsdk.bean.VoiceConfig;

/**
 * The host's entry: init once with the app context and the config, then read the manager back.
 */
public class SpeechVoiceSdk {

    public static void init(Context context, VoiceConfig voiceConfig) {
        SpeechVoiceManager.getVoiceManager().init(context, voiceConfig);
    }

    public static SpeechVoiceManager getAdManger() {
        return SpeechVoiceManager.getVoiceManager();
    }
}
