package com.cysanix.android.util;

import android.os.SystemClock;

/**
 * Click debounce state of one method, kept by AntiShake.
 */
public class OneClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private String methodName;
    /**
     * Starts one interval in the past, so the first click always passes.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public OneClickUtil(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * True when this method was accepted less than a second ago, i.e. the click is to be ignored.
     * An ignored click does not restart the interval.
     */
    public boolean check() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
