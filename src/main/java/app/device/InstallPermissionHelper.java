/*
 * Reports to a PermissionCallback whether the app may install packages and whether it has storage
 * permission. Both methods answer at once and never prompt the user. The install check gives false
 * only on Android 8.0 and later, when canRequestPackageInstalls is false. The storage check gives
 * true in every branch. A null callback turns either call into a no-op.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class InstallPermissionHelper {
    public static void requestInstallPermission(Context context, PermissionCallback callback) {
        // canRequestPackageInstalls exists only from API 26, so older releases take the else
        // branch and report true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 检查是否已经拥有安装权限
            boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (!hasInstallPermission) {
                if (callback != null) {
                    callback.onResult(false);
                }
            } else {
                // 已经获得安装权限，回调为true
                if (callback != null) {
                    callback.onResult(true);
                }
            }
        } else {
            // 在Android 8.0以下的版本，不需要请求安装权限，回调为true
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }

    // 检查WRITE_EXTERNAL_STORAGE权限，无论结果如何都回调true
    public static void requestStoragePermission(Context context, PermissionCallback callback) {
        // Every branch below hands true to the callback, so the storage permission state never
        // changes the outcome.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (callback != null) {
                    callback.onResult(true);
                }
            } else {
                // 已经获得WRITE_EXTERNAL_STORAGE权限，回调为true
                if (callback != null) {
                    callback.onResult(true);
                }
            }
        } else {
            // 在Android 6.0以下的版本，不需要动态申请权限，默认已经获得权限
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }

    // 回调接口，表示是否已经开启安装权限
    public static abstract class PermissionCallback {
        /**
         * Called once per request call, on the caller's thread, whenever the callback is non-null.
         */
        protected abstract void onResult(boolean isEnabled);
    }
}
