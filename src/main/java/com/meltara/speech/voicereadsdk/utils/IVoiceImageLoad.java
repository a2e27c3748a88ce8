/*
 * Defines the image-loading operations used across the SDK: loads from a URL or a resource id into
 * an ImageView, as plain, GIF or blurred images with a scale ratio, plus a background load onto
 * any View and a URL fetch with no target.
 */
package com.meltara.speech.voicereadsdk.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface IVoiceImageLoad {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, String url, ImageView imageView, int placeholder);

    void loadGifImage(Context context, String url, ImageView imageView);

    /**
     * Fetches and decodes the bitmap without showing it.
     */
    void loadImage(Context context, String url);

    void loadImage(Context context, int res, ImageView imageView);

    void loadBlurImage(Context context, int res, float scaleRatio, ImageView imageView);

    void loadBlurImage(Context context, String url, float scaleRatio, ImageView imageView);

    void loadGifImage(Context context, int res, ImageView imageView);

    void loadBackgroundImage(Context context, int res, View view);
}
