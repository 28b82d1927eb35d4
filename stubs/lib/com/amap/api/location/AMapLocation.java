// Stand-in for the AMap location SDK's AMapLocation (its service can't be reached here): a location
// fix with the city it lies in and an error code (0 = valid fix).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String city = "";
    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public int getErrorCode() { return errorCode; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
}
