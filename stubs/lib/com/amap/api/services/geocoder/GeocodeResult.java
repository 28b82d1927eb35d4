// Stand-in for the AMap search SDK's GeocodeResult (its service can't be reached here). The app only
// reverse-geocodes, so no forward-geocode result is ever produced.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
