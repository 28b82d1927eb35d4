/*
 * Uploads local files or byte arrays to the configured OSS bucket and turns stored keys into
 * signed URLs. One shared instance lazily creates a single OSS client on first use, reading the
 * endpoint and keys from Config at that moment, so later changes to those settings do not reach
 * it. Every upload goes through put, which forwards progress, success and failure to the caller's
 * OssUpCallback.
 */
package com.cysanix.android.model.alios;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cysanix.android.common.Config;

/**
 * Uploads media to OSS (endpoint, bucket and keys from Config). Note media is stored by object key
 * and shown through signUrl; avatars are stored by their public URL. Callbacks arrive on the main
 * thread.
 */
public class MyOSSUtils {

    /**
     * Created when the class loads; getInstance always returns this one object.
     */
    private static final MyOSSUtils instance = new MyOSSUtils();
    /**
     * 60 * 60 = 3600 seconds, so a URL from signUrl stays valid for one hour.
     */
    private static final long SIGN_EXPIRE_SECONDS = 60 * 60;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first getOss call, which is the only place it is written.
     */
    private OSS oss;

    public static MyOSSUtils getInstance() {
        return instance;
    }

    /**
     * synchronized so two threads arriving at once cannot both see null and build two clients; the
     * application context is passed so the client does not keep an activity.
     */
    private synchronized OSS getOss(Context context) {
        if (oss == null) {
            oss = new OSSClient(context.getApplicationContext(), Config.OSS_ENDPOINT,
                    new OSSPlainTextAKSKCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET));
        }
        return oss;
    }

    /**
     * A key becomes a signed URL; a value that already is a URL (signed before, or an avatar) is
     * returned as it is.
     */
    public String signUrl(Context context, String objectKey) throws ClientException {
        // A null key returns null, and any value starting with "http", including "https", passes
        // through unchanged, so calling signUrl on its own output is harmless.
        if (objectKey == null || objectKey.startsWith("http")) {
            return objectKey;
        }
        // The SDK may throw ClientException here, which callers must handle.
        return getOss(context).presignConstrainedObjectURL(Config.OSS_BUCKET, objectKey, SIGN_EXPIRE_SECONDS);
    }

    public void upAvatar(Context context, String objectKey, String localFilePath, OssUpCallback callback) {
        // isPublic true: success reports a public URL for the object rather than its key.
        put(context, new PutObjectRequest(Config.OSS_BUCKET, objectKey, localFilePath), true, callback);
    }

    public void upAvatar(Context context, String objectKey, byte[] data, OssUpCallback callback) {
        put(context, new PutObjectRequest(Config.OSS_BUCKET, objectKey, data), true, callback);
    }

    public void upImage(Context context, String objectKey, String localFilePath, OssUpCallback callback) {
        put(context, new PutObjectRequest(Config.OSS_BUCKET, objectKey, localFilePath), false, callback);
    }

    public void upImage(Context context, String objectKey, byte[] data, OssUpCallback callback) {
        put(context, new PutObjectRequest(Config.OSS_BUCKET, objectKey, data), false, callback);
    }

    public void upVideo(Context context, String objectKey, String localFilePath, OssUpCallback callback) {
        put(context, new PutObjectRequest(Config.OSS_BUCKET, objectKey, localFilePath), false, callback);
    }

    private void put(Context context, final PutObjectRequest request, final boolean isPublic, final OssUpCallback callback) {
        final OSS client = getOss(context);
        // Each progress update is reposted to the main thread, so inProgress runs there in posting
        // order.
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, final long currentSize, final long totalSize) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.inProgress(currentSize, totalSize);
                    }
                });
            }
        });
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
                String key = request.getObjectKey();
                // For a public upload the value is the object's public URL; otherwise the bare
                // key, which signUrl later turns into a signed URL.
                final String value = isPublic ? client.presignPublicObjectURL(Config.OSS_BUCKET, key) : key;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.success(value);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, final ClientException clientException,
                                  final ServiceException serviceException) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Both exceptions are passed through untouched on the main thread; the
                        // callback decides which to read.
                        callback.onFailure(clientException, serviceException);
                    }
                });
            }
        });
    }

    /**
     * Every method is invoked on the main thread; success receives a URL for avatars and the
     * object key for images and videos.
     */
    public interface OssUpCallback {
        void success(String url);

        void inProgress(long currentSize, long totalSize);

        void onFailure(ClientException clientException, ServiceException serviceException);
    }
}
