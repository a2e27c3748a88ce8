/*
 * Holds the SDK's process-wide state in one eagerly created singleton. init sets the application
 * context and config, and callers set and read the ad listener and ad slot later. None of the
 * access is synchronised, and each getter returns null until init or the matching setter has run.
 */
package com.meltara.speech.voicereadsdk.entrance;

import android.content.Context;

import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;

import app.core.AppHolder;

public class SpeechVoiceManager {

    private static final SpeechVoiceManager INSTANCE = new SpeechVoiceManager();

    private Context context;
    private VoiceConfig voiceConfig;
    private VoiceAdListener voiceAdListener;
    private AdSlot adSlot;

    public static SpeechVoiceManager getVoiceManager() {
        return INSTANCE;
    }

    public void init(Context context, VoiceConfig voiceConfig) {
        // The application context is kept instead of the one passed in, so a passed activity is
        // not held for the life of the process. The same context is also published to AppHolder.
        this.context = context.getApplicationContext();
        this.voiceConfig = voiceConfig;
        AppHolder.context = this.context;
    }

    public Context getContext() {
        return context;
    }

    public VoiceConfig getVoiceConfig() {
        return voiceConfig;
    }

    public VoiceAdListener getVoiceAdListener() {
        return voiceAdListener;
    }

    public void setVoiceAdListener(VoiceAdListener voiceAdListener) {
        this.voiceAdListener = voiceAdListener;
    }

    public AdSlot getAdSlot() {
        return adSlot;
    }

    public void setAdSlot(AdSlot adSlot) {
        this.adSlot = adSlot;
    }
}
