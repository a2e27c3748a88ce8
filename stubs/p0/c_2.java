/*
 * Stand-in for the image library's custom target (an obfuscated Glide build that can't be had):
 * receives the decoded resource on the main thread.
 */
package p0;

import android.graphics.drawable.Drawable;

public abstract class c_2 {

    public abstract void b(Object resource, q0.b_2 transition);

    public void onLoadCleared(Drawable placeholder) {
    }
}
