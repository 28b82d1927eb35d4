// Stand-in for the AMap search SDK's RegeocodeAddress (its service can't be reached here).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    /** Full address of the nearest known place, or null when none lies within the query radius. */
    public String getFormatAddress() { return formatAddress; }
}
