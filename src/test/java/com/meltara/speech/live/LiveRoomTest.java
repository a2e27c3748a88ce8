/*
 * Tests the live room page: the comment feed, sending a comment, the love taps, the reward
 * countdown and claim, keyboard recovery, and retries after playback ends. `open` registers a
 * video of a chosen length at the server path the page plays, builds the activity, and returns its
 * `LiveVideoView` once the page has made it. The tests drive the room through clicks, calls to the
 * live API and the test clock. They check the room's public fields and the requests the test
 * server recorded. One test installs its own InputMethodManager shadow to control when the
 * keyboard reports itself hidden.
 */
package com.meltara.speech.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.dialog.ErrorDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoV2Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import api.LiveApi;
import net.ApiNoopCallback;
import testsupport.SdkTest;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest extends SdkTest {

    private LiveVideoView open(String adId, int videoMillis) {
        SingleAdDetailResult detail = ad(adId);
        // The media URL is built from the server's base URL and the ad's log id, so it must match
        // what the page plays, or the shadow player has nothing to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "live/" + detail.logId + ".mp4"),
                new ShadowMediaPlayer.MediaInfo(videoMillis, 0));
        SpeechVoiceLiveVideoV2Activity page = Robolectric.buildActivity(SpeechVoiceLiveVideoV2Activity.class,
                new Intent().putExtra("data", detail)).setup().get();
        // `setup` alone does not give a room view, so the test waits until the page has created
        // it.
        await(() -> page.liveVideoView != null);
        return page.liveVideoView;
    }

    /** The comment rows the list shows, as their text. */
    private static List<String> commentRows(LiveVideoView room) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < room.commentList.getChildCount(); i++) {
            rows.add(((TextView) room.commentList.getChildAt(i).findViewById(R.id.xlx_voice_tv_comment)).getText().toString());
        }
        return rows;
    }

    /** Over page bound, comments polled oldest first and shown as rows, comments sent. */
    @Test
    public void liveRoomShowsCommentsAndSendsThem() {
        // The slot name set here is what a comment sent from this room carries as its nickname.
        SpeechVoiceSdk.getAdManger().setAdSlot(new AdSlot("reader"));
        LiveVideoView room = open("g1", 100_000);
        assertEquals("直播间", room.liveNameView.getText().toString());
        assertEquals("说点什么吧", room.sendHintView.getText().toString());
        assertEquals(1, room.tagLayout.getChildCount());

        // The counter starts from the items already present and adds every insert notice. If the
        // two still match at the end, every later comment arrived as an insert rather than as a
        // full reload.
        int[] inserted = {room.commentAdapter.items.size()};
        room.commentAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        // More than three come with one poll: the crowded queue shows one on every tick, each as a row.
        String[] sent = {"ann：first", "bob：second", "cy：third", "dee：fourth", "eve：fifth"};
        for (int i = 0; i < sent.length; i++) {
            // Each entry is split on the full-width colon into nickname and text, and posted as
            // another user.
            String[] comment = sent[i].split("：");
            LiveApi.Holder.INSTANCE.sendComment("other", comment[1], comment[0]).enqueue(new ApiNoopCallback<>());
            int count = i + 1;
            // Each send waits until the server has recorded it, so the server holds the five in
            // sending order.
            await(() -> requests("/api/live/comment").size() == count);
        }
        await(() -> {
            idle(500);
            return commentRows(room).contains("eve：fifth");
        });
        assertEquals(room.commentAdapter.items.size(), inserted[0]);
        List<String> rows = commentRows(room);
        // The rows shown are the newest comments, in the order they were sent. With n rows
        // visible, they equal the last n entries of `sent`.
        assertEquals(List.of(sent).subList(sent.length - rows.size(), sent.length), rows);
        assertTrue(room.watchCountView.getText().toString().endsWith("人观看"));

        // A tap on the room counts one love and adds one love view.
        room.rootLayout.performClick();
        assertEquals(1, room.loveClickCount);
        assertEquals(1, room.loveLayout.getChildCount());
        room.findViewById(R.id.xlx_voice_iv_send_emoji).performClick();
        assertEquals(View.VISIBLE, room.inputPanel.emojiPanel.getVisibility());
        // While the emoji panel is open, a tap on the room only closes the panel, and the love
        // count stays at 1.
        room.rootLayout.performClick();
        assertEquals(View.GONE, room.inputPanel.emojiPanel.getVisibility());
        assertEquals(1, room.loveClickCount);

        // Pressing send with an empty box posts nothing: the next recorded comment, at index 5, is
        // "hello".
        room.sendButton.performClick();
        room.sendMsgEdit.setText("hello");
        idle(1000);
        room.sendButton.performClick();
        await(() -> requests("/api/live/comment").size() == sent.length + 1);
        assertEquals("hello", requests("/api/live/comment").get(sent.length).body.get("content").getAsString());
        assertEquals("reader", requests("/api/live/comment").get(sent.length).body.get("nickname").getAsString());
        // After a send, the box is cleared, and the comment comes back into the feed under the
        // slot name.
        assertEquals("", room.sendMsgEdit.getText().toString());
        await(() -> {
            idle(500);
            return commentRows(room).contains("reader：hello");
        });
    }

    /** The countdown ends in one claim; the host is paid only for a claim the server grants. */
    @Test
    public void countdownClaimsOnceAndOnlyAGrantedClaimPays() throws Exception {
        List<String> rewards = recordRewards();
        LiveVideoView room = open("g1c", 100_000);
        // The starting seconds are read from the "Ns until reward" text, so the check does not
        // depend on how long the countdown is.
        int remaining = Integer.parseInt(room.countDownView.getText().toString().replace("s后领奖", ""));
        idle(5_000);
        assertEquals((remaining - 5) + "s后领奖", room.countDownView.getText().toString());
        // Running out the rest of the countdown shows "reward obtained" and the close button. It
        // makes exactly one claim and one payment; five more seconds add no second claim.
        idle(remaining * 1000L);
        assertEquals("已获得奖励", room.countDownView.getText().toString());
        assertEquals(View.VISIBLE, room.closeButton.getVisibility());
        await(() -> rewards.size() == 1);
        idle(5_000);
        assertEquals(1, requests("/api/live/claimReward").size());

        // The same ad is opened again, and 31 seconds bring a second claim to the server.
        open("g1c", 100_000);
        idle(31_000);
        await(() -> requests("/api/live/claimReward").size() == 2);
        // The sleep gives the claim's answer time to come back, and `idle(0)` runs what it posted.
        // Only then does the check show that this second claim paid nothing.
        Thread.sleep(200);
        idle(0);
        assertEquals(List.of("log-g1c 0.5 1 false"), rewards);
    }

    /** An input method that keeps the keyboard hidden, and answers through the receiver it is handed. */
    @Implements(InputMethodManager.class)
    public static class HidingInputMethod extends ShadowInputMethodManager {
        static ResultReceiver receiver;

        @Implementation
        protected boolean showSoftInput(View view, int flags, ResultReceiver resultReceiver) {
            receiver = resultReceiver;
            return true;
        }
    }

    /** The live room's keyboard, kept hidden by the input method, is toggled up. */
    @Test
    @Config(shadows = HidingInputMethod.class)
    public void hiddenKeyboardIsBroughtBack() {
        LiveVideoView room = open("a9", 100_000);
        room.sendHintView.performClick();
        ShadowInputMethodManager ime = shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE));
        assertFalse(ime.isSoftInputVisible());
        // Answering "unchanged, hidden" through the kept receiver, and running the posted work,
        // makes the room bring the keyboard up.
        HidingInputMethod.receiver.send(InputMethodManager.RESULT_UNCHANGED_HIDDEN, null);
        idle(0);
        assertTrue(ime.isSoftInputVisible());
    }

    @Test
    public void pageWithoutItsAdCloses() {
        // The Intent has no `data` extra, so the page has no ad to show and finishes during setup.
        SpeechVoiceLiveVideoV2Activity page = Robolectric.buildActivity(SpeechVoiceLiveVideoV2Activity.class, new Intent())
                .setup().get();
        assertTrue(page.isFinishing());
    }

    /** A play end retries three times, then the error dialog retries or exits. */
    @Test
    public void playEndRetriesThenOffersRetryAndExit() {
        // A 1-second video ends by 1100 ms, which makes the first retry.
        LiveVideoView room = open("g1b", 1000);
        idle(1100);
        assertEquals(1, room.retryCount);
        // Five more seconds bring the count to 3, and then the error dialog offers "retry".
        idle(5000);
        assertEquals(3, room.retryCount);
        ErrorDialog dialog = (ErrorDialog) ShadowDialog.getLatestDialog();
        assertEquals("重试", dialog.confirmView.getText().toString());
        // Retrying from the dialog starts the count again, at 1.
        dialog.confirmView.performClick();
        assertEquals(1, room.retryCount);
        idle(5000);
        // After the retries run out again, cancelling the dialog finishes the host activity.
        room.playErrorDialog.cancelView.performClick();
        assertTrue(room.hostContext.isFinishing());
    }
}
