package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meltara.speech.view.RewardDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardExperienceGuideActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardReservedActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceUploadPictureActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import testsupport.SdkTest;

@RunWith(RobolectricTestRunner.class)
public class ExperienceRewardTest extends SdkTest {

    /** The ad's app installed, in a host app that has a launcher page. */
    private SingleAdDetailResult installedAd(String adId) {
        SingleAdDetailResult detail = ad(adId);
        PackageInfo info = new PackageInfo();
        info.packageName = detail.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        addLauncher(detail.packageName);
        addLauncher(app.getPackageName());
        return detail;
    }

    private ActivityController<SpeechVoiceMultipleRewardSingleActivity> single(SingleAdDetailResult detail) {
        ActivityController<SpeechVoiceMultipleRewardSingleActivity> controller = Robolectric.buildActivity(
                SpeechVoiceMultipleRewardSingleActivity.class, new Intent().putExtra("data", detail)).setup();
        await(() -> controller.get().pageInfo != null);
        return controller;
    }

    /** C1: open the installed app, time it while away, pause on screen off, reward on return. */
    @Test
    public void experienceFlowEndsInTheRewardDialog() {
        List<String> rewards = recordRewards();
        SingleAdDetailResult detail = installedAd("c1");
        ActivityController<SpeechVoiceMultipleRewardSingleActivity> controller = single(detail);
        SpeechVoiceMultipleRewardSingleActivity page = controller.get();

        page.findViewById(R.id.xlx_voice_layout_page).performClick();
        assertEquals(1, awaitRequest("/api/experience/step").body.get("stepNum").getAsInt());
        assertEquals("com.ad.c1", shadowOf(page).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(2, page.experienceState);

        controller.pause().stop();
        await(() -> page.experienceState == 3);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals("tag-c1", awaitRequest("/api/experience/pauseTiming").body.get("tagId").getAsString());
        assertEquals(2, page.experienceState);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        await(() -> page.experienceState == 3);
        idle(63_000);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());

        controller.restart().resume();
        await(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog);
        RewardDialog dialog = (RewardDialog) ShadowDialog.getLatestDialog();
        assertEquals(page.getCurrentReward().getRewardInfo(), dialog.rewardText.getText().toString());
        assertEquals(List.of("tag-c1 0.8 2 false"), rewards);
        assertEquals(0, shadowOf(notifications).size());
        dialog.findViewById(R.id.xlx_voice_tv_confirm).performClick();
        await(page::isFinishing);
    }

    @Test
    public void comingBackAfterUninstallingToastsAndStateSurvivesRecreation() {
        SingleAdDetailResult detail = installedAd("c1b");
        ActivityController<SpeechVoiceMultipleRewardSingleActivity> controller = single(detail);
        SpeechVoiceMultipleRewardSingleActivity page = controller.get();
        page.startExperience();
        Bundle state = new Bundle();
        page.onSaveInstanceState(state);
        assertEquals(2, state.getInt("STATE_START_EXPERIENCE"));

        controller.pause().stop();
        await(() -> page.experienceState == 3);
        shadowOf(app.getPackageManager()).deletePackage(detail.packageName);
        controller.restart().resume();
        assertEquals("【App c1b】已被您卸载，请重新安装试玩", ShadowToast.getTextOfLatestToast());
        assertEquals(0, page.experienceState);
    }

    /** C2: quit goes the back way; the retain dialog's quit gives the task up. */
    @Test
    public void singlePageQuitAsksThenGivesTheTaskUp() {
        SpeechVoiceMultipleRewardSingleActivity page = single(ad("c2")).get();
        page.findViewById(R.id.xlx_voice_tv_quit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.xlx_voice_tv_quit).performClick();

        assertEquals("tag-c2", awaitRequest("/api/task/quit").body.get("tagId").getAsString());
        assertEquals(page.getQuitTip(), ShadowToast.getTextOfLatestToast());
        assertTrue(page.getQuitTip().endsWith("已被您放弃"));
        assertTrue(page.isFinishing());
    }

    /** C3: proceed reserves once and starts the task; close and quit leave. */
    @Test
    public void reservedPageProceedsOnceClosesAndQuits() {
        SingleAdDetailResult detail = ad("c3");
        SpeechVoiceMultipleRewardReservedActivity page = Robolectric.buildActivity(
                SpeechVoiceMultipleRewardReservedActivity.class, new Intent().putExtra("data", detail)).setup().get();
        page.findViewById(R.id.xlx_voice_tv_proceed).performClick();
        await(() -> page.reserved);
        awaitDownloaded(detail);
        idle(1000);
        page.findViewById(R.id.xlx_voice_tv_proceed).performClick();
        assertEquals(1, requests("/api/task/reserve").size());
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());

        page.findViewById(R.id.xlx_voice_tv_close).performClick();
        assertTrue(page.isFinishing());
        Activity other = Robolectric.buildActivity(SpeechVoiceMultipleRewardReservedActivity.class,
                new Intent().putExtra("data", detail)).setup().get();
        other.findViewById(R.id.xlx_voice_tv_quit).performClick();
        assertTrue(other.isFinishing());
    }

    /** D3: the guide counts down to 274, and the experience restarts with code 4. */
    @Test
    public void guideCountdownEndsIn274AndRestartsTheExperience() {
        SpeechVoiceMultipleRewardSingleActivity page = single(installedAd("d3")).get();
        page.notifyExperienceEnd(false);
        Intent guideIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        SpeechVoiceMultipleRewardExperienceGuideActivity guide = Robolectric.buildActivity(
                SpeechVoiceMultipleRewardExperienceGuideActivity.class, guideIntent).setup().get();
        guide.findViewById(R.id.xlx_voice_layout_guide).performClick();
        assertFalse(guide.isFinishing());
        idle(1500);
        assertEquals("4s", guide.countdownText.getText().toString());
        idle(4000);
        assertEquals(274, shadowOf(guide).getResultCode());
        assertTrue(guide.isFinishing());

        page.needShowRaiders.set(true);
        shadowOf(page).receiveResult(guideIntent, 274, null);
        assertEquals(2, page.experienceState);
        assertEquals("com.ad.d3", shadowOf(page).getNextStartedActivity().getComponent().getPackageName());
    }

    /** D5: step one's audio leads to step two, whose audio ends the guide. */
    @Test
    public void uploadPageAudioStepsEndTheGuide() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/one.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/two.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ExperienceAdvertPageInfo config = new Gson().fromJson("{screenshotMantleGuide:{stepOneAudio:'http://127.0.0.1/one.mp3',"
                + "stepTwoText:'上传截图',stepTwoAudio:'http://127.0.0.1/two.mp3'}}", ExperienceAdvertPageInfo.class);
        SpeechVoiceUploadPictureActivity page = Robolectric.buildActivity(SpeechVoiceUploadPictureActivity.class,
                new Intent().putExtra("EXTRA_EXPERIENCE_ADVERT_PAGE", config)).setup().get();
        assertEquals(View.INVISIBLE, page.stepTwoView.getVisibility());
        idle(1500);
        assertEquals(View.VISIBLE, page.stepTwoView.getVisibility());
        assertEquals("上传截图", ((TextView) page.stepText).getText().toString());
        assertEquals(0, shadowOf(page).getResultCode());
        idle(1500);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertFalse(shadowOf(page).getResultIntent().getBooleanExtra("extra_need_show_raiders", true));
        page.stepTwoButton.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
