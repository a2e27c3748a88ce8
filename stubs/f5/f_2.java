/*
 * Stand-in for the image library's resource encoder type (an obfuscated Glide build that can't be
 * had).
 */
package f5;

import h5.k;

import java.io.OutputStream;

public interface f_2<T> {

    String getId();

    boolean a(k<T> data, OutputStream os);
}
