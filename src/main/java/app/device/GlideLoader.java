/*
 * Loads an image URL into an ImageView through the chained calls on
 * com.torrino.bumptech.glide.e_2, using the context held by AppHolder; any exception is printed
 * and swallowed.
 */
package app.device;

import android.widget.ImageView;

import app.core.AppHolder;

/**
 * 用 Glide 把图片加载到 ImageView
 */
public class GlideLoader {
    public static void loadImage(ImageView imageView, String imageUrl) {
        try {
            com.torrino.bumptech.glide.e_2.q(AppHolder.context).n(imageUrl).z().l(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
