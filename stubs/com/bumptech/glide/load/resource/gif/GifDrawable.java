/*
 * Stand-in for the image library's GIF drawable (an obfuscated Glide build that can't be had): shows
 * the GIF's first frame and keeps the playback state the callers set.
 */
package com.bumptech.glide.load.resource.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable {

    public int loopCount;
    public boolean running;

    public GifDrawable(Resources res, Bitmap firstFrame) {
        super(res, firstFrame);
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void startFromFirstFrame() {
        running = false;
    }

    public void start() {
        running = true;
    }
}
