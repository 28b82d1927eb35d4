/*
 * Builds WeChat open SDK messages for plain text or a web page and sends each to a single chat.
 * Both share methods fill a WXMediaMessage and hand it to send, which creates an API object,
 * registers the app id and issues the request; nothing is kept between calls. drawableToBitamp
 * turns a drawable into a bitmap that can serve as the thumb for shareWeb.
 */
package com.cysanix.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares to a WeChat chat through the open SDK.
 */
public class WxShareUtils {

    /**
     * WeChat rejects thumbnails over 64 KB, so the thumb is scaled to this size first.
     */
    private static final int THUMB_SIZE = 150;

    public static void shareTxt(Context context, String appId, String title, String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.title = title;
        // The text doubles as the description, so a text share carries the same string twice.
        msg.description = text;
        send(context, appId, "text", msg);
    }

    public static void shareWeb(Context context, String appId, String webUrl, String title, String description, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // The thumb is stretched to 150 by 150 whatever its aspect ratio, with filtering on
            // for smoother scaling; a null thumb sends the page without an image.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        send(context, appId, "webpage", msg);
    }

    private static void send(Context context, String appId, String type, WXMediaMessage msg) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is the type tag followed by the wall-clock millis, so text and
        // webpage requests can be told apart by prefix.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // The scene is fixed to a chat session; this class never picks any other scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Draws the drawable at its intrinsic size, so it must have one (a bitmap or a layer-list of
     * bitmaps).
     */
    public static Bitmap drawableToBitamp(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
