package com.cysanix.android.util;

import android.content.Context;

import com.cysanix.android.view.ui.dialog.LoadingDialog;

/**
 * loading工具类
 */
public class DialogLoadingUtils {
    /**
     * Holds only the most recent dialog, so showing a second one before dismissing the first
     * leaves the first one unreachable. Dismissing lets go of it and its activity.
     */
    public static LoadingDialog loadingDialog;

    public static void showDialogLoading(Context context, String msg) {
        LoadingDialog.Builder builder = new LoadingDialog.Builder(context);
        builder.setContent(msg);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    public static void dismissDialogLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
