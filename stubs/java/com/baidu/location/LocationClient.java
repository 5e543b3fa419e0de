// Stand-in for the Baidu location SDK (not available here): reports the device position that the
// host program (or a test) sets with setDevicePosition. Every started client hands a BDLocation to
// its registered listeners on the main thread: once on start() and on requestLocation() when a
// position is set, and again each time the position changes.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final List<LocationClient> STARTED = new ArrayList<>();
    private static boolean hasPosition;
    private static double deviceLatitude;
    private static double deviceLongitude;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private volatile boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    /** Host entry point: the device is now at (lat, lng); every started client reports it. */
    public static void setDevicePosition(double lat, double lng) {
        List<LocationClient> clients;
        synchronized (LocationClient.class) {
            deviceLatitude = lat;
            deviceLongitude = lng;
            hasPosition = true;
            clients = new ArrayList<>(STARTED);
        }
        for (LocationClient client : clients) {
            client.deliver();
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void start() {
        synchronized (LocationClient.class) {
            if (!STARTED.contains(this)) {
                STARTED.add(this);
            }
        }
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
        synchronized (LocationClient.class) {
            STARTED.remove(this);
        }
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more fix; answered only while started and once a position is set. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    /** Posts the current position, if any, to this client's listeners on the main thread. */
    private void deliver() {
        final BDLocation location;
        synchronized (LocationClient.class) {
            if (!hasPosition) {
                return;
            }
            location = new BDLocation();
            location.setLatitude(deviceLatitude);
            location.setLongitude(deviceLongitude);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A client stopped after the post was queued reports nothing.
                if (!started) {
                    return;
                }
                List<BDAbstractLocationListener> current;
                synchronized (listeners) {
                    current = new ArrayList<>(listeners);
                }
                for (BDAbstractLocationListener listener : current) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
