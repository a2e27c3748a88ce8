/*
 * Opens a shopping destination. With openWay 2 it copies path to the clipboard and launches the
 * first installed package from backup; otherwise it opens path as a URI with ACTION_VIEW. Any
 * throwable on either path reports the logId as an open failure, shows msgNotInstall and tracks
 * "shopping_no_install". When backup is non-empty, it then sends the user to the market page of
 * backup's first package.
 */
package voice.support;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

import net.ApiNoopCallback;
import api.EventTracker;
import api.LiveApi;

public class ShoppingLauncher {

    public static void openShoppingApp(Context context, String logId, int openWay,
                                       String path, List<String> backup, String msgNotInstall) {
        try {
            if (openWay == 2) {
                String targetPkg = "";
                // Picks the first package, in backup order, that has a launch intent; if none
                // does, targetPkg stays empty.
                for (String pkg : backup) {
                    Intent packageIntent = context.getPackageManager().getLaunchIntentForPackage(pkg);
                    if (packageIntent != null) {
                        targetPkg = pkg;
                        break;
                    }
                }
                // The clipboard is written before the launch, so path is copied even if the launch
                // then fails.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", path);
                cm.setPrimaryClip(clipData);
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(targetPkg);
                // setFlags replaces any flags on the launch intent with NEW_TASK alone, which a
                // non-Activity context needs in order to start an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(path));
                context.startActivity(intent);
            }
        } catch (Throwable e) {
            LiveApi api = LiveApi.Holder.INSTANCE;
            // The failure report is queued with enqueue and is not awaited before the toast and
            // the market fallback below.
            api.service.reportOpenFail(api.buildBody(Collections.singletonMap("logId", logId)))
                    .enqueue(new ApiNoopCallback<>());
            e.printStackTrace();
            ToastUtil.showToast(msgNotInstall);
            EventTracker.track("shopping_no_install");
            // Only the first backup package is offered in the market; an empty list ends here.
            if (backup.size() > 0) {
                openMarket(context, backup.get(0));
            }
        }
    }

    /**
     * Only ActivityNotFoundException is caught. Like the launches above, NEW_TASK lets this start
     * from a non-Activity context.
     */
    public static void openMarket(Context context, String packageName) {
        // The package name is appended without any encoding.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If no app handles market URIs, the exception is swallowed and nothing opens.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
