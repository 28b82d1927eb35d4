// Stand-in for the AMap location SDK's AMapLocationClientOption (its service can't be reached here).
// The stand-in client reports one fix per startLocation whatever the options say.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLatest) { return this; }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) { return this; }
}
