// Stand-in for the AMap location SDK's AMapLocation (its service can't be reached here): a location
// fix with the city it lies in. Every stand-in fix is valid, so its error code is always 0.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String city = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() { return city; }

    void setCity(String city) { this.city = city; }

    public int getErrorCode() { return 0; }
}
