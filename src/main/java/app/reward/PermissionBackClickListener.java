/*
 * Makes the permission page's back button act like the system back key by calling the activity's
 * onBackPressed, so any override there covers both paths.
 */
package app.reward;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;

import voice.support.ThrottledClickListener;

public class PermissionBackClickListener extends ThrottledClickListener {
    public final SpeechVoiceAppPermissionActivity activity;

    public PermissionBackClickListener(SpeechVoiceAppPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        activity.onBackPressed();
    }
}
