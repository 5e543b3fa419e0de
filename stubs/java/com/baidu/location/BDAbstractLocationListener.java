// Stand-in for the Baidu location SDK (not available here): the listener a LocationClient hands
// each position fix to, on the main thread.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
