/*
 * Returns a per-install identifier kept in app-private SharedPreferences, and reads the telephony
 * device ID with an empty-string fallback. getUniqueId reads the stored value first and writes a
 * new random one only when nothing is stored, so later calls return the same value.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class DeviceIdUtils {

    // SharedPreferences 中存储 UUID 的配置文件名称
    private static String preferencesName = "sjm_CONFIG_UUID";
    // uuid 对应的 key 值
    private static String uuidKey = "sjm_UUID_VALUE";
    
    /**
     * 获取唯一设备ID，首次生成后保存在 SharedPreferences 中
     *
     * @param context Context
     * @return String
     */
    public static String getUniqueId(Context context) {
        String externalUuid = "";
        SharedPreferences sharedPreferences = null;
        try {
            sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            externalUuid = sharedPreferences.getString(uuidKey, "");
        } catch (Exception e) {
            // 读取失败时按未保存处理
        }

        // An empty stored string counts as missing, and so does a failed read. The new ID is a
        // random UUID with the dashes removed, in lower case, which gives 32 hex characters.
        if (externalUuid.length() > 0) {
            return externalUuid;
        } else {
            // 没有保存过，则重新生成
            String generatedId = UUID.randomUUID().toString().replace("-", "").toLowerCase();
            // If getSharedPreferences threw, the new ID is returned without being saved, so the
            // next call generates a different one.
            if (sharedPreferences != null) {
                try {
                    sharedPreferences.edit().putString(uuidKey, generatedId).apply();
                } catch (Exception e) {
                    // 保存失败时仍返回新生成的 ID
                }
            }

            return generatedId;
        }
    }
    
    /**
     * 获取设备 IMEI，失败返回空字符串
     */
    public static String getImei(Context context) {
        try {
            // Any exception here yields "", including one thrown for a missing permission or a
            // null manager.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        } catch (Exception e) {
            return "";
        }
	}
    
}
