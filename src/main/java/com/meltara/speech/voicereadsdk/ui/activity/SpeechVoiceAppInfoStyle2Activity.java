package com.meltara.speech.voicereadsdk.ui.activity;

/**
 * The app-info page opened for an H5 app-info landing.
 */
public class SpeechVoiceAppInfoStyle2Activity extends SpeechVoiceAppInfoActivity {
}
