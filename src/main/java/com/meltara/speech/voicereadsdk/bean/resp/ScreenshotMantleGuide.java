package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * The two spoken steps that guide the user to upload a screenshot.
 */
public class ScreenshotMantleGuide {
    private String stepOneAudio;
    private String stepTwoText;
    private String stepTwoAudio;

    public String getStepOneAudio() {
        return stepOneAudio;
    }

    public String getStepTwoText() {
        return stepTwoText;
    }

    public String getStepTwoAudio() {
        return stepTwoAudio;
    }
}
