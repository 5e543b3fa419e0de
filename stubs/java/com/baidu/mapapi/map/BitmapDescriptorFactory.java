// Stand-in for the Baidu map SDK (not available here): makes marker icons from resource ids.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
