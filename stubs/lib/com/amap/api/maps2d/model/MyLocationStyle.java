// Stand-in for the AMap 2D map SDK's MyLocationStyle (its service can't be reached here): the look of
// the my-location dot, which the stand-in map does not draw.
package com.amap.api.maps2d.model;

public class MyLocationStyle {
}
