// Stand-in for the AMap 2D map SDK's UiSettings (its service can't be reached here): the map's own
// controls, which the stand-in map does not draw.
package com.amap.api.maps2d;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
