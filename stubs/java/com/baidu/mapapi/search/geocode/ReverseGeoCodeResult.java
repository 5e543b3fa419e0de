// Stand-in for the Baidu search SDK (not available here): the answer to a position-to-address
// search.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private String address;
    private int cityCode;

    public String getAddress() {
        return address;
    }

    public int getCityCode() {
        return cityCode;
    }
}
