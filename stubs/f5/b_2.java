/*
 * Stand-in for the image library's data encoder type (an obfuscated Glide build that can't be had).
 */
package f5;

import java.io.OutputStream;

public interface b_2<T> {

    String getId();

    boolean a(T data, OutputStream os);
}
