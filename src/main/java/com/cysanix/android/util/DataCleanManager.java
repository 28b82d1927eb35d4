/*
 * Measures and deletes the app's cache directories. The size is the internal cache plus the
 * external cache when external storage is mounted, rounded half-up to two decimals with a unit
 * suffix. Clearing deletes both caches, but its result reports only the external deletion.
 */
package com.cysanix.android.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class DataCleanManager {

    /**
     * 获取app的总缓存大小
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // If the external cache dir is null, getFolderSize catches the NullPointerException and
        // adds 0.
        long cacheSize = getFolderSize(context.getCacheDir()); //内部存储
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//外部存储
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }


    /**
     * 清除app的缓存文件，返回外部存储缓存的删除结果
     */
    public static boolean clearAllCache(Context context, String packageName) {
        // Stays false when external storage is not mounted, even if the internal cache was
        // removed.
        boolean isSucceed = false;
        // The internal cache's delete result is ignored.
        deleteDir(context.getCacheDir()); //先删除内部存储的缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { //其次删除外部存储的缓存文件
            isSucceed = deleteDir(context.getExternalCacheDir());
        }
        return isSucceed;
    }

    /**
     * 删除全部文件
     */
    private static boolean deleteDir(File file) {
        // Deletes children depth-first and stops at the first child that fails, because a
        // directory can only be deleted once it is empty. A missing directory (null, e.g. no
        // external storage) or one that cannot be listed counts as a failure.
        if (file != null && file.isDirectory()) {
            // list() returns null for an unreadable directory. The loop then deletes nothing, and
            // the delete below fails on the non-empty directory.
            String[] children = file.list();
            for (int i = 0; children != null && i < children.length; i++) {
                boolean isSuc = deleteDir(new File(file, children[i]));
                if (!isSuc) {
                    return false;
                }
            }
        }
        // Deletes the directory itself too, and plain files are deleted directly here.
        return file != null && file.delete();
    }

    /**
     * 获取目录文件大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles() returns null for a non-directory or an unreadable directory. The
            // exception is caught, and the sum so far is returned, so an unreadable subfolder
            // counts as 0.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面有文件夹
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 per step and keeps the first unit below 1. For example, 512 bytes gives
     * "0.00KB", 1536 bytes gives 1.5 and "1.50KB", and 5242880 bytes gives 5 MB and "5.00M".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0.00KB";

        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
