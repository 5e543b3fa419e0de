// Stand-in for the Baidu map SDK (not available here): a marker icon (nothing draws it here).
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
