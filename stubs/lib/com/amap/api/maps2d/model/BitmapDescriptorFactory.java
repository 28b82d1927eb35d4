// Stand-in for the AMap 2D map SDK's BitmapDescriptorFactory (its service can't be reached here).
package com.amap.api.maps2d.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
