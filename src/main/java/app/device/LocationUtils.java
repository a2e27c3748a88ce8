/*
 * Always returns the fixed string "0.0000,0.0000". The permission checks and the
 * last-known-location read inside it do not affect the result. The block that reads the location
 * runs only when neither location permission is granted. Any Throwable raised there is swallowed,
 * such as one from a null location.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

public class LocationUtils {
    /**
     * 两项定位权限都未授予时读取一次最近位置（结果不使用），始终返回 0.0000,0.0000
     *
     * @param context Context
     * @return String
     */
    public static String getLocationString(Context context) {

        try {
            // true 表示未授予该权限
            boolean accessFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
            boolean accessCoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;

            // Both flags are true only when neither the fine nor the coarse location permission is
            // granted.
            if (accessFine && accessCoarse) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
            }
        } catch (Throwable ignored) {

        }
        // Reached on every path, including after a caught Throwable.
        return "0.0000,0.0000";
    }
}
