/*
 * Three Robolectric tests drive the ad task pages: a browse page with a countdown, a draw page
 * counted in draws done against draws needed, and the strategy video page that the draw page
 * opens. Each test builds its activity from an Intent carrying an ad detail made by the shared
 * `ad` helper. It then feeds events in by hand through the page's WebViewClient, view clicks and
 * the `swipe` helper, lets time pass with `idle` or polls with `await`, and checks public fields
 * and view visibility. Rewards paid to the host are read from the list `recordRewards` returns,
 * one string per payment.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meltara.speech.dialog.RetainDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.BrowseConfig;
import com.meltara.speech.voicereadsdk.bean.resp.InteractConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.InteractiveStrategyVideoActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceBrowseWebViewActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import testsupport.SdkTest;

@RunWith(RobolectricTestRunner.class)
public class WebTaskPagesTest extends SdkTest {

    /**
     * Calls the view's own touch listener directly, so the page must already have set one on the
     * view, or `listener` is null and the first call throws. The gesture is a down at y=500, a
     * move to y=300 and an up at y=300, all at one timestamp: an upward drag of 200 pixels with no
     * elapsed time.
     */
    private static void swipe(View view) {
        View.OnTouchListener listener = shadowOf(view).getOnTouchListener();
        long now = SystemClock.uptimeMillis();
        listener.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 500, 0));
        listener.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 300, 0));
        listener.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    /** Load starts the countdown, quitting pauses it, a swipe after it checks until rewarded. */
    @Test
    public void browsePageCountsChecksAndRewards() {
        List<String> rewards = recordRewards();
        SingleAdDetailResult detail = ad("e1");
        detail.openLogId = "open-e1";
        // Gson reads this single-quoted, unquoted-key text leniently. It asks for a 3-second
        // countdown and turns the slide guide on.
        detail.browseConfig = new Gson().fromJson("{browseUrl:'http://127.0.0.1/browse',browseSeconds:3,showSlideGuide:1}",
                BrowseConfig.class);
        SpeechVoiceBrowseWebViewActivity page = Robolectric.buildActivity(SpeechVoiceBrowseWebViewActivity.class,
                new Intent().putExtra("data", detail)).setup().get();
        assertEquals("http://127.0.0.1/browse", shadowOf(page.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        client.onPageStarted(page.webView, "http://127.0.0.1/browse", null);
        // The finished URL carries a query the loaded URL lacks, and the guide is still expected
        // to show.
        client.onPageFinished(page.webView, "http://127.0.0.1/browse?from=ad");
        assertEquals(View.VISIBLE, page.slideGuideView.getVisibility());
        // The countdown has started only once the swipe has been made, and the same swipe hides
        // the guide.
        swipe(page.webView);
        assertTrue(page.countdownStarted);
        assertEquals(View.GONE, page.slideGuideView.getVisibility());

        // After 1 of the 3 seconds, the quit dialog offers the rest: 3 − 1 = 2, so the button
        // reads "continue browsing 2 seconds".
        idle(1000);
        page.findViewById(R.id.xlx_voice_tv_quit).performClick();
        RetainDialog dialog = (RetainDialog) ShadowDialog.getLatestDialog();
        assertEquals("继续浏览2秒", dialog.continueButton.getText().toString());
        assertTrue(page.timerPaused && page.webViewPaused);
        // Five seconds pass while the dialog is open, yet step 1 is still not complete. This shows
        // that both the timer and the WebView stay paused until the user chooses to continue.
        idle(5000);
        assertFalse(page.stepTracker.isComplete(1));
        dialog.continueButton.performClick();
        idle(100);
        assertFalse(page.timerPaused || page.webViewPaused);

        // Three more seconds cover the 2 that were left, so the countdown has ended and the page
        // now asks for another swipe.
        idle(3000);
        assertEquals(View.VISIBLE, page.slideHintView.getVisibility());
        swipe(page.webView);
        // The first check after the swipe ends in state 2 with the retry view shown. Only the
        // retry click brings state 3 and the reward view.
        await(() -> page.checkState == 2);
        assertEquals(View.VISIBLE, page.retryView.getVisibility());
        page.retryView.performClick();
        await(() -> page.checkState == 3);
        assertEquals(View.VISIBLE, page.rewardView.getVisibility());
        // Exactly one payment is made, and it is keyed by the detail's `openLogId`.
        assertEquals(List.of("open-e1 0.5 1 false"), rewards);

        // Error code -2 is passed in for the page's own URL. The test expects the error view and a
        // `browse_page_error` event that carries the description it was given.
        client.onReceivedError(page.webView, -2, "no host", "http://127.0.0.1/browse");
        assertEquals(View.VISIBLE, page.errorView.getVisibility());
        assertEquals("no host", awaitEvent("browse_page_error").get("errorDescription").getAsString());
    }

    /** Draws advance done/needed until the reward; refresh and change-URL switch the page. */
    @Test
    public void drawPageCountsDrawsRefreshesAndChangesUrl() {
        List<String> rewards = recordRewards();
        SingleAdDetailResult detail = ad("e2");
        // Two draw URLs with two draws needed. The first URL is loaded first, and `videoUrl` is
        // what the strategy page later receives.
        detail.interactConfig = new Gson().fromJson("{interacts:['http://127.0.0.1/draw1','http://127.0.0.1/draw2'],"
                + "needTimes:2,videoUrl:'http://127.0.0.1/s.mp4'}", InteractConfig.class);
        SpeechVoiceIntroduceWebViewActivity page = Robolectric.buildActivity(SpeechVoiceIntroduceWebViewActivity.class,
                new Intent().putExtra("data", detail)).setup().get();
        assertEquals("http://127.0.0.1/draw1", shadowOf(page.webView).getLastLoadedUrl());
        page.findViewById(R.id.xlx_voice_tv_quit).performClick();
        // The quit dialog's message names the needed count from `needTimes`, here 2.
        assertTrue(((RetainDialog) ShadowDialog.getLatestDialog()).messageText.getText().toString().contains(" 2 次"));

        // One draw moves the progress to 1/2. The hint then asks for draw 2, and the action button
        // turns into "continue drawing".
        page.drawHintText.performClick();
        await(() -> page.userTimes == 1);
        assertEquals("1/2", page.progressText.getText().toString());
        assertEquals("点我抽第2次", page.drawHintText.getText().toString());
        assertEquals("继续抽奖", page.actionButton.getText().toString());
        // With no action for 3 seconds, the gesture hint appears.
        idle(3000);
        assertEquals(View.VISIBLE, page.gestureView.getVisibility());

        // The first press reloads draw1 with a `refresh` query added and hides the gesture hint. A
        // press one second later switches to the second URL instead.
        page.actionButton.performClick();
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith("http://127.0.0.1/draw1?refresh="));
        assertEquals(View.GONE, page.gestureView.getVisibility());
        idle(1000);
        page.actionButton.performClick();
        assertEquals("http://127.0.0.1/draw2", shadowOf(page.webView).getLastLoadedUrl());

        // The second draw reaches `needTimes` (2 of 2), which marks the page rewarded and pays the
        // host exactly once.
        page.drawHintText.performClick();
        await(() -> page.rewarded);
        assertEquals(View.VISIBLE, page.rewardView.getVisibility());
        assertEquals(1, rewards.size());

        page.findViewById(R.id.xlx_voice_tv_strategy).performClick();
        // The strategy button starts an activity with the video URL and the needed count as
        // extras. These are the same keys the third test hands to the video page.
        Intent strategy = shadowOf(page).getNextStartedActivity();
        assertEquals("http://127.0.0.1/s.mp4", strategy.getStringExtra("VIDEO_URL"));
        assertEquals(2, strategy.getIntExtra("EXTRA_NEED_TIMES", 0));
        // Once rewarded, quitting finishes the page.
        page.findViewById(R.id.xlx_voice_tv_quit).performClick();
        assertTrue(page.isFinishing());
    }

    /** The strategy video plays, and its overlay shows as the overlay animation starts. */
    @Test
    public void strategyVideoPlaysThenShowsItsOverlay() {
        // Registers the clip for the shadow MediaPlayer as 1000 ms long with no preparation delay,
        // so it can play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/s.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        InteractiveStrategyVideoActivity page = Robolectric.buildActivity(InteractiveStrategyVideoActivity.class,
                new Intent().putExtra("VIDEO_URL", "http://127.0.0.1/s.mp4").putExtra("EXTRA_NEED_TIMES", 3)).setup().get();
        assertEquals(View.INVISIBLE, page.overlayView.getVisibility());
        // At 1100 ms the 1000 ms clip has ended, and the overlay that was invisible is now shown.
        idle(1100);
        assertEquals(View.VISIBLE, page.overlayView.getVisibility());
        // The overlay text takes its count from `EXTRA_NEED_TIMES` and reads "draw 3 times to get
        // the reward".
        assertEquals("抽奖3次即可获得奖励", ((TextView) page.findViewById(R.id.xlx_voice_tv_need_times)).getText().toString());
    }
}
