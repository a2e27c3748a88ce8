/*
 * Robolectric tests that drive the multiple-reward experience pages through their lifecycles and
 * check the requests, toasts, dialogs and started activities they produce. Most tests build the
 * single-task experience page from an ad detail, plus optional page info, passed as intent extras.
 * They then move it through pause, stop, restart or recreate, and push screen broadcasts to change
 * its experience state. Requests are read back through the inherited awaitRequest and requests
 * helpers. Child pages (upload, guide) are built from the intents the parent started and their
 * results are fed back with receiveResult, so the order of steps in each test matters.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meltara.speech.dialog.RetainDialog;
import com.meltara.speech.view.RewardDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.RewardConfig;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import testsupport.SdkTest;

/**
 * The inherited app, ad, await, idle, recordRewards and request helpers come from SdkTest; each
 * test builds its own activities.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperienceRewardTest extends SdkTest {

    /** The ad's app installed, in a host app that has a launcher page. */
    private SingleAdDetailResult installedAd(String adId) {
        // Registering a PackageInfo under the ad's package name makes the package manager report
        // the ad app as installed. The uninstall test deletes it again to reach the uninstalled
        // branch.
        SingleAdDetailResult detail = ad(adId);
        PackageInfo info = new PackageInfo();
        info.packageName = detail.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Launcher entries for both the ad app and the host; the experience click is expected to
        // start the ad app by its package, as asserted in the first test.
        addLauncher(detail.packageName);
        addLauncher(app.getPackageName());
        return detail;
    }

    /**
     * Overload for tests that need only the ad under the "data" extra, with no page info extra.
     */
    private ActivityController<SpeechVoiceMultipleRewardSingleActivity> single(SingleAdDetailResult detail) {
        return single(new Intent().putExtra("data", detail));
    }

    private ActivityController<SpeechVoiceMultipleRewardSingleActivity> single(Intent intent) {
        // setup() runs create, start and resume, but pageInfo is filled in later, so the await
        // hands every caller a page that has its info before any click.
        ActivityController<SpeechVoiceMultipleRewardSingleActivity> controller = Robolectric.buildActivity(
                SpeechVoiceMultipleRewardSingleActivity.class, intent).setup();
        await(() -> controller.get().pageInfo != null);
        return controller;
    }

    private static ExperienceAdvertPageInfo pageInfo(String json) {
        // Wraps the given fields after a fixed two-entry guideList and lets Gson's lenient parsing
        // accept the unquoted keys and single quotes. For example,
        // pageInfo("surplusNeedSeconds:20") parses {guideList:[...],surplusNeedSeconds:20}.
        return new Gson().fromJson("{guideList:[{title:'下载安装'},{title:'注册体验'}]," + json + "}",
                ExperienceAdvertPageInfo.class);
    }

    /** Open the installed app, time it while away, pause on screen off, remind, reward on return. */
    @Test
    public void experienceFlowEndsInTheRewardDialog() {
        // Reward callbacks are captured as strings and compared as a whole list once the page is
        // back.
        List<String> rewards = recordRewards();
        SingleAdDetailResult detail = installedAd("c1");
        ActivityController<SpeechVoiceMultipleRewardSingleActivity> controller = single(new Intent()
                .putExtra("data", detail).putExtra("EXTRA_ADVERT_PAGE_INFO", pageInfo("surplusNeedSeconds:20")));
        SpeechVoiceMultipleRewardSingleActivity page = controller.get();

        // The first tap starts the experience: it reports step 1 and launches the ad app.
        page.findViewById(R.id.xlx_voice_layout_page).performClick();
        // A second tap within 800 ms is dropped.
        page.findViewById(R.id.xlx_voice_layout_page).performClick();
        // stepNum 1 is expected in the first step report.
        assertEquals(1, awaitRequest("/api/experience/step").body.get("stepNum").getAsInt());
        // Exactly one launch is expected; the following null shows the dropped second tap started
        // nothing.
        assertEquals("com.ad.c1", shadowOf(page).getNextStartedActivity().getComponent().getPackageName());
        assertNull(shadowOf(page).getNextStartedActivity());
        // State 2 follows the launch; the test also sees 2 while timing is paused by screen off,
        // and 3 while the away timing runs.
        assertEquals(2, page.experienceState);

        // Leaving the page moves it to state 3, where time spent away is counted.
        controller.pause().stop();
        await(() -> page.experienceState == 3);
        // Screen off is expected to pause timing, report pauseTiming with the ad's tag, and drop
        // the state back to 2 until screen on.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals("tag-c1", awaitRequest("/api/experience/pauseTiming").body.get("tagId").getAsString());
        assertEquals(2, page.experienceState);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        await(() -> page.experienceState == 3);
        // 23 s of idle time passes the 20 surplusNeedSeconds from the page info; one notification
        // is expected afterwards.
        idle(23_000);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());

        // Coming back shows the RewardDialog with the page's current reward text, records exactly
        // one reward and clears the notification.
        controller.restart().resume();
        await(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog);
        RewardDialog dialog = (RewardDialog) ShadowDialog.getLatestDialog();
        assertEquals(page.getCurrentReward().getRewardInfo(), dialog.rewardText.getText().toString());
        assertEquals(List.of("tag-c1 0.8 2 false"), rewards);
        assertEquals(0, shadowOf(notifications).size());
        // Confirming the dialog finishes the experience page.
        dialog.findViewById(R.id.xlx_voice_tv_confirm).performClick();
        await(page::isFinishing);
    }

    /** The page recreated while away keeps its reward and state; an uninstalled app is told. */
    @Test
    public void comingBackAfterUninstallingToastsAndStateSurvivesRecreation() {
        // An installed ad is needed so the later package delete is what the page sees on return.
        SingleAdDetailResult detail = installedAd("c1b");
        ActivityController<SpeechVoiceMultipleRewardSingleActivity> controller = single(detail);
        // The reward text is captured before recreation so it can be compared with the rebuilt
        // instance.
        String reward = ((TextView) controller.get().findViewById(R.id.xlx_voice_tv_reward)).getText().toString();
        controller.get().findViewById(R.id.xlx_voice_layout_page).performClick();
        controller.pause().stop();
        await(() -> controller.get().experienceState == 3);
        // Deleting the package while the page is away is what makes the return find the app
        // uninstalled.
        shadowOf(app.getPackageManager()).deletePackage(detail.packageName);

        // recreate() destroys and rebuilds the activity with its saved state. The new instance
        // shows the uninstall toast naming the app, resets the state to 0 and keeps the reward
        // text.
        controller.recreate();
        assertEquals("【App c1b】已被您卸载，请重新安装试玩", ShadowToast.getTextOfLatestToast());
        assertEquals(0, controller.get().experienceState);
        assertEquals(reward, ((TextView) controller.get().findViewById(R.id.xlx_voice_tv_reward)).getText().toString());
    }

    /** A screenshot task left in state 1 opens the upload page; its guide clears the raiders. */
    @Test
    public void screenshotTaskLeftInStateOneUploadsAPicture() {
        // Media info gives the step-one audio a 1000 ms duration under ShadowMediaPlayer; the
        // step-two URL is given no entry.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/one.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        SingleAdDetailResult detail = installedAd("d5");
        // A screenshot task with guide model '1' and auto-eject layer type 1 is what sends the
        // page to the upload flow.
        detail.screenshotTask = true;
        detail.guideTip = new Gson().fromJson("{guideShowModel:'1',autoEjectLayerType:1}", SingleAdDetailResult.GuideTip.class);
        // The page info sets beginExperienceMode 1, a 3 s autoBeginExperienceWaitTime and the
        // two-step screenshot guide audio and text.
        ActivityController<SpeechVoiceMultipleRewardSingleActivity> controller = single(new Intent().putExtra("data", detail)
                .putExtra("EXTRA_ADVERT_PAGE_INFO", pageInfo("beginExperienceMode:1,autoBeginExperienceWaitTime:3,"
                        + "screenshotMantleGuide:{stepOneAudio:'http://127.0.0.1/one.mp3',stepTwoText:'上传截图',"
                        + "stepTwoAudio:'http://127.0.0.1/missing.mp3'}")));
        controller.get().findViewById(R.id.xlx_voice_layout_page).performClick();
        controller.pause().stop();
        await(() -> controller.get().experienceState == 3);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        awaitRequest("/api/experience/pauseTiming");

        // Recreated while the timing was paused: the step report is not enough, so state 1 waits.
        controller.recreate();
        SpeechVoiceMultipleRewardSingleActivity page = controller.get();
        // needShowRaiders is set asynchronously after recreation, so the test waits for it before
        // checking state 1.
        await(page.needShowRaiders::get);
        assertEquals(1, page.experienceState);
        // After the 3 s wait the page starts the upload page for a result, with request code 39021
        // and the raiders flag set.
        idle(3000);
        ShadowActivity.IntentForResult upload = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(39021, upload.requestCode);
        assertTrue(upload.intent.getBooleanExtra("extra_need_show_raiders", false));

        // The upload page is built from the exact intent the parent started, so it gets the same
        // extras.
        SpeechVoiceUploadPictureActivity uploadPage = Robolectric.buildActivity(
                SpeechVoiceUploadPictureActivity.class, upload.intent).setup().get();
        // Step two stays invisible at first and is expected to be visible after 1500 ms, with the
        // guide's step-two text.
        assertEquals(View.INVISIBLE, uploadPage.stepTwoView.getVisibility());
        idle(1500);
        assertEquals(View.VISIBLE, uploadPage.stepTwoView.getVisibility());
        assertEquals("上传截图", uploadPage.stepText.getText().toString());
        // RESULT_OK is already set at this point, before any button press.
        assertEquals(Activity.RESULT_OK, shadowOf(uploadPage).getResultCode());
        // The step-two button is expected to open a dialog.
        uploadPage.stepTwoButton.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        // Handing the upload page's result back to the parent clears needShowRaiders.
        shadowOf(page).receiveResult(upload.intent, Activity.RESULT_OK, shadowOf(uploadPage).getResultIntent());
        assertFalse(page.needShowRaiders.get());
    }

    /** Quit goes the back way; the retain dialog's quit gives the task up. */
    @Test
    public void singlePageQuitAsksThenGivesTheTaskUp() {
        single(ad("c2"));
        SingleAdDetailResult detail = ad("c2b");
        // The reward name is used as the unit in the retain message, after the 0.8 amount.
        detail.rewardConfig = new Gson().fromJson("{rewardName:'金币'}", RewardConfig.class);
        SpeechVoiceMultipleRewardSingleActivity page = single(detail).get();
        // Quit shows a RetainDialog instead of finishing right away.
        page.findViewById(R.id.xlx_voice_tv_quit).performClick();
        assertEquals("再体验一下就能领取0.8金币，确定放弃吗？",
                ((RetainDialog) ShadowDialog.getLatestDialog()).messageText.getText().toString());
        // The dialog's quit reports the task quit with the ad's tag, toasts the page's quit tip
        // and finishes the page.
        ShadowDialog.getLatestDialog().findViewById(R.id.xlx_voice_tv_quit).performClick();

        assertEquals("tag-c2b", awaitRequest("/api/task/quit").body.get("tagId").getAsString());
        assertEquals(page.getQuitTip(), ShadowToast.getTextOfLatestToast());
        assertTrue(page.getQuitTip().endsWith("已被您放弃"));
        assertTrue(page.isFinishing());
    }

    /** Proceed reserves once and starts the task; close and quit leave. */
    @Test
    public void reservedPageProceedsOnceClosesAndQuits() {
        SingleAdDetailResult detail = ad("c3");
        SpeechVoiceMultipleRewardReservedActivity page = Robolectric.buildActivity(
                SpeechVoiceMultipleRewardReservedActivity.class, new Intent().putExtra("data", detail)).setup().get();
        // The first proceed reserves the task; once the download completes, a second proceed must
        // not reserve again. The requests count of one and the started activity with the APK MIME
        // type both check this.
        page.findViewById(R.id.xlx_voice_tv_proceed).performClick();
        await(() -> page.reserved);
        awaitDownloaded(detail);
        idle(1000);
        page.findViewById(R.id.xlx_voice_tv_proceed).performClick();
        assertEquals(1, requests("/api/task/reserve").size());
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());

        // Close finishes the page; a fresh page built from the same detail also finishes on quit.
        page.findViewById(R.id.xlx_voice_tv_close).performClick();
        assertTrue(page.isFinishing());
        Activity other = Robolectric.buildActivity(SpeechVoiceMultipleRewardReservedActivity.class,
                new Intent().putExtra("data", detail)).setup().get();
        other.findViewById(R.id.xlx_voice_tv_quit).performClick();
        assertTrue(other.isFinishing());
    }

    /** The guide counts down to 274, and the experience restarts with code 4. */
    @Test
    public void guideCountdownEndsIn274AndRestartsTheExperience() {
        // Guide model '1' makes the page start the guide activity for a result on creation.
        SingleAdDetailResult detail = installedAd("d3");
        detail.guideTip = new Gson().fromJson("{guideShowModel:'1',autoEjectLayerType:1}", SingleAdDetailResult.GuideTip.class);
        SpeechVoiceMultipleRewardSingleActivity page = single(detail).get();
        Intent guideIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        SpeechVoiceMultipleRewardExperienceGuideActivity guide = Robolectric.buildActivity(
                SpeechVoiceMultipleRewardExperienceGuideActivity.class, guideIntent).setup().get();
        // Tapping the guide layout does not finish it; only the countdown ending does.
        guide.findViewById(R.id.xlx_voice_layout_guide).performClick();
        assertFalse(guide.isFinishing());
        idle(1500);
        // "4s" is shown after 1.5 s; after 4 s more the guide sets result code 274 and finishes.
        assertEquals("4s", guide.countdownText.getText().toString());
        idle(4000);
        assertEquals(274, shadowOf(guide).getResultCode());
        assertTrue(guide.isFinishing());

        // Result 274 fed back restarts the experience: state 2 and a new launch of the ad app.
        shadowOf(page).receiveResult(guideIntent, 274, null);
        assertEquals(2, page.experienceState);
        assertEquals("com.ad.d3", shadowOf(page).getNextStartedActivity().getComponent().getPackageName());
    }
}
