package com.cysanix.android.util;

import android.content.Context;

public class PxUtils {

    /**
     * dp to px for the context's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
