/*
 * Image transformation that shrinks a bitmap and then blurs it with two one-dimensional box
 * passes, first along rows and then down columns. In the interior of the image the two passes
 * together give a 5 by 5 mean. getId includes scaleRatio, so transformations with different ratios
 * get different ids. The result is a new ARGB_8888 bitmap wrapped in a SimpleResource.
 */
package voice.support;

import android.content.Context;
import android.graphics.Bitmap;

import app.resource.SimpleResource;
import f5.g_2;
import h5.k;

/**
 * Shrinks the bitmap by scaleRatio (values below 1 keep its size) and box-blurs it.
 */
public class BlurTransformation implements g_2<Bitmap> {

    private static final int RADIUS = 2;

    public final Context context;
    public final float scaleRatio;

    public BlurTransformation(Context context, float scaleRatio) {
        this.context = context;
        this.scaleRatio = scaleRatio;
    }

    @Override
    public String getId() {
        return "BlurTransformation" + scaleRatio;
    }

    @Override
    public k<Bitmap> a(k<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // Example: a scaleRatio of 4 turns a 400x300 bitmap into 100x75. A ratio of 0.5 is raised
        // to 1, and the max with 1 keeps a tiny bitmap at least 1x1.
        float ratio = Math.max(scaleRatio, 1f);
        int width = Math.max(1, (int) (source.getWidth() / ratio));
        int height = Math.max(1, (int) (source.getHeight() / ratio));
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        // The inner call uses step 1 and lineStep width, so it averages along each row; the outer
        // call uses step width and lineStep 1, so it averages down each column.
        pixels = blur(blur(pixels, width, height, 1, width), width, height, width, 1);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return new SimpleResource<>(blurred);
    }

    /**
     * One pass along rows (step 1) or columns (step width): each pixel becomes the mean of the
     * pixels within RADIUS of it on that line.
     */
    private static int[] blur(int[] in, int width, int height, int step, int lineStep) {
        int[] out = new int[in.length];
        int lines = step == 1 ? height : width;
        int length = step == 1 ? width : height;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                // Each channel is summed separately. With RADIUS 2, at most five values of 255 are
                // added, so the int sums stay small.
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // Near an edge the window is clipped: for i = 0 it covers j from 0 to 2, so n is
                // 3.
                for (int j = Math.max(0, i - RADIUS); j <= Math.min(length - 1, i + RADIUS); j++) {
                    int c = in[start + j * step];
                    // The unsigned shift keeps alpha in 0..255; a signed shift would make alpha
                    // values above 127 negative.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Integer division truncates each channel's mean before the channels are packed
                // back into one pixel.
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
