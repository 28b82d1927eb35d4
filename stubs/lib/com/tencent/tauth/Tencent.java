// Stand-in for the QQ open SDK's Tencent entry point (com.tencent.tauth) together with the QQ app it
// talks to, neither of which can be reached here. login() authorises at once as the stand-in QQ
// account of this app id (openid derived from the app id, so stable) and hands the listener, on the
// main looper, a JSONObject with openid, a fresh access_token and expires_in; shareToQQ() reports
// success the same way. Nothing goes through onActivityResult, so onActivityResultData has nothing to
// deliver.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Tencent {
    private static final long EXPIRES_IN = 7776000; // seconds (90 days)
    private final String appId;
    private long sessionExpiresAt;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return System.currentTimeMillis() < sessionExpiresAt;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject response = new JSONObject();
        try {
            response.put("openid", UUID.nameUUIDFromBytes(("qq-openid:" + appId).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "").toUpperCase());
            response.put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            response.put("expires_in", EXPIRES_IN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sessionExpiresAt = System.currentTimeMillis() + EXPIRES_IN * 1000;
        deliver(listener, response);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        deliver(listener, new JSONObject());
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void deliver(final IUiListener listener, final Object response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(response);
            }
        });
    }
}
