/*
 * Pauses and restarts the server-side experience timing as the screen turns off and on. Screen-on
 * restarts the timing through scheduleRewardNotification once the app has been opened. Screen-off
 * cancels auto-begin and, if timing is running, cancels the reminder, pauses the timer and drops
 * the activity back to state 2. Nothing happens until the app is installed.
 */
package app.reward;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import api.LiveApi;
import net.ApiNoopCallback;

import java.util.HashMap;

/** Broadcast receiver for screen on/off. */
public class ScreenStateReceiver extends BroadcastReceiver {
    public final ExperienceRewardActivity activity;

    public ScreenStateReceiver(ExperienceRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!activity.downloadController.isInstalled()) {
            return;
        }
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_ON)
                && activity.experienceState >= 2) {
            activity.scheduleRewardNotification();
            return;
        }
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_OFF)) {
            activity.cancelAutoBegin();
            if (activity.experienceState == 3) {
                activity.cancelRewardNotification();
                LiveApi liveApi = LiveApi.Holder.INSTANCE;
                HashMap<String, Object> params = new HashMap<>();
                params.put("tagId", activity.adData.getTagId());
                liveApi.service.pauseExperienceTiming(liveApi.buildBody(params))
                        .enqueue(new ApiNoopCallback<>());
                // Moving back to state 2 lets the next screen-on start the timing again.
                activity.experienceState = 2;
            }
        }
    }
}
