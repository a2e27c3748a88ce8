/*
 * Confirms quitting from the experience page's retain dialog: it dismisses the dialog, logs the
 * click and asks InstallTaskHelper to quit the task for the ad's tag id with the page's quit tip.
 */
package app.reward;

import android.app.Dialog;
import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;

import voice.support.ThrottledClickListener;
import voice.task.InstallTaskHelper;
import api.EventTracker;

/**
 * 体验页保留对话框确认退出按钮
 *
 */
public class KeepExperienceQuitClickListener extends ThrottledClickListener {

    public final SpeechVoiceMultipleRewardSingleActivity activity;
    public final Dialog dialog;

    public KeepExperienceQuitClickListener(SpeechVoiceMultipleRewardSingleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View v) {
        dialog.dismiss();
        EventTracker.track("keepexperience_taskretain_quit_click");
        // Unlike the give-up path, no task extra is passed here; null goes in its place.
        InstallTaskHelper.InstallTaskHolder.instance.quitTask(
                activity, activity.adDetail.getTagId(),
                activity.getQuitTip(),
                null
        );
    }
}
