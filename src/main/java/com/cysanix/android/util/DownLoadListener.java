/*
 * Callbacks a download reports through: start, progress, finished file path and failure message.
 */
package com.cysanix.android.util;

public interface DownLoadListener {
    void onStart();
    void onProgress(int progress);
    void onFinish(String path);
    void onFail(String errMsg);
}
