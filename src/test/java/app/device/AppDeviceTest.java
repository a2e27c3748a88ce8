/*
 * Robolectric tests that run the SDK's device, resource and web-bridge helpers against shadowed
 * Android services. Results are checked directly, or after await for asynchronous work. Shadows
 * set the IMEI and the package manager's install permission before the helpers read them. The
 * JavaScript callback test checks the exact URL loaded into the WebView.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.torrino.sjmsdk.SjmUser;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.jsbridge.JsCallbackBridge;
import app.resource.EmptyResourceEncoder;
import app.resource.IdentityTransformation;
import app.resource.NullEncoder;
import app.resource.SimpleResource;
import h5.k;
import testsupport.SdkTest;
import voice.support.ImageLoaderTest;

@RunWith(RobolectricTestRunner.class)
public class AppDeviceTest extends SdkTest {

    /**
     * TemporaryFolder gives each test fresh files, deleted afterwards, for the image written
     * below.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The stored id, the fixed location and the helpers that use the SDK's context. */
    @Test
    public void deviceHelpers() throws Exception {
        String id = DeviceIdUtils.getUniqueId(app);
        // The id is 32 lowercase hex characters, and the second call returns the same value, so
        // the id is kept rather than generated again.
        assertTrue(id.matches("[0-9a-f]{32}"));
        assertEquals(id, DeviceIdUtils.getUniqueId(app));
        assertEquals("0.0000,0.0000", LocationUtils.getLocationString(app));
        // The shadow sets the device id that the telephony manager reports, and getImei is
        // expected to return exactly that value.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        assertEquals("860000000000001", DeviceIdUtils.getImei(app));

        ToastUtils.showToast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        ImageView view = new ImageView(app);
        // The image is loaded asynchronously: await waits for a BitmapDrawable, and its width of 3
        // matches the size passed to png.
        GlideLoader.loadImage(view, ImageLoaderTest.png(folder.newFile("c.png"), 3, 3));
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        assertEquals(3, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void installPermissionFollowsThePackageManagerAndStorageIsAlwaysGranted() {
        List<Boolean> results = new ArrayList<>();
        InstallPermissionHelper.PermissionCallback callback = new InstallPermissionHelper.PermissionCallback() {
            @Override
            protected void onResult(boolean isEnabled) {
                results.add(isEnabled);
            }
        };
        // The first request runs before the shadow allows package installs, so it reports false;
        // after setCanRequestPackageInstalls(true), the second request reports true.
        InstallPermissionHelper.requestInstallPermission(app, callback);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        InstallPermissionHelper.requestInstallPermission(app, callback);
        InstallPermissionHelper.requestStoragePermission(app, callback);
        // Storage requests report true. The call with a null callback must not throw and adds
        // nothing, so the list ends as false, true, true.
        InstallPermissionHelper.requestStoragePermission(app, null);
        assertEquals(Arrays.asList(false, true, true), results);
    }

    /** The encoders write nothing; the identity hands the resource back. */
    @Test
    public void resourceHelpers() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        k<String> resource = new SimpleResource<>("x");
        // Both encoders return false and leave the stream empty.
        assertFalse(NullEncoder.<String>getInstance().a("x", out));
        assertFalse(EmptyResourceEncoder.<String>get().a(resource, out));
        assertEquals(0, out.size());
        // The identity transformation returns the very same resource object, whatever the
        // requested size.
        assertSame(resource, IdentityTransformation.<String>getInstance().a(resource, 10, 10));
        assertEquals("x", resource.get());
        assertEquals(1, resource.getSize());
    }

    /** The callback runs in the page's WebView, escaped. */
    @Test
    public void jsCallbackIsLoadedEscapedInTheWebView() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(page);
        // An empty anonymous subclass is enough to get a bridge bound to the page, its WebView and
        // a user.
        JsCallbackBridge bridge = new JsCallbackBridge() {
        }.setJSSDKCallBack(page, webView, new SjmUser());
        // The value contains an apostrophe and a newline; the expected URL shows them escaped as
        // \' and \n inside single quotes, so neither one ends the JavaScript string literal early.
        assertTrue(bridge.executeCallBack("ok", "it's\n"));
        // The trivial await gives queued main-thread work a turn before the last loaded URL is
        // read.
        await(() -> true);
        assertEquals("javascript:sjmJSSdkCallBack('ok','it\\'s\\n')", shadowOf(webView).getLastLoadedUrl());
    }
}
