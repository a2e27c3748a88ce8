/*
 * Stand-in for the second SDK's image library entry (an obfuscated Glide build that can't be had):
 * loads the URL into the view through the com.bumptech.glide stand-in.
 */
package com.torrino.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class e_2 {

    private final Context context;
    private String url;

    private e_2(Context context) {
        this.context = context;
    }

    public static e_2 q(Context context) {
        return new e_2(context);
    }

    public e_2 n(String url) {
        this.url = url;
        return this;
    }

    /** A display option of the real library that this stand-in does not need. */
    public e_2 z() {
        return this;
    }

    public void l(ImageView imageView) {
        Glide.with(context).o(url).u0(imageView);
    }
}
