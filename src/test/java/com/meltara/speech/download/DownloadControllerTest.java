/*
 * Tests `DownloadController` through its listener, its install hooks and the broadcasts it hears.
 * A shared listener appends each callback as a short string to `events`, so the tests can assert
 * both which callbacks fired and in what order. One test runs a download from the test server
 * through to the installer intent and the package-added broadcast. Another checks that
 * `installCallback` replaces the installer activity and that pause and `removeListener` silence
 * the listener. A third checks which intent `openApp` starts.
 */
package com.meltara.speech.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.SdkTest;

@RunWith(RobolectricTestRunner.class)
public class DownloadControllerTest extends SdkTest {

    /**
     * Shared by every callback of `listener`, in call order. The index checks below rely on that
     * order.
     */
    private final List<String> events = new ArrayList<>();
    private final DownloadController.DownloadListener2 listener = new DownloadController.DownloadListener2() {
        @Override
        public void onDownloadStart() {
            events.add("start");
        }

        @Override
        public void onProgress(int progress) {
            events.add("progress " + progress);
        }

        @Override
        public void onPaused() {
            events.add("paused");
        }

        @Override
        public void onCompleted() {
            events.add("completed");
        }

        @Override
        public void onInstallResult(String result) {
            events.add("install " + result);
        }

        @Override
        public void onInstalled(String packageName) {
            events.add("installed " + packageName);
        }
    };

    /** Download from the server, installer intent, then the installed event and state. */
    @Test
    public void downloadCompletesInstallsAndHearsTheInstall() {
        SingleAdDetailResult detail = ad("b1");
        // The controller is keyed by the ad id, log id and package name of the test ad.
        DownloadController controller = DownloadController.create(app, detail.adId, detail.logId, detail.packageName);
        controller.addListener(listener);
        // Besides downloading, the click label is posted as an event carrying the ad id.
        controller.startDownload(detail, "landing_download_click");
        assertEquals("b1", awaitEvent("landing_download_click").get("adId").getAsString());
        // The order expected is start, progress up to 100, completed, and only then the install
        // attempt.
        await(() -> events.contains("install installing"));

        assertEquals("start", events.get(0));
        assertTrue(events.contains("progress 100"));
        assertTrue(events.indexOf("completed") < events.indexOf("install installing"));
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // Once the file is written, the controller reports downloaded and started but no longer
        // downloading.
        assertTrue(controller.isDownloaded() && controller.hasStarted() && !controller.isDownloading());

        // Downloaded already: straight to the installer, with the manifest's authority in any host app.
        events.clear();
        // A second start with the file already there skips every download callback and goes
        // straight to install.
        controller.startDownload(detail, "landing_download_click");
        assertEquals(List.of("install installing"), events);
        // The context reports a different package name. The FileProvider authority in the
        // installer's URI is still the SDK's own, so it does not follow the context's package
        // name.
        controller.install(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.host.app";
            }
        }, false);
        assertEquals("com.meltara.speech.voicereadsdk.fileprovider",
                shadowOf(app).getNextStartedActivity().getData().getAuthority());

        assertFalse(controller.isInstalled());
        PackageInfo info = new PackageInfo();
        info.packageName = detail.packageName;
        // The package is first registered with the shadow package manager, so that `isInstalled`
        // can see it once the broadcast has been heard.
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + detail.packageName)));
        // The broadcast's `package:` URI names the test ad's package, `com.ad.b1`, and the
        // listener receives that name.
        await(() -> events.contains("installed com.ad.b1"));
        assertTrue(controller.isInstalled());
    }

    @Test
    public void installCallbackReplacesTheInstallerAndPauseStopsTheDownload() {
        SingleAdDetailResult detail = ad("b1b");
        DownloadController controller = DownloadController.create(app, detail.adId, detail.logId, detail.packageName);
        controller.addListener(listener);
        List<String> installs = new ArrayList<>();
        // With a callback set, install calls it instead of starting the installer, so no activity
        // is launched.
        controller.installCallback = () -> installs.add("callback");
        controller.startDownload(detail, "x");
        await(() -> !installs.isEmpty());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // Pause reports to the listener and stops the download.
        controller.pause();
        assertTrue(events.contains("paused"));
        assertFalse(controller.isDownloading());
        // After removal the listener hears nothing, not even the package-added broadcast for its
        // own package.
        controller.removeListener(listener);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + detail.packageName)));
        await(() -> true);
        assertFalse(events.contains("installed com.ad.b1b"));
    }

    @Test
    public void openAppUsesTheUrlSchemeOrTheLaunchIntent() {
        DownloadController controller = DownloadController.create(app, "b1c", "l", "com.ad.b1c");
        // With the scheme flag set, the given URL is opened as the intent's data.
        controller.openApp(true, "adapp://open");
        assertEquals("adapp://open", shadowOf(app).getNextStartedActivity().getDataString());
        // Without the flag, the page falls back to the launch intent. `com.ad.b1c` is not
        // installed in the shadow package manager, so the test expects nothing to start.
        controller.openApp(false, "adapp://open");
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
