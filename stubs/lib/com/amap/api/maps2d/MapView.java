// Stand-in for the AMap 2D map SDK's MapView (its service can't be reached here): a plain view that
// owns the AMap controller and keeps its camera across onSaveInstanceState / onCreate. No tiles are drawn.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public class MapView extends View {
    private static final String KEY_CAMERA = "com.amap.api.maps2d.MapView.camera";
    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        // Without saved state the map opens on Beijing at city level, as the real map does.
        map = saved != null ? new AMap(this, new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2]))
                : new AMap(this, new CameraPosition(new LatLng(39.90923, 116.397428), 10));
    }

    public AMap getMap() {
        if (map == null) onCreate(null);
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = getMap().getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }
}
