/*
 * Holds comma-list conversion and a content string kept in a hidden file. saveToStorage always
 * writes the content to the app's internal files dir, and also to a hidden folder on external
 * storage when write permission is granted. The two read methods read those copies back through
 * FileUtil.
 */
package voice.support;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageUtil {

    public static List<String> splitByComma(String str) {
        List<String> val = new ArrayList<>();
        // Null or empty input yields an empty list. String.split drops trailing empty parts, so
        // "a,,b," gives a, an empty string and b.
        if (!TextUtils.isEmpty(str)) {
            val.addAll(Arrays.asList(str.split(",")));
        }
        return val;
    }

    /**
     * Inverse of splitByComma: a list of a and b gives "a,b", and an empty list gives an empty
     * string.
     */
    public static String joinWithComma(List<String> val) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < val.size(); i++) {
            str.append(i == 0 ? "" : ",");
            str.append(val.get(i));
        }
        return str.toString();
    }

    public static void saveToStorage(Context context, String content) {
        if (PermissionUtil.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File(rootPath + File.separator + ".xlx", ".o_a");
            FileUtil.writeString(file, content, false);
        }
        // The internal copy is written whether or not the external write ran.
        FileUtil.writeString(new File(context.getFilesDir(), ".o_a"), content, false);
    }

    public static String readExternalCache() {
        // No permission check is made before this read.
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(rootPath + File.separator + ".xlx", ".o_a");
        return FileUtil.readString(file);
    }

    public static String readInternalCache(Context context) {
        File file = new File(context.getFilesDir(), ".o_a");
        return FileUtil.readString(file);
    }

}
