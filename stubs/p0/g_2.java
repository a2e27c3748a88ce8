/*
 * Stand-in for the image library's simple target (an obfuscated Glide build that can't be had).
 */
package p0;

public abstract class g_2 extends c_2 {
}
