/*
 * Wraps File.exists as a static helper that tells whether a path is present on disk.
 */
package unnamed;

import java.io.File;

public class FileUtils {
    public static boolean fileExists(File file) {
        return file.exists();
    }
}
