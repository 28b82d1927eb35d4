// Stand-in for the AMap 2D map SDK's MarkerOptions (its service can't be reached here). The stand-in
// map draws no markers, so the look settings are not kept.
package com.amap.api.maps2d.model;

public class MarkerOptions {
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
