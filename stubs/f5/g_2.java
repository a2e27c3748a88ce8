/*
 * Stand-in for the image library's transformation type (an obfuscated Glide build that can't be
 * had): turns a decoded resource into another, for a target size.
 */
package f5;

import h5.k;

public interface g_2<T> {

    String getId();

    k<T> a(k<T> resource, int outWidth, int outHeight);
}
