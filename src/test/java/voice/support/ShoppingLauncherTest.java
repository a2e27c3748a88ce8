/*
 * Robolectric tests of ShoppingLauncher.openShoppingApp, which takes a context, a log id, an open
 * way, a path, backup packages and a failure message. Open way 2 copies the path to the clipboard
 * and launches a backup package, and other ways open the path as a VIEW URI. When nothing can be
 * launched, the failure is reported to the server, tracked and shown as a toast, and the market
 * page of the first backup is opened.
 */
package voice.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SdkTest;

@RunWith(RobolectricTestRunner.class)
public class ShoppingLauncherTest extends SdkTest {

    /** OpenWay 2 copies the path and launches the first installed backup. */
    @Test
    public void openWayTwoCopiesAndLaunchesTheFirstInstalledBackup() {
        // Only the second backup has a launcher entry, so the first is skipped and the second is
        // started.
        addLauncher("com.shop.second");
        ShoppingLauncher.openShoppingApp(app, "l1", 2, "tb://goods/1",
                Arrays.asList("com.shop.first", "com.shop.second"), "not installed");

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("tb://goods/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("com.shop.second", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void otherWaysOpenThePathAsUri() {
        ShoppingLauncher.openShoppingApp(app, "l1", 1, "https://shop.example/goods/1",
                Collections.singletonList("com.shop.first"), "not installed");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://shop.example/goods/1", started.getDataString());
    }

    @Test
    public void failureReportsToastsAndOpensTheMarket() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ShoppingLauncher.openShoppingApp(page, "l9", 2, "tb://goods/1",
                Collections.singletonList("com.shop.first"), "please install the shop");

        // No backup is installed here, so the failure is posted to /api/report/openFail with log
        // id l9 and tracked as shopping_no_install.
        assertEquals("l9", awaitRequest("/api/report/openFail").body.get("logId").getAsString());
        awaitEvent("shopping_no_install");
        // The toast shows the message passed in.
        assertEquals("please install the shop", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.shop.first", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void failureFromTheApplicationContextOpensTheMarketOfABackupOnly() {
        // An empty backup list leaves no market page to open, so nothing is started.
        ShoppingLauncher.openShoppingApp(app, "l9", 2, "tb://goods/1", Collections.emptyList(), "x");
        assertNull(shadowOf(app).getNextStartedActivity());
        ShoppingLauncher.openShoppingApp(app, "l9", 2, "tb://goods/1", Collections.singletonList("com.shop.first"), "x");
        // With a backup given, the application context opens that backup's market page.
        assertEquals("market://details?id=com.shop.first", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
