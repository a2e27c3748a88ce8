/*
 * Creates a GlideImageLoader on the first getInstance call and returns that same object on every
 * later call.
 */
package voice.support;

import com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad;

public class ImageLoader {

    private static IVoiceImageLoad instance;

    public static IVoiceImageLoad getInstance() {
        if (instance == null) {
            instance = new GlideImageLoader();
        }
        return instance;
    }
}
