/*
 * Stand-in for the image library's transition type (an obfuscated Glide build that can't be had);
 * this stand-in shows images without transitions, so it hands none.
 */
package q0;

public interface b_2 {
}
