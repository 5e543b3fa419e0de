// Stand-in for the Baidu map SDK (not available here): the map of a MapView, without drawing a
// map (so map type and location layer change nothing). It keeps the markers added, the map status
// (centre, zoom) and the info window; a shown info window's view is put into the MapView.
package com.baidu.mapapi.map;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private InfoWindow infoWindow;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(options.position);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** Removes every marker and the info window. */
    public void clear() {
        markers.clear();
        hideInfoWindow();
    }

    public void showInfoWindow(InfoWindow window, boolean trackMarker) {
        hideInfoWindow();
        infoWindow = window;
        View view = window.getView();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mapView.addView(view);
        }
    }

    public void hideInfoWindow() {
        if (infoWindow != null && infoWindow.getView() != null) {
            mapView.removeView(infoWindow.getView());
        }
        infoWindow = null;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.applyTo(mapStatus);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapType(int mapType) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }
}
