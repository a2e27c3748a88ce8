package app.core;

import android.content.Context;

/**
 * The application context, set when the host initialises the SDK.
 */
public class AppHolder {
    public static Context context;
}
