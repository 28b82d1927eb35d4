package com.cysanix.android.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to disk. Runs on the calling (IO) thread; the listener is called there
 * too.
 */
public class FileUtils {

    /**
     * Writes body to dirPath + fileName (fileName carries its leading "/"). Progress is the percent
     * of Content-Length, reported when it changes; without a length no progress is reported.
     */
    public static void writeResponseToDisk(String dirPath, String fileName, ResponseBody body, DownLoadListener listener) {
        listener.onStart();
        File file = new File(dirPath + fileName);
        long total = body.contentLength();
        long current = 0;
        int lastProgress = -1;
        InputStream is = null;
        OutputStream os = null;
        try {
            is = body.byteStream();
            os = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                current += len;
                if (total > 0) {
                    int progress = (int) (current * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        listener.onProgress(progress);
                    }
                }
            }
            os.flush();
        } catch (IOException e) {
            file.delete();
            listener.onFail(e.getMessage());
            return;
        } finally {
            close(is);
            close(os);
            body.close();
        }
        listener.onFinish(file.getAbsolutePath());
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
