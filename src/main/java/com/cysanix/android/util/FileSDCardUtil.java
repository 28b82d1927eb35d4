package com.cysanix.android.util;

import android.content.Context;

import java.io.File;

public class FileSDCardUtil {

    /**
     * The app-private external "Download" directory (created if missing), where the update APK is
     * saved. The FileProvider paths must cover it (external-files-path "Download").
     */
    public static String saveDownAppToSDcarPrivateFiles(Context context) {
        File dir = context.getExternalFilesDir("Download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
