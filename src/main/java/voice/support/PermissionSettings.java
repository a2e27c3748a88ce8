package voice.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionSettings {

    /** For a permission denied for good: it can only be granted in the app's system settings. */
    public static void showDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("请在设置中开启麦克风权限，才能语音领取奖励")
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton("取消", null)
                .show();
    }
}
