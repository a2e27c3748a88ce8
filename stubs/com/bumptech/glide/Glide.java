/*
 * Stand-in for the image library's entry (an obfuscated Glide build that can't be had): loads an
 * http URL, a file path or a drawable resource off the main thread, decodes it, applies the
 * options' transformations and hands the result to the view or target on the main thread.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import f5.g_2;
import h5.k;
import o0.f_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Glide {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final Context context;
    private final f_2 defaults = new f_2();

    private Glide(Context context) {
        this.context = context;
    }

    /**
     * Glide.with returns a RequestManager tied to the context's lifecycle, so it drops loads for a
     * destroyed activity. This stub builds a new object on each call and tracks no lifecycle.
     */
    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide e(f_2 options) {
        defaults.a(options);
        return this;
    }

    public RequestBuilder o(String url) {
        return new RequestBuilder(RequestBuilder.DRAWABLE).y0(url);
    }

    public RequestBuilder n(int res) {
        return new RequestBuilder(RequestBuilder.DRAWABLE).w0(res);
    }

    /** As a GIF drawable. */
    public RequestBuilder i() {
        return new RequestBuilder(RequestBuilder.GIF);
    }

    /** As a bitmap. */
    public RequestBuilder g() {
        return new RequestBuilder(RequestBuilder.BITMAP);
    }

    public class RequestBuilder {
        static final int DRAWABLE = 0;
        static final int GIF = 1;
        static final int BITMAP = 2;

        private final int kind;
        private final f_2 options = new f_2().a(defaults);
        private Object model;

        RequestBuilder(int kind) {
            this.kind = kind;
        }

        public RequestBuilder y0(String url) {
            model = url;
            return this;
        }

        public RequestBuilder w0(int res) {
            model = res;
            return this;
        }

        public RequestBuilder a(f_2 options) {
            this.options.a(options);
            return this;
        }

        public void u0(ImageView view) {
            if (options.placeholder != 0) {
                view.setImageResource(options.placeholder);
            }
            load(new p0.c_2() {
                @Override
                public void b(Object resource, q0.b_2 transition) {
                    view.setImageDrawable((BitmapDrawable) resource);
                }

                @Override
                public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
                    if (options.error != 0) {
                        view.setImageResource(options.error);
                    }
                }
            });
        }

        public void r0(p0.c_2 target) {
            load(target);
        }

        /** A failed load clears the target. */
        private void load(p0.c_2 target) {
            LOADER.execute(() -> {
                Object resource = null;
                try {
                    resource = wrap(transform(decode()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Object result = resource;
                MAIN.post(() -> {
                    if (result != null) {
                        target.b(result, null);
                    } else {
                        target.onLoadCleared(null);
                    }
                });
            });
        }

        /**
         * Glide downsamples to the target's size by default and caches in memory and on disk. This
         * stub decodes at full size and caches nothing.
         */
        private Bitmap decode() throws Exception {
            if (model instanceof Integer) {
                return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
            }
            String url = (String) model;
            if (url.startsWith("http")) {
                try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
                    // An error answer is a failed load, whatever its body.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    byte[] bytes = response.body().bytes();
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }
            return BitmapFactory.decodeFile(url.replaceFirst("^file://", ""));
        }

        private Bitmap transform(Bitmap bitmap) {
            for (g_2<Bitmap> transformation : options.transformations) {
                Bitmap source = bitmap;
                bitmap = transformation.a(new k<Bitmap>() {
                    @Override
                    public Bitmap get() {
                        return source;
                    }

                    @Override
                    public int getSize() {
                        return source.getByteCount();
                    }

                    @Override
                    public void recycle() {
                    }
                }, source.getWidth(), source.getHeight()).get();
            }
            return bitmap;
        }

        private Object wrap(Bitmap bitmap) {
            if (bitmap == null) {
                return null;
            }
            if (kind == BITMAP) {
                return bitmap;
            }
            return kind == GIF ? new GifDrawable(context.getResources(), bitmap)
                    : new BitmapDrawable(context.getResources(), bitmap);
        }
    }
}
