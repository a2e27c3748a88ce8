/*
 * Robolectric tests for the live-stream ad pages: the live ad entry, the H5 live video with its
 * goods animation, the mall list and two styled pages. Pages are built from an ad detail under the
 * "data" extra. The H5 test attaches a text watcher between create and start, so it can sample the
 * flying icon at the moment the goods name is set. The rest wait on asynchronous loads or idle the
 * looper to the end of fixed animations.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveAdActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveMallListActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoH5Activity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoStyle1Activity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoStyle2Activity;
import com.meltara.speech.voicereadsdk.ui.dialog.LiveAdSuccessDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.SdkTest;

/**
 * The inherited SdkTest helpers provide ads, looper idling, the recorded requests and the stub
 * server's roomGoods map.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePagesTest extends SdkTest {

    private static Intent with(SingleAdDetailResult detail) {
        return new Intent().putExtra("data", detail);
    }

    /** The click reports once and opens the room; the check on return tips, then rewards. */
    @Test
    public void liveAdOpensTheRoomAndChecksOnReturn() {
        // The reward callbacks are captured so the single reward granted on the second return can
        // be checked.
        List<String> rewards = recordRewards();
        SingleAdDetailResult detail = ad("h1");
        detail.openLogId = "open-h1";
        // The live link is what the first click opens as the started activity's data.
        detail.advertLive = new Gson().fromJson("{liveLink:'live://room/1',packageNames:['com.live.app']}",
                SingleAdDetailResult.AdvertLive.class);
        ActivityController<SpeechVoiceLiveAdActivity> controller = Robolectric.buildActivity(
                SpeechVoiceLiveAdActivity.class, with(detail)).setup();
        SpeechVoiceLiveAdActivity page = controller.get();
        // Only one click report is expected for both taps, one second apart, as the final count of
        // 1 confirms.
        page.animView.performClick();
        assertEquals("live://room/1", shadowOf(page).getNextStartedActivity().getDataString());
        idle(1000);
        page.animView.performClick();
        assertEquals("log-h1", awaitRequest("/api/report/click").body.get("logId").getAsString());

        // The first return shows the "30 more seconds" tip. The second finishes the page, starts
        // LiveAdSuccessDialog and records one reward under the open log id.
        controller.pause().resume();
        await(() -> page.tipText.getText().toString().equals("再看30秒直播即可领取奖励"));
        controller.pause().resume();
        await(page::isFinishing);
        Intent success = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveAdSuccessDialog.class.getName(), success.getComponent().getClassName());
        assertEquals(List.of("open-h1 0.5 1 false"), rewards);
        assertEquals(1, requests("/api/report/click").size());
    }

    /** The goods are counted, then the presented goods bounce in while the gift icon flies. */
    @Test
    public void h5LiveCountsAndShowsTheGoods() {
        // Only create runs here, so the watcher is in place before start and resume begin the
        // animations.
        ActivityController<SpeechVoiceLiveVideoH5Activity> controller = Robolectric.buildActivity(
                SpeechVoiceLiveVideoH5Activity.class, with(ad("h2"))).create();
        SpeechVoiceLiveVideoH5Activity page = controller.get();
        // The icon's tilt and opacity as the bounce ends and the goods' name is shown.
        List<String> atBounceEnd = new ArrayList<>();
        // Each text change on accessoryView records the flying icon's rotation and alpha, which
        // captures its pose when the goods name is shown.
        page.accessoryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                atBounceEnd.add(page.flyingIconView.getRotation() + " " + page.flyingIconView.getAlpha());
            }
        });
        controller.start().resume().visible();
        // Waits until the icon has faded to alpha 0 and the goods count reads "3".
        await(() -> page.flyingIconView.getAlpha() == 0f && "3".contentEquals(page.tvAccessoryCount.getText()));
        // Exactly one text change is expected, with the icon at rotation 30 and still fully
        // opaque.
        assertEquals(List.of("30.0 1.0"), atBounceEnd);
        assertEquals(View.VISIBLE, page.accessoryLayout.getVisibility());
        assertEquals("log-h2 商品1", page.accessoryView.getText().toString());
        assertEquals(3, page.accessoryList.size());

        // Setting this ad's room goods to 0 checks the empty case: the layout still shows with
        // count "0" and the page stays open.
        server.roomGoods.put("log-h2b", 0);
        SpeechVoiceLiveVideoH5Activity empty = Robolectric.buildActivity(SpeechVoiceLiveVideoH5Activity.class,
                with(ad("h2b"))).setup().get();
        await(() -> empty.accessoryLayout.getVisibility() == View.VISIBLE && "0".contentEquals(empty.tvAccessoryCount.getText()));
        assertFalse(empty.isFinishing());
    }

    /** The goods are listed. */
    @Test
    public void mallListShowsTheGoods() {
        SpeechVoiceLiveMallListActivity page = Robolectric.buildActivity(SpeechVoiceLiveMallListActivity.class,
                with(ad("h3"))).setup().get();
        // The adapter fills asynchronously; three items are expected, the first priced "¥9.9".
        await(() -> page.adapter.getItemCount() == 3);
        assertEquals("¥9.9", page.adapter.items.get(0).getPrice());
    }

    /** The card ends expanded; the reward count ends as "xN ". */
    @Test
    public void styledPagesEndTheirAnimations() {
        SpeechVoiceLiveVideoStyle1Activity style1 = Robolectric.buildActivity(SpeechVoiceLiveVideoStyle1Activity.class,
                with(ad("h4"))).setup().get();
        // After 2 s the style-1 card is expanded. The expanded layout is opaque and the brief is
        // hidden, the card height is dp_355 and the name size is dp_16 within 0.5 px.
        idle(2000);
        assertEquals(1f, style1.expandedLayout.getAlpha(), 0f);
        assertEquals(0f, style1.tvBrief.getAlpha(), 0f);
        assertEquals(style1.getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_355),
                style1.cardView.getLayoutParams().height);
        assertEquals(style1.getResources().getDimension(R.dimen.xlx_voice_dp_16), style1.tvName.getTextSize(), 0.5f);

        // Style 2 needs only the reward count extra; count 3 renders as "x3 " with a trailing
        // space, and the scale ends back at 1.
        SpeechVoiceLiveVideoStyle2Activity style2 = Robolectric.buildActivity(SpeechVoiceLiveVideoStyle2Activity.class,
                new Intent().putExtra("EXTRA_REWARD_COUNT", 3)).setup().get();
        idle(1000);
        assertEquals("x3 ", style2.rewardCountText.getText().toString());
        assertTrue(style2.rewardCountText.getScaleX() == 1f);
    }
}
