// Stand-in for the Baidu location SDK (not available here): one position fix, as delivered by
// LocationClient from the position the host set with LocationClient.setDevicePosition.
package com.baidu.location;

public class BDLocation {

    /** Fix type of a position that came from the device's own positioning (the only kind here). */
    public static final int TypeGpsLocation = 61;

    private double latitude;
    private double longitude;

    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return TypeGpsLocation;
    }
}
