// Stand-in for the WeChat app (package com.tencent.mm), the service behind the served WeChat open SDK,
// for Robolectric tests and runs.
// install() registers the package the way the SDK (wechat-sdk-android 6.8.0) looks for it:
// getPackageInfo("com.tencent.mm") with the OPEN_SDK_VERSION meta-data that getWXAppSupportAPI() reads
// (the app creates its IWXAPI with checkSignature = false, so no signing certificate is asked for).
// (The SDK also asks WeChat's content provider for a token; without one it sends the request anyway.)
// The app's sendReq starts WeChat's entry activity with the request in the extras. answerPending()
// takes that started intent, reads the request and answers as WeChat does: a SendAuth.Resp (the
// request's state and a new one-time code "openid.nonce" of the one WeChat user this stand-in stands
// for during the run, which the backend exchanges once for that openid) or a SendMessageToWX.Resp,
// sent back through the SDK's own MMessageActV2.send from a context that has WeChat's package name,
// so the content checksum and the token extra are the ones IWXAPI.handleIntent checks. It returns the
// intent started for the app's <package>.wxapi.WXEntryActivity, e.g.
//   WeChatApp.install(app);  ...tap the WeChat login button...
//   Intent answer = WeChatApp.answerPending(app);
//   Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
package wechat;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.robolectric.shadows.ShadowApplication;

import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public final class WeChatApp {
    private static final String PACKAGE = "com.tencent.mm";
    private static final String OPENID = UUID.randomUUID().toString().replace("-", "");

    private WeChatApp() {
    }

    public static void install(Context context) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Answers the pending request with success; see answerPending(Context, int). */
    public static Intent answerPending(Context context) {
        return answerPending(context, BaseResp.ErrCode.ERR_OK);
    }

    /**
     * Answers the latest request the app sent to WeChat with the given error code (ERR_OK, or e.g.
     * ERR_USER_CANCEL) and returns the intent that starts the app's WXEntryActivity with the answer,
     * or null when no request is pending. Activities started before the request are passed over.
     */
    public static Intent answerPending(Context context, int errCode) {
        ShadowApplication app = shadowOf((Application) context.getApplicationContext());
        Intent request;
        do {
            request = app.getNextStartedActivity();
        } while (request != null && (request.getComponent() == null || !PACKAGE.equals(request.getComponent().getPackageName())));
        if (request == null) return null;
        Bundle extras = request.getExtras();
        int type = extras.getInt("_wxapi_command_type");
        BaseResp resp;
        if (type == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Req req = new SendAuth.Req(extras);
            SendAuth.Resp auth = new SendAuth.Resp();
            if (errCode == BaseResp.ErrCode.ERR_OK) auth.code = OPENID + "." + UUID.randomUUID().toString().replace("-", "");
            auth.state = req.state;
            auth.lang = "zh_CN";
            auth.country = "CN";
            auth.transaction = req.transaction;
            resp = auth;
        } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            resp = new SendMessageToWX.Resp();
            resp.transaction = new SendMessageToWX.Req(extras).transaction;
        } else {
            throw new IllegalStateException("WeChat stand-in does not answer request type " + type);
        }
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.content = extras.getString(ConstantsAPI.CONTENT, "").replace("sendreq", "sendresp");
        args.bundle = answer;
        MMessageActV2.send(new ContextWrapper(context.getApplicationContext()) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        }, args);
        return app.getNextStartedActivity();
    }
}
