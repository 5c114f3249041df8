/*
 * Measures and empties the internal and external cache directories.
 */
package util;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * The settings screens' cache: the size of the app's cache directories (internal and external) as text ("0KB"
 * below one kilobyte, else KB/MB/GB with two decimals), and clearing them (utilcode's FileUtils does the file work).
 */
public class CacheUtils {
    public static String getTotalCacheSize(Context context) {
        // Lengths are added in bytes and divided by 1024.0, with a missing external directory
        // adding 0; 512 bytes gives 0.5, shown as 0KB.
        double kb = (length(context.getCacheDir()) + length(context.getExternalCacheDir())) / 1024.0;
        if (kb < 1) return "0KB";
        String[] units = {"KB", "MB", "GB"};
        int i = 0;
        // Divides by 1024 per step but stops at GB: 1,572,864 bytes is 1536 KB, one step gives
        // 1.50MB; 2 TB stays 2048.00GB.
        for (; kb >= 1024 && i < units.length - 1; i++) kb /= 1024;
        return String.format(Locale.US, "%.2f%s", kb, units[i]);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }

    private static long length(File dir) {
        return dir == null ? 0 : FileUtils.getLength(dir);
    }
}
