package com.meltara.speech.voicereadsdk.component;

import android.app.Activity;
import android.content.res.Resources;

public class AutoSizeCanceler {

    /** Gives the page back the system's own screen density, whatever the host adapted it to. */
    public static void stop(Activity activity) {
        activity.getResources().getDisplayMetrics().setTo(Resources.getSystem().getDisplayMetrics());
    }
}
