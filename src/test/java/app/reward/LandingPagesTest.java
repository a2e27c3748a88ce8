/*
 * Robolectric tests for the landing pages shown around a reward ad: goods, over-page, popup and
 * clock variants, and the detail page. Each test builds a page from an ad detail under the "data"
 * extra and advances the main looper with idle to reach delayed UI changes. It then checks view
 * text and visibility, the requests sent and the result codes set. The over-page landings load
 * their content asynchronously, so tests wait on overPageResult before asserting. The retry test
 * depends on the stubbed server failing the over-page request when logId is null.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.meltara.speech.dialog.ErrorDialog;
import com.meltara.speech.dialog.RewardPopupDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.PopupLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceClockLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceClockPopupWindowLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceDetailActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceGoodsLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceOverPageLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupFuzzyLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupWhiteLandingActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import testsupport.SdkTest;

/**
 * The inherited SdkTest helpers provide the app, the ad details, looper idling and the recorded
 * server requests and events.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingPagesTest extends SdkTest {

    /**
     * Puts the ad detail under the "data" extra that every page here reads.
     */
    private static Intent with(SingleAdDetailResult detail) {
        return new Intent().putExtra("data", detail);
    }

    /** Goods shown; back after its delay with the reward verify; shop; replay gives 658. */
    @Test
    public void goodsLandingShowsShopsAndReplays() {
        SingleAdDetailResult detail = ad("i1");
        // pageCloseShowTime 2 sets the back-button delay, checked as GONE before and VISIBLE after
        // 2000 ms. buyUrlType 1 with buyUrl is what the shop button opens.
        detail.advertGoods = new Gson().fromJson("{goodsName:'Tea',subtitle:'500g',goodsIntroduction:'Green',"
                + "buyButton:'去购买',pageButton:'再听一遍',pageCloseShowTime:2,buyUrlType:1,buyUrl:'https://shop.example/1',"
                + "packageNames:['com.shop']}", AdvertGoodsInfo.class);
        SpeechVoiceGoodsLandingActivity page = Robolectric.buildActivity(SpeechVoiceGoodsLandingActivity.class,
                with(detail)).setup().get();
        // The subtitle joins goodsName and subtitle with " / ".
        assertEquals("Tea / 500g", page.subtitleView.getText().toString());
        assertEquals("去购买", page.shopButton.getText().toString());
        assertEquals("再听一遍", page.replayButton.getText().toString());
        assertEquals(View.GONE, page.backButton.getVisibility());
        idle(2000);
        assertEquals(View.VISIBLE, page.backButton.getVisibility());
        // The landing success report carries the ad's log id as tagId.
        assertEquals("log-i1", awaitRequest("/api/reward/landingSuccess").body.get("tagId").getAsString());

        // Shop opens the buyUrl as the started activity's data and reports a click with the log
        // id.
        page.shopButton.performClick();
        assertEquals("https://shop.example/1", shadowOf(page).getNextStartedActivity().getDataString());
        assertEquals("log-i1", awaitRequest("/api/report/click").body.get("logId").getAsString());
        // Replay ends by setting result code 658.
        page.replayButton.performClick();
        assertEquals(658, shadowOf(page).getResultCode());
    }

    /** Over page bound, reward counted, download progress in the button, live check popup. */
    @Test
    public void overPageLandingBindsDownloadsAndChecks() {
        SingleAdDetailResult detail = ad("i2");
        ActivityController<SpeechVoiceOverPageLandingActivity> controller = Robolectric.buildActivity(
                SpeechVoiceOverPageLandingActivity.class, with(detail)).setup();
        SpeechVoiceOverPageLandingActivity page = controller.get();
        // overPageResult arrives asynchronously; the name and later views are only checked after
        // it is set.
        await(() -> page.overPageResult != null);
        assertEquals("应用", page.adNameView.getText().toString());
        // The timeline runs as follows: the loading view hides after 1 s with amount 0.5, rate
        // "x1" shows after 1 s more, and the close button appears after a further 3 s.
        idle(1000);
        assertEquals(View.GONE, page.loadingView.getVisibility());
        assertEquals("0.5", page.rewardProgress.amountView.getText().toString());
        idle(1000);
        assertEquals("x1", page.rewardProgress.rateView.getText().toString());
        assertEquals(View.GONE, page.closeButton.getVisibility());
        idle(3000);
        assertEquals(View.VISIBLE, page.closeButton.getVisibility());

        // The download click reports with the log id, shows progress ending in "%" and reads
        // "100%" once downloaded.
        page.downloadView.performClick();
        assertEquals("log-i2", awaitRequest("/api/landing/download").body.get("logId").getAsString());
        await(() -> page.downloadView.getText().toString().endsWith("%"));
        awaitDownloaded(detail);
        assertEquals("100%", page.downloadView.getText().toString());

        // The first return to the page sends the live check. The second shows the
        // RewardPopupDialog with "0.5元", which is expected to dismiss itself within 3.1 s.
        controller.pause().stop().restart().start().resume();
        awaitRequest("/api/live/check");
        controller.pause().stop().restart().start().resume();
        await(() -> ShadowDialog.getLatestDialog() instanceof RewardPopupDialog);
        RewardPopupDialog popup = (RewardPopupDialog) ShadowDialog.getLatestDialog();
        assertEquals("0.5元", popup.rewardText.getText().toString());
        idle(3100);
        assertFalse(popup.isShowing());
    }

    /**
     * With logId null the over-page request keeps failing. After four requests an ErrorDialog is
     * shown. Confirm resets retryCount to 0 and sends a fifth request, and cancel finishes the
     * page.
     */
    @Test
    public void failedOverPageRetriesThenAsks() {
        SingleAdDetailResult detail = ad("i2b");
        detail.logId = null;
        SpeechVoiceOverPageLandingActivity page = Robolectric.buildActivity(SpeechVoiceOverPageLandingActivity.class,
                with(detail)).setup().get();
        // Idling 200 ms inside each poll advances the looper so the retry delays elapse while
        // waiting for the dialog.
        await(() -> {
            idle(200);
            return ShadowDialog.getLatestDialog() instanceof ErrorDialog;
        });
        assertEquals(4, requests("/api/ad/overPage").size());
        ErrorDialog dialog = (ErrorDialog) ShadowDialog.getLatestDialog();
        dialog.confirmView.performClick();
        assertEquals(0, page.retryCount);
        await(() -> requests("/api/ad/overPage").size() == 5);
        dialog.cancelView.performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Shared check for all popup landings: the page must load overPageResult and show the app name
     * before its button is used.
     */
    private <T extends PopupLandingActivity> T popup(Class<T> type, String adId) {
        T page = Robolectric.buildActivity(type, with(ad(adId))).setup().get();
        await(() -> page.overPageResult != null);
        assertEquals("应用", page.nameView.getText().toString());
        return page;
    }

    /** Each popup landing fetches and shows its over page; the button opens the landing. */
    @Test
    public void popupLandingsShowTheirOverPageAndDownload() {
        // On the fuzzy page the button's animation disposable is cleared after the click, and the
        // label becomes "打开" once downloaded.
        SpeechVoicePopupFuzzyLandingActivity fuzzy = popup(SpeechVoicePopupFuzzyLandingActivity.class, "i3a");
        fuzzy.downloadButton.performClick();
        await(() -> fuzzy.animationDisposable == null);
        awaitDownloaded(fuzzy.adDetail);
        assertEquals("打开", fuzzy.downloadButton.getText().toString());

        // On the white page the label shows download progress while downloading. It ends at "打开"
        // with the progress background back at level 0.
        SpeechVoicePopupWhiteLandingActivity white = popup(SpeechVoicePopupWhiteLandingActivity.class, "i3b");
        white.downloadButton.performClick();
        await(() -> white.downloadButton.getText().toString().startsWith("正在加速下载中("));
        awaitDownloaded(white.adDetail);
        assertEquals("打开", white.downloadButton.getText().toString());
        assertEquals(0, white.progressView.getBackground().getLevel());

        // The clock landing is only driven to a download; the popup-window variant is only checked
        // to load.
        popup(SpeechVoiceClockLandingActivity.class, "i3c").downloadButton.performClick();
        awaitDownloaded(ad("i3c"));
        popup(SpeechVoiceClockPopupWindowLandingActivity.class, "i3d");
    }

    /** Retry-install popup by timing and page count; the microphone answer is reported. */
    @Test
    public void detailPageRemindsAndReportsTheMicrophone() {
        // promptTiming 2 with a page count of 3 is expected to show the retry-install popup within
        // 100 ms.
        RetryInstallResult later = new Gson().fromJson("{packageName:'com.x',appName:'X',promptTiming:2}", RetryInstallResult.class);
        SpeechVoiceDetailActivity page = Robolectric.buildActivity(SpeechVoiceDetailActivity.class, with(ad("i4"))
                .putExtra("EXTRA_PAGE_COUNT", 3).putExtra("EXTRA_RETRY_INSTALL", later)).setup().get();
        idle(100);
        PopupWindow reminder = shadowOf(app).getLatestPopupWindow();
        assertNotNull(reminder);
        assertTrue(reminder.isShowing());
        // The lifecycle helper's page config must be loaded before the read button is used.
        await(() -> page.lifecycleHelper.state.pageConfig != null);

        // A second page with promptTiming 1 must not replace the shown popup; the identity check
        // confirms the same window is still the latest.
        RetryInstallResult first = new Gson().fromJson("{packageName:'com.x',appName:'X',promptTiming:1}", RetryInstallResult.class);
        Robolectric.buildActivity(SpeechVoiceDetailActivity.class, with(ad("i4b"))
                .putExtra("EXTRA_PAGE_COUNT", 3).putExtra("EXTRA_RETRY_INSTALL", first)).setup();
        idle(100);
        assertTrue(shadowOf(app).getLatestPopupWindow() == reminder);

        // Read requests exactly RECORD_AUDIO.
        page.findViewById(R.id.xlx_voice_tv_read).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(request.requestedPermissions));
        // The system's answer to the request, denied, as the permission controller returns it.
        shadowOf(page).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        // A denial is reported as status 0 and as event issuccess 0, and an alert dialog follows.
        assertEquals(0, awaitRequest("/api/page/authStatus").body.get("status").getAsInt());
        assertEquals(0, awaitEvent("voice_auth_click").get("issuccess").getAsInt());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
