/*
 * Implements the SDK's image-loading interface with Glide. Each method first checks that the
 * context's Activity is still alive. Each method that takes a url, except loadGifImage, also
 * returns early on an empty url. The method then builds a request into an ImageView or a custom
 * target. The two custom GIF targets start the GifDrawable themselves and set it as the image or
 * as the view's background.
 */
package voice.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad;

public class GlideImageLoader implements IVoiceImageLoad {

    /**
     * Walks the ContextWrapper chain to its Activity, if there is one, and reports false once that
     * Activity is finishing or destroyed, so Glide.with is never called for a dead Activity, which
     * Glide rejects with an exception. The Activity test must come before the wrapper test,
     * because an Activity is itself a ContextWrapper. A chain that ends in a non-Activity context,
     * such as the Application, returns true, and so does a wrapper whose base context is null.
     */
    public final boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }

        Context ctx = context;
        boolean alive = true;
        while (ctx != null) {
            if (ctx instanceof Activity) {
                Activity activity = (Activity) ctx;
                alive = !activity.isDestroyed() && !activity.isFinishing();
                break;
            }
            if (ctx instanceof ContextWrapper) {
                ctx = ((ContextWrapper) ctx).getBaseContext();
                continue;
            }
            return true;
        }
        return alive;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Returns before touching Glide when the Activity is gone or there is no url to load.
        if (!isContextAlive(context) || TextUtils.isEmpty(url)) {
            return;
        }
        o0.f_2 options = new o0.f_2().j().g();

        Glide.with(context)
                .o(url)
                .a(options)
                .u0(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        if (!isContextAlive(context) || TextUtils.isEmpty(url)) {
            return;
        }
        o0.f_2 options = new o0.f_2()
                .U(placeholder)
                .i(placeholder)
                .j()
                .g();

        Glide.with(context)
                .e(new o0.f_2().k(w.b_2.PREFER_ARGB_8888))
                .o(url)
                .a(options)
                .u0(imageView);
    }

    @Override
    public void loadGifImage(Context context, String url, ImageView imageView) {
        if (!isContextAlive(context)) {
            return;
        }

        o0.f_2 options = new o0.f_2().k(w.b_2.PREFER_ARGB_8888);

        Glide.with(context)
                .e(new o0.f_2().k(w.b_2.PREFER_ARGB_8888))
                .i()
                .y0(url)
                .a(options)
                .r0(new p0.c_2() {
                    @Override
                    public void b(@NonNull Object resource, @Nullable q0.b_2 transition) {
                        // The cast relies on the request producing a GifDrawable.
                        // startFromFirstFrame resets the animation before it is shown, and a loop
                        // count of -1 repeats it without end.
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        gifDrawable.startFromFirstFrame();
                        imageView.setImageDrawable(gifDrawable);
                        gifDrawable.setLoopCount(-1);
                        gifDrawable.start();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url) {
        if (!isContextAlive(context) || TextUtils.isEmpty(url)) {
            return;
        }

        // The loaded resource goes to a target whose callback ignores it, so this overload updates
        // no view.
        Glide.with(context)
                .e(new o0.f_2().k(w.b_2.PREFER_ARGB_8888))
                .g()
                .y0(url)
                .r0(new p0.g_2() {
                    @Override
                    public void b(@NonNull Object resource, @Nullable q0.b_2 transition) {
                    }
                });
    }

    @Override
    public void loadImage(Context context, int res, ImageView imageView) {
        if (!isContextAlive(context)) {
            return;
        }

        o0.f_2 options = new o0.f_2().j().g();

        Glide.with(context)
                .n(res)
                .a(options)
                .u0(imageView);
    }

    @Override
    public void loadBlurImage(Context context, int res, float scaleRatio, ImageView imageView) {
        if (!isContextAlive(context)) {
            return;
        }

        // Both blur loaders build the same option chain around a new BlurTransformation with the
        // given scaleRatio; they differ only in loading a resource id or a url.
        o0.f_2 options = new o0.f_2().j()
                .a(o0.f_2.j0(new BlurTransformation(context, scaleRatio))).g();

        Glide.with(context)
                .n(res)
                .a(options)
                .u0(imageView);

    }

    @Override
    public void loadBlurImage(Context context, String url, float scaleRatio, ImageView imageView) {
        if (!isContextAlive(context) || TextUtils.isEmpty(url)) {
            return;
        }

        o0.f_2 options = new o0.f_2().j()
                .a(o0.f_2.j0(new BlurTransformation(context, scaleRatio))).g();

        Glide.with(context)
                .o(url)
                .a(options)
                .u0(imageView);
    }


    @Override
    public void loadGifImage(Context context, int res, ImageView imageView) {
        if (!isContextAlive(context)) {
            return;
        }
        o0.f_2 options = new o0.f_2().k(w.b_2.PREFER_ARGB_8888);

        Glide.with(context)
                .e(new o0.f_2().k(w.b_2.PREFER_ARGB_8888))
                .i()
                .w0(res)
                .a(options)
                .u0(imageView);
    }

    @Override
    public void loadBackgroundImage(Context context, @DrawableRes int res, View view) {
        if (!isContextAlive(context)) {
            return;
        }

        o0.f_2 options = new o0.f_2().k(w.b_2.PREFER_ARGB_8888);

        Glide.with(context)
                .e(new o0.f_2().k(w.b_2.PREFER_ARGB_8888))
                .i()
                .w0(res)
                .a(options)
                .r0(new p0.c_2() {
                    @Override
                    public void b(@NonNull Object resource, @Nullable q0.b_2 transition) {
                        // Same start sequence as the url GIF target, but without
                        // startFromFirstFrame, and the drawable becomes the view's background
                        // rather than an ImageView's image.
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        view.setBackground(gifDrawable);
                        gifDrawable.setLoopCount(-1);
                        gifDrawable.start();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
