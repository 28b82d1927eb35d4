// Stand-in for the AMap 2D map SDK's AMap controller (its service can't be reached here). It keeps the
// camera (center, zoom) of its MapView; each camera move is reported to the OnCameraChangeListener on
// the main looper. With my-location enabled it moves once to the stand-in location fix
// (AMapLocationClient.getStandInLocation), as the real map centers on the device's position.
package com.amap.api.maps2d;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera;
    private OnCameraChangeListener cameraListener;
    private boolean myLocationEnabled;

    AMap(MapView view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !myLocationEnabled) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Location fix = AMapLocationClient.getStandInLocation();
                    if (myLocationEnabled) moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(fix.getLatitude(), fix.getLongitude()), camera.zoom));
                }
            });
        }
        myLocationEnabled = enabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        final CameraPosition moved = camera;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraListener == null) return;
                cameraListener.onCameraChange(moved);
                cameraListener.onCameraChangeFinish(moved);
            }
        });
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
        cameraListener = null;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(this, options);
    }

    /** The point under view pixel (x, y), in Web Mercator with 256-pixel tiles at the camera zoom. */
    public LatLng fromScreenLocation(int x, int y) {
        double worldSize = 256 * Math.pow(2, camera.zoom);
        double cx = (camera.target.longitude + 180) / 360 * worldSize;
        double sin = Math.sin(Math.toRadians(camera.target.latitude));
        double cy = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        double px = cx + x - view.getWidth() / 2.0, py = cy + y - view.getHeight() / 2.0;
        double lon = px / worldSize * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / worldSize))));
        return new LatLng(lat, lon);
    }
}
