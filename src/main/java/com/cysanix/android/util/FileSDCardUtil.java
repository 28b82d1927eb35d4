package com.cysanix.android.util;

import android.content.Context;

import java.io.File;

public class FileSDCardUtil {

    /**
     * The app-private external "Download" directory (created if missing), where the update APK is
     * saved. The FileProvider paths (xml/app_file_paths) must cover it.
     */
    public static String saveDownAppToSDcarPrivateFiles(Context context) {
        File dir = context.getExternalFilesDir("Download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
