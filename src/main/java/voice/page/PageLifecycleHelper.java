/*
 * Holds a detail page's PageConfig in a public State object. resume and pause do nothing, and
 * release clears the config reference.
 */
package voice.page;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;

/**
 * Keeps a detail page's config.
 */
public class PageLifecycleHelper {

    public static class State {
        public PageConfig pageConfig;
    }

    public final State state = new State();

    public void resume() {
    }

    public void pause() {
    }

    public void release() {
        state.pageConfig = null;
    }
}
