package com.cysanix.android.common;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * App-wide settings and shared state. The server addresses and OSS keys are settings: each is read
 * from the Java system property of the same name in lower case (e.g. -Dbase_url=...), with a
 * local default, and may be set before the first request.
 */
public class Config {

    /**
     * Push client id, a setting like the ones below (empty by default): login's saveCid and the
     * reminder's pushtask send it to the server, saveCid only when it is not empty.
     */
    public static String CLIENT_ID = System.getProperty("client_id", "");

    /**
     * The update check runs while this is true; closing the update dialog sets it to false.
     */
    public static boolean UPDATE_APK = true;

    public static IWXAPI wx_api;

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Base URL of the app's API; the endpoints are relative to it, so it ends with "/".
     */
    public static String BASE_URL = System.getProperty("base_url", "http://127.0.0.1:8080/");

    public static String OSS_ENDPOINT = System.getProperty("oss_endpoint", "http://127.0.0.1:8080");
    public static String OSS_BUCKET = System.getProperty("oss_bucket", "cysanix");
    public static String OSS_ACCESS_KEY_ID = System.getProperty("oss_access_key_id", "local");
    public static String OSS_ACCESS_KEY_SECRET = System.getProperty("oss_access_key_secret", "local");
}
