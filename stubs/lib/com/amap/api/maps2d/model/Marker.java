// Stand-in for the AMap 2D map SDK's Marker (its service can't be reached here). A marker pinned to
// screen pixels (setPositionByPixels) keeps that spot on the view, so its geographic position follows
// the camera; an unpinned one sits at the map center.
package com.amap.api.maps2d.model;

import com.amap.api.maps2d.AMap;

public class Marker {
    private final AMap map;
    private boolean pinned;
    private int x, y;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
    }

    public void setPositionByPixels(int x, int y) {
        pinned = true;
        this.x = x;
        this.y = y;
    }

    public LatLng getPosition() {
        return pinned ? map.fromScreenLocation(x, y) : map.getCameraPosition().target;
    }

    /** The stand-in map draws no info windows. */
    public void showInfoWindow() {
    }
}
