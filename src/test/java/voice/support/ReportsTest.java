/*
 * Robolectric tests that the SDK's tracking and report calls reach the local server with their
 * values, and that RewardVerifier grants a landing reward once per tag. The calls send their
 * requests in the background, so each check waits for the recorded request through SdkTest's
 * awaitRequest or awaitEvent. SdkTest clears the server's request list before each test.
 */
package voice.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.EventTracker;
import net.ApiNoopCallback;
import testsupport.SdkTest;
import voice.service.DownloadReporter;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends SdkTest {

    /** Each tracking call and report reaches the server with its values. */
    @Test
    public void trackingAndReportsReachTheServer() {
        EventTracker.track("shopping_click", Collections.singletonMap("adId", "a1"));
        AdTracker.recordAdPage("3", "7", "ad_page");
        BaseAppInfo info = new BaseAppInfo();
        info.setAdId("a1");
        info.setLogId("l1");
        info.setTagId("t1");
        info.setFromPage("3");
        DownloadReporter.reportClick(info);
        DownloadReporter.recordAppInfo(info);
        DownloadReporter.reportPageShow("l1", "t1");
        DownloadReporter.reportLiveView("l1", new ApiNoopCallback<>());

        // Each assert waits for its own path, so these asserts need not follow the order of the
        // calls above.
        assertEquals("a1", awaitEvent("shopping_click").get("adId").getAsString());
        assertEquals("7", awaitRequest("/api/event/adPage").body.get("taskType").getAsString());
        assertEquals("l1", awaitRequest("/api/report/click").body.get("logId").getAsString());
        assertEquals("3", awaitRequest("/api/report/appInfo").body.get("fromPage").getAsString());
        assertEquals("t1", awaitRequest("/api/report/pageShow").body.get("tagId").getAsString());
        assertEquals("l1", awaitRequest("/api/report/liveView").body.get("logId").getAsString());
    }

    /** One reward per tag, stored only when granted to a listener. */
    @Test
    public void landingRewardIsVerifiedOncePerTag() {
        List<String> rewards = recordRewards();
        // The first verify reaches the listener and is recorded as "open-a 2.0 1 true".
        RewardVerifier.verifyReward("tag-a", "open-a", 2f, true);
        await(() -> !rewards.isEmpty());
        RewardVerifier.verifyReward("tag-a", "open-a", 2f, true);
        // Idles the looper once, so a second reward, had one been posted, would already be in the
        // list.
        await(() -> true);

        // A second verify for the same tag adds no reward and sends no second landingSuccess
        // request.
        assertEquals(Collections.singletonList("open-a 2.0 1 true"), rewards);
        // The granted tag is kept under speech_reward_tag_id.
        assertEquals("tag-a", PreferenceUtil.getPreferences().getString("speech_reward_tag_id", ""));
        assertEquals(1, requests("/api/reward/landingSuccess").size());
    }

    @Test
    public void withoutListenerTheTagIsNotStoredSoItIsAskedAgain() {
        // With no listener the reward is not granted, so the tag is not stored and the same tag
        // asks the server a second time.
        SpeechVoiceSdk.getAdManger().setVoiceAdListener(null);
        RewardVerifier.verifyReward("tag-b", "open-b", 1f, false);
        awaitRequest("/api/reward/landingSuccess");
        RewardVerifier.verifyReward("tag-b", "open-b", 1f, false);
        await(() -> requests("/api/reward/landingSuccess").size() == 2);
        assertTrue(PreferenceUtil.getPreferences().getString("speech_reward_tag_id", "").isEmpty());
    }
}
