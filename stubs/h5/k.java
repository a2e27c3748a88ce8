/*
 * Stand-in for the image library's resource type (an obfuscated Glide build that can't be had):
 * holds one decoded value.
 */
package h5;

public interface k<T> {

    T get();

    int getSize();

    void recycle();
}
