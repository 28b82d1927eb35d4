// Stand-in for the AMap location SDK's AMapLocationClient (its service can't be reached here): after
// startLocation it reports, on the main looper, the location set for the run with
// setStandInLocation (by default a fix at People's Square, Shanghai).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation standInLocation = defaultLocation();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(standInLocation);
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** The fix every client reports from now on; null restores the default. */
    public static void setStandInLocation(AMapLocation location) {
        standInLocation = location != null ? location : defaultLocation();
    }

    /** The fix clients report (also where the stand-in map locates itself). */
    public static AMapLocation getStandInLocation() {
        return standInLocation;
    }

    private static AMapLocation defaultLocation() {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(31.2304);
        location.setLongitude(121.4737);
        location.setCity("上海市");
        return location;
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) { }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
