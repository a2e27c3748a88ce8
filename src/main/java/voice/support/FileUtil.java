/*
 * Reads and writes whole files as UTF-8 text without throwing IO errors: a failed write prints its
 * stack trace, and a failed read returns an empty string.
 */
package voice.support;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtil {

    /**
     * Creates missing parent directories; failures are only printed.
     */
    public static void writeString(File file, String content, boolean append) {
        File parent = file.getParentFile();
        if (parent != null) {
            // The result of mkdirs is ignored; a directory that cannot be created surfaces as the
            // FileOutputStream's IOException.
            parent.mkdirs();
        }
        // append true adds to the end of the file, false replaces it. try-with-resources closes
        // the stream even when the write fails.
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty when the file is missing or unreadable.
     */
    public static String readString(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
