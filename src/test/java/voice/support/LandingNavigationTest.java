/*
 * Robolectric tests of the ad landing flow. They cover AdLandingNavigator routing an over-page
 * result to a web page, an info page, a style-2 page or straight to a download, and the over-page
 * landing activity's close and back dialog. They also cover the web page's client rules and the
 * app-info and permission pages. Over-page results are built from lenient JSON with Gson, pages
 * are built and clicked through Robolectric, and started intents are read back from the shadows.
 * Each test that starts a download ends with awaitDownloaded, so the download does not run into
 * the next test.
 */
package voice.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.meltara.speech.download.DownloadController;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppInfoActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppInfoStyle2Activity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceOverPageLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebViewActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.SdkTest;

@RunWith(RobolectricTestRunner.class)
public class LandingNavigationTest extends SdkTest {

    /**
     * A plain started activity that the navigator starts pages from. JUnit creates a new test
     * instance for each method, so each test gets its own activity.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Gson parses leniently by default, which lets the JSON below use unquoted names and
     * single-quoted strings.
     */
    private static OverPageResult overPage(String json) {
        return new Gson().fromJson(json, OverPageResult.class);
    }

    /**
     * Gives a new controller on each call for the ad's id, log id and package. The download checks
     * below use such controllers.
     */
    private DownloadController controller(SingleAdDetailResult detail) {
        return DownloadController.create(app, detail.adId, detail.logId, detail.packageName);
    }

    /** Each route of the landing navigator. */
    @Test
    public void landingRoutes() {
        SingleAdDetailResult detail = ad("b2");
        // downloadMethod 1 with a downloadUrl opens SpeechWebViewActivity on that URL and sends an
        // appInfo report carrying the ad's log id, which ad() sets to "log-b2".
        AdLandingNavigator.openLandingPage(host, controller(detail),
                overPage("{downloadMethod:1,downloadUrl:'http://127.0.0.1/page'}"), detail);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(SpeechWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page", web.getStringExtra("url"));
        assertEquals("log-b2", awaitRequest("/api/report/appInfo").body.get("logId").getAsString());

        // An h5 app info of page type 2 that has its own URL opens that URL with the download
        // button hidden and the window transparent.
        AdLandingNavigator.openLandingPage(host, controller(detail), overPage("{advertAppInfo:{hasAdvertAppInfo:true,"
                + "adAppInfoShowType:'h5',appInfoPageType:2,appInfoPageUrl:'http://127.0.0.1/info'}}"), detail);
        Intent info = shadowOf(host).getNextStartedActivity();
        assertEquals("http://127.0.0.1/info", info.getStringExtra("url"));
        assertTrue(info.getBooleanExtra("hindDownloadButton", false) && info.getBooleanExtra("EXTRA_TRANSPARENT", false));

        // Page type 1 opens the style-2 info page and passes the ad as its "data" parcelable.
        AdLandingNavigator.openLandingPage(host, controller(detail), overPage("{advertAppInfo:{hasAdvertAppInfo:true,"
                + "adAppInfoShowType:'h5',appInfoPageType:1}}"), detail);
        Intent style2 = shadowOf(host).getNextStartedActivity();
        assertEquals(SpeechVoiceAppInfoStyle2Activity.class.getName(), style2.getComponent().getClassName());
        assertEquals("b2", ((SingleAdDetailResult) style2.getParcelableExtra("data")).adId);

        DownloadController download = controller(detail);
        // Through the options call, page type 2 without a URL starts the download on the given
        // controller and opens no page.
        AdLandingNavigator.openLandingPageWithOptions(host, download, overPage("{advertAppInfo:{hasAdvertAppInfo:true,"
                + "adAppInfoShowType:'h5',appInfoPageType:2}}"), detail, true, false, "x");
        assertTrue(download.hasStarted());
        assertNull(shadowOf(host).getNextStartedActivity());
        // The download runs against the local server, so it is waited for before the test ends.
        awaitDownloaded(detail);
    }

    /**
     * Builds the landing activity from the ad and an over page that always has showClose 1 plus
     * the given fields, so its close button can be clicked.
     */
    private SpeechVoiceOverPageLandingActivity landing(SingleAdDetailResult detail, String overPage) {
        return Robolectric.buildActivity(SpeechVoiceOverPageLandingActivity.class, new Intent().putExtra("data", detail)
                .putExtra("EXTRA_OVER_PAGE", overPage("{showClose:1," + overPage + "}"))).setup().get();
    }

    /** The landing hears the download of the info page it opened; leaving asks until it is downloaded. */
    @Test
    public void landingBackClosesOrAsks() {
        SingleAdDetailResult detail = ad("b2b");
        // With landingBackShow on, close asks in a dialog and does not finish the page at once.
        detail.landingBackShow.isShow = true;
        SpeechVoiceOverPageLandingActivity page = landing(detail,
                "advertAppInfo:{hasAdvertAppInfo:true,adAppInfoShowType:'h5',appInfoPageType:1}");
        page.closeButton.performClick();
        // Choosing quit in that dialog finishes the page.
        ShadowDialog.getLatestDialog().findViewById(R.id.xlx_voice_tv_quit).performClick();
        assertTrue(page.isFinishing());

        page = landing(detail, "advertAppInfo:{hasAdvertAppInfo:true,adAppInfoShowType:'h5',appInfoPageType:1}");
        // The landing's download view opens the style-2 info page. Building that page from the
        // started intent and pressing its download starts the ad's download, and the landing then
        // shows its progress as a percentage.
        page.downloadView.performClick();
        Robolectric.buildActivity(SpeechVoiceAppInfoStyle2Activity.class, shadowOf(page).getNextStartedActivity())
                .setup().get().findViewById(R.id.xlx_voice_tv_download).performClick();
        SpeechVoiceOverPageLandingActivity downloading = page;
        await(() -> downloading.downloadView.getText().toString().endsWith("%"));
        // Closing while the download runs asks again. The dialog's download choice is tracked as
        // landing_back_download_click with the ad id.
        page.closeButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.xlx_voice_tv_download).performClick();
        assertEquals("b2b", awaitEvent("landing_back_download_click").get("adId").getAsString());
        awaitDownloaded(detail);
        // Once the file is complete the view reads 100%, and close then finishes the page with no
        // dialog.
        assertEquals("100%", page.downloadView.getText().toString());
        page.closeButton.performClick();
        assertTrue(page.isFinishing());

        // An over page without app info, for an ad whose landingBackShow is left unset, closes at
        // once.
        page = landing(ad("b2c"), "appName:'应用'");
        page.closeButton.performClick();
        assertTrue(page.isFinishing());
    }

    /** The web page loads with its client's Referer and app-link rules. */
    @Test
    public void webPageLoadsAndAppliesItsClientRules() {
        SingleAdDetailResult detail = ad("b3");
        // tenpayReferer is the Referer that the client uses for the payment host below.
        detail.webParams.tenpayReferer = "https://shop.example";
        SpeechWebViewActivity.start(host, "http://127.0.0.1/landing", detail, "tip", false);
        // The transparent extra is added to the started intent before the page is built from it.
        Intent intent = shadowOf(host).getNextStartedActivity().putExtra("EXTRA_TRANSPARENT", true);
        SpeechWebViewActivity page = Robolectric.buildActivity(SpeechWebViewActivity.class, intent).setup().get();
        WebView webView = page.webView;
        assertEquals("http://127.0.0.1/landing", shadowOf(webView).getLastLoadedUrl());

        // An ordinary link is loaded with the current page's URL as its Referer.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1/next");
        assertEquals("http://127.0.0.1/landing", shadowOf(webView).getLastAdditionalHttpHeaders().get("Referer"));
        // A wx.tenpay.com link carries the ad's tenpayReferer instead.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://wx.tenpay.com/pay");
        assertEquals("https://shop.example", shadowOf(webView).getLastAdditionalHttpHeaders().get("Referer"));

        Intent appLink = new Intent(Intent.ACTION_VIEW, Uri.parse("shop://goods"));
        ResolveInfo shop = new ResolveInfo();
        shop.activityInfo = new ActivityInfo();
        shop.activityInfo.packageName = "com.shop";
        shop.activityInfo.name = "com.shop.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(appLink, shop);
        // A non-http scheme that an installed activity resolves is taken over by the client, which
        // returns true and starts a VIEW intent with that URI.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "shop://goods"));
        assertEquals("shop://goods", shadowOf(page).getNextStartedActivity().getDataString());

        // A host lookup error on the landing URL's main frame changes the window background to the
        // solid color checked below.
        webView.getWebViewClient().onReceivedError(webView, new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse("http://127.0.0.1/landing");
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return null;
            }
        }, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return android.webkit.WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "no host";
            }
        });
        assertEquals(0xFFFAFAFA, ((ColorDrawable) page.getWindow().getDecorView().getBackground()).getColor());

        // The page's download button starts the ad's download, which is waited for so that it ends
        // within this test.
        page.findViewById(R.id.xlx_voice_tv_download).performClick();
        awaitDownloaded(detail);
    }

    /** The info page's download, its permission page's back and close. */
    @Test
    public void appInfoAndPermissionPages() {
        SingleAdDetailResult detail = ad("b4");
        SpeechVoiceAppInfoActivity.start(host, detail, null, true);
        SpeechVoiceAppInfoActivity info = Robolectric.buildActivity(SpeechVoiceAppInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        info.findViewById(R.id.xlx_voice_tv_permission).performClick();
        // The permission link opens the permission page. Its intent is kept so that page can be
        // built twice below.
        Intent permissionIntent = shadowOf(info).getNextStartedActivity();
        info.findViewById(R.id.xlx_voice_tv_download).performClick();
        // Download starts the ad's download and finishes the info page.
        assertTrue(info.isFinishing());
        awaitDownloaded(detail);

        SingleAdDetailResult other = ad("b5");
        // The kept intent is given another ad, so the download awaited at the end is b5's and not
        // the one finished above.
        permissionIntent.putExtra("data", other);
        SpeechVoiceAppPermissionActivity permission = Robolectric.buildActivity(SpeechVoiceAppPermissionActivity.class,
                permissionIntent).setup().get();
        // Back finishes the permission page.
        permission.findViewById(R.id.xlx_voice_tv_back).performClick();
        assertTrue(permission.isFinishing());

        permission = Robolectric.buildActivity(SpeechVoiceAppPermissionActivity.class, permissionIntent).setup().get();
        View close = permission.findViewById(R.id.xlx_voice_tv_close);
        // Close on a newly built permission page also finishes it, and b5's download is then
        // waited for.
        close.performClick();
        assertTrue(permission.isFinishing());
        awaitDownloaded(other);
    }
}
