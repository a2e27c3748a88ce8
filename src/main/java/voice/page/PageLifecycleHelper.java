package voice.page;

import android.os.SystemClock;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;

/**
 * Keeps a detail page's config and how long the page has been in front.
 */
public class PageLifecycleHelper {

    public static class State {
        public PageConfig pageConfig;
        public long shownMillis;
    }

    public final State state = new State();
    private long resumedAt = -1;

    public void resume() {
        resumedAt = SystemClock.elapsedRealtime();
    }

    public void pause() {
        if (resumedAt >= 0) {
            state.shownMillis += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = -1;
        }
    }

    public void release() {
        pause();
        state.pageConfig = null;
    }
}
