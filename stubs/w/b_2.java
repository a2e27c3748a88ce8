/*
 * Stand-in for the image library's decode format (an obfuscated Glide build that can't be had).
 * Bitmaps are always decoded as ARGB_8888 here.
 */
package w;

public enum b_2 {
    PREFER_ARGB_8888
}
