/*
 * Robolectric tests for the multiple-reward flow pages: the enter page, the mission-continue page
 * and the landing page. The enter test converts an ad detail into a MultipleRewardAdResult and
 * gives its audio a duration. It then idles through the audio and the count-up animation, and
 * builds the experience page from the intent the enter page started, to check that the offered
 * reward carries over. The mission tests build a fresh page for each branch, because each click
 * ends with a start or a finish.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.MissionConfig;
import com.meltara.speech.voicereadsdk.bean.resp.MultipleRewardAdResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardMissionContinueActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleEnterActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import testsupport.SdkTest;

/**
 * The inherited SdkTest helpers provide ads, looper idling and the recorded requests.
 */
@RunWith(RobolectricTestRunner.class)
public class MultipleRewardPagesTest extends SdkTest {

    /** After the audio the reward counts up from the previous one; enter opens the experience. */
    @Test
    public void enterPageCountsTheRewardUpAndEnters() {
        // A Gson round trip copies the ad's fields, by matching JSON names, into a
        // MultipleRewardAdResult.
        MultipleRewardAdResult reward = new Gson().fromJson(new Gson().toJson(ad("d1")), MultipleRewardAdResult.class);
        reward.rewardAudio = "http://127.0.0.1/reward.mp3";
        // The 1000 ms audio duration is why the reward layout stays invisible at first and is
        // visible after 1100 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(reward.rewardAudio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        SpeechVoiceMultipleRewardSingleEnterActivity page = Robolectric.buildActivity(
                SpeechVoiceMultipleRewardSingleEnterActivity.class, new Intent().putExtra("data", reward)).setup().get();
        assertEquals(View.INVISIBLE, page.rewardLayout.getVisibility());
        idle(1100);
        assertEquals(View.VISIBLE, page.rewardLayout.getVisibility());
        // The count starts from the previous reward of 0.5 (unit stripped) and shows 1.6 after a
        // further second, also on the register button.
        assertEquals("0.5", page.getPreviousReward().getRewardInfo().replace("元", ""));
        idle(1000);
        assertEquals("1.6", page.rewardAmountView.getText().toString());
        assertEquals("去注册 领1.6元", page.registerButton.getText().toString());
        assertTrue(page.enterAnimationEnd);
        assertEquals(1f, page.contentLayout.getAlpha(), 0f);
        assertEquals(1f, page.bottomLayout.getAlpha(), 0f);

        // Register starts the single experience page and finishes this one; the page built from
        // that intent shows "1.6元".
        page.registerButton.performClick();
        Intent single = shadowOf(page).getNextStartedActivity();
        assertEquals(SpeechVoiceMultipleRewardSingleActivity.class.getName(), single.getComponent().getClassName());
        assertTrue(page.isFinishing());
        // The experience page opened shows the reward offered.
        SpeechVoiceMultipleRewardSingleActivity experience = Robolectric.buildActivity(
                SpeechVoiceMultipleRewardSingleActivity.class, single).setup().get();
        assertEquals("1.6元", ((TextView) experience.findViewById(R.id.xlx_voice_tv_reward)).getText().toString());
    }

    /**
     * Mission config with the given closeTimes against a closeMaxTimes of 3, plus "step-3" as the
     * task extra sent with quit reports.
     */
    private SpeechVoiceMultipleRewardMissionContinueActivity mission(String adId, int closeTimes) {
        MissionConfig config = new Gson().fromJson("{tagId:'tag-" + adId + "',closeTimes:" + closeTimes
                + ",closeMaxTimes:3,closeTips:'就差一步了'}", MissionConfig.class);
        return Robolectric.buildActivity(SpeechVoiceMultipleRewardMissionContinueActivity.class, new Intent()
                .putExtra("data", ad(adId)).putExtra("EXTRA_MISSION_CONFIG", config)
                .putExtra("EXTRA_TASK_EXTRA", "step-3")).setup().get();
    }

    /** Continue, give up with the tip, and ask-quit at and below the close limit. */
    @Test
    public void missionContinueGiveUpAndAskQuit() {
        SpeechVoiceMultipleRewardMissionContinueActivity page = mission("d2", 3);
        // Continue starts the single experience page.
        page.findViewById(R.id.xlx_voice_tv_continue).performClick();
        assertEquals(SpeechVoiceMultipleRewardSingleActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page = mission("d2", 3);
        // Give up sends the quit with the task extra and toasts the forfeited reward.
        page.findViewById(R.id.xlx_voice_tv_give_up).performClick();
        assertEquals("step-3", awaitRequest("/api/task/quit").body.get("taskExtra").getAsString());
        assertEquals("0.5元已被您放弃，正在重新获取语音红包", ShadowToast.getTextOfLatestToast());

        page = mission("d2", 3);
        // With closeTimes at 3, quit first reports quitAsk and shows a dialog. Its continue starts
        // the experience, and on a fresh page its quit reports quitMission and finishes.
        page.findViewById(R.id.xlx_voice_tv_quit).performClick();
        assertEquals("tag-d2", awaitRequest("/api/task/quitAsk").body.get("tagId").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.xlx_voice_tv_continue).performClick();
        assertEquals(SpeechVoiceMultipleRewardSingleActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page = mission("d2", 3);
        page.findViewById(R.id.xlx_voice_tv_quit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.xlx_voice_tv_quit).performClick();
        awaitRequest("/api/task/quitMission");
        await(page::isFinishing);

        // With closeTimes 1 the quit finishes the page directly, with no dialog step.
        page = mission("d2b", 1);
        page.findViewById(R.id.xlx_voice_tv_quit).performClick();
        assertTrue(page.isFinishing());
    }

    /** The click stops the guide and opens the landing; quit goes back. */
    @Test
    public void landingPageOpensTheLandingAndQuits() {
        SingleAdDetailResult detail = ad("d4");
        SpeechVoiceMultipleRewardLandingActivity page = Robolectric.buildActivity(
                SpeechVoiceMultipleRewardLandingActivity.class, new Intent().putExtra("data", detail)).setup().get();
        // Clicking the guide clears its animation and starts the download; quit finishes the page.
        page.guideView.performClick();
        assertNull(page.guideView.getAnimation());
        awaitDownloaded(detail);
        page.findViewById(R.id.xlx_voice_tv_quit).performClick();
        assertTrue(page.isFinishing());
    }
}
