/*
 * Answers whether the QQ or WeChat client is on the device by looking for its package name among
 * the installed packages; both public checks share one private linear scan.
 */
package com.cysanix.android.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Checks whether the QQ and WeChat clients are installed.
 */
public class TencentUtils {

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    private static boolean isInstalled(Context context, String packageName) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        // A null list counts as not installed, so both checks then return false.
        if (packages != null) {
            for (PackageInfo info : packages) {
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
