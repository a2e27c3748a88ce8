/*
 * Tests `SpeechWebLocationActivity`, the WebView page that opens a URL for an ad. The test class
 * registers itself on the default EventBus to collect the events the page posts. `open` only
 * creates the activity, so a test can check what happens on load before it starts, resumes and
 * shows the page. The first test covers load, the reset script, the page being shown and WebView
 * downloads, including two at once. The second covers load errors, the title and microphone
 * requests.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.PermissionRequest;

import com.meltara.speech.voicereadsdk.bean.EventBusEntity;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.SdkTest;
import voice.support.FileNameUtil;

@RunWith(RobolectricTestRunner.class)
public class SpeechWebLocationActivityTest extends SdkTest {

    /**
     * Filled by `onEvent` only while this test object is registered on the default EventBus.
     */
    private final List<EventBusEntity> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusEntity event) {
        events.add(event);
    }

    /**
     * Stops at `create` so the caller chooses when to start and resume. `needResetTime` is what
     * makes the page run `resetTime()` once loading has finished.
     */
    private ActivityController<SpeechWebLocationActivity> open(SingleAdDetailResult detail) {
        return Robolectric.buildActivity(SpeechWebLocationActivity.class, new Intent()
                .putExtra("data", detail).putExtra("url", "http://127.0.0.1/loc?a=1")
                .putExtra("needResetTime", true)).create();
    }

    /** The page loads, slides in, and its WebView downloads report to the page's script. */
    @Test
    public void pageLoadsAndReportsWebDownloadsToItsScript() {
        EventBus.getDefault().register(this);
        SingleAdDetailResult detail = ad("f1");
        ActivityController<SpeechWebLocationActivity> controller = open(detail);
        SpeechWebLocationActivity page = controller.get();
        assertEquals("http://127.0.0.1/loc?a=1", shadowOf(page.webView).getLastLoadedUrl());
        // With `needResetTime` set, finishing the page's own URL loads the reset script.
        page.webView.getWebViewClient().onPageFinished(page.webView, "http://127.0.0.1/loc?a=1");
        assertEquals("javascript:resetTime()", shadowOf(page.webView).getLastLoadedUrl());

        // Showing the page posts `CLOSE_VOICE` first. The test unregisters right after, so no
        // later event reaches this object.
        controller.start().resume().visible();
        await(() -> !events.isEmpty());
        EventBus.getDefault().unregister(this);
        assertEquals(EventBusEntity.CLOSE_VOICE, events.get(0).type);
        assertTrue(page.pageShown);
        assertEquals(View.VISIBLE, page.contentView.getVisibility());

        DownloadListener links = shadowOf(page.webView).getDownloadListener();
        // The file is missing on the server, so the download starts, stops again and never reaches
        // the installer.
        links.onDownloadStart(server.baseUrl() + "files/missing.apk", "", "", "application/vnd.android.package-archive", 0);
        assertTrue(page.downloadStarted);
        await(() -> !page.downloadHelper.hasStarted());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Two links at once: each installs the file it wrote.
        String url = server.baseUrl() + "download/f1web.apk";
        String other = server.baseUrl() + "download/f1web2.apk";
        links.onDownloadStart(url, "", "", "application/vnd.android.package-archive", 0);
        links.onDownloadStart(other, "", "", "application/vnd.android.package-archive", 0);
        // The wait lasts until the first file is written, under its name from
        // `FileNameUtil.fromUrl` in the downloads folder.
        await(new File(page.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), FileNameUtil.fromUrl(url) + ".apk")::exists);
        // Clicking the first link again now only shows the "downloading..." toast.
        links.onDownloadStart(url, "", "", "application/vnd.android.package-archive", 0);
        assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast());
        Set<String> installed = new HashSet<>();
        // Installer intents are collected by the last segment of their path until there are two
        // distinct ones. Each download installs the file it wrote, not the other one.
        await(() -> {
            Intent installer = shadowOf(app).getNextStartedActivity();
            if (installer != null) {
                installed.add(installer.getData().getLastPathSegment());
            }
            return installed.size() == 2;
        });
        assertEquals(Set.of(FileNameUtil.fromUrl(url) + ".apk", FileNameUtil.fromUrl(other) + ".apk"), installed);
        // The install result is reported back to the page's script as
        // `install_result("installing")`.
        assertEquals("javascript:install_result(\"installing\")", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void ownUrlFailingTurnsThePageWhiteAndTitlesFollowThePage() {
        SpeechWebLocationActivity page = open(ad("f1b")).get();
        // An error for another URL leaves the background unchanged. Only an error for the page's
        // own URL turns it white.
        page.webView.getWebViewClient().onReceivedError(page.webView, -2, "x", "http://127.0.0.1/other");
        assertEquals(null, page.contentLayout.getBackground());
        page.webView.getWebViewClient().onReceivedError(page.webView, -2, "x", "http://127.0.0.1/loc?a=1");
        assertEquals(Color.WHITE, ((ColorDrawable) page.contentLayout.getBackground()).getColor());

        page.webView.getWebChromeClient().onReceivedTitle(page.webView, "Shop");
        assertEquals("Shop", page.toolbar.getTitle());

        // The microphone goes to the page's own origin only.
        assertEquals("granted", askMicrophone(page, "http://127.0.0.1/"));
        assertEquals("denied", askMicrophone(page, "http://other.example/"));
    }

    /** What the page answers a microphone request from that origin. */
    private static String askMicrophone(SpeechWebLocationActivity page, String origin) {
        String[] answer = {"none"};
        page.webView.getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(origin);
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                answer[0] = "granted";
            }

            @Override
            public void deny() {
                answer[0] = "denied";
            }
        });
        return answer[0];
    }
}
