/*
 * Sends one Umeng analytics event carrying a single key/value attribute through MobclickAgent.
 */
package com.cysanix.android.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UmengEventUtils {

    /**
     * 友盟多参数统计 特定事件
     */
    public static void multiParameterEvent(Context context, String eventId, String key, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        MobclickAgent.onEvent(context, eventId, hashMap);
    }
}
