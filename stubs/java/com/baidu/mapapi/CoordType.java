// Stand-in for the Baidu map SDK (not available here): coordinate system names given to
// SDKInitializer.setCoordType.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
