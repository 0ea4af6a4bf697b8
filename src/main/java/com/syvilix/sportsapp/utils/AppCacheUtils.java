/*
 * Reports the size of the app's internal and external cache directories together, and clears both.
 */
package com.syvilix.sportsapp.utils;

import android.content.Context;
import android.text.format.Formatter;

import com.blankj.utilcode.util.FileUtils;

public class AppCacheUtils {

    public static String getTotalCacheSize(Context context) {
        // Adds up the byte lengths of both directories and formats the total for display; for
        // example, 5 bytes reads as "5 B".
        return Formatter.formatFileSize(context,
                FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        // Deletes what is inside each directory but keeps the directories themselves.
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
