// Stand-in for the AMap 2D map SDK's BitmapDescriptor (its service can't be reached here): a marker
// icon, which the stand-in map does not draw.
package com.amap.api.maps2d.model;

public class BitmapDescriptor {
}
