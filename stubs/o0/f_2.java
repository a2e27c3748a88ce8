/*
 * Stand-in for the image library's request options (an obfuscated Glide build that can't be had):
 * placeholder, error image and bitmap transformations.
 */
package o0;

import android.graphics.Bitmap;

import f5.g_2;

import java.util.ArrayList;
import java.util.List;

public class f_2 {

    public int placeholder;
    public int error;
    public final List<g_2<Bitmap>> transformations = new ArrayList<>();

    /**
     * Cache and animation options of the real library; this stand-in keeps no cache and does not
     * animate, so they change nothing.
     */
    public f_2 j() {
        return this;
    }

    public f_2 g() {
        return this;
    }

    public f_2 k(w.b_2 format) {
        return this;
    }

    public f_2 U(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public f_2 i(int error) {
        this.error = error;
        return this;
    }

    public f_2 a(f_2 other) {
        if (other.placeholder != 0) {
            placeholder = other.placeholder;
        }
        if (other.error != 0) {
            error = other.error;
        }
        transformations.addAll(other.transformations);
        return this;
    }

    public static f_2 j0(g_2<Bitmap> transformation) {
        f_2 options = new f_2();
        options.transformations.add(transformation);
        return options;
    }
}
