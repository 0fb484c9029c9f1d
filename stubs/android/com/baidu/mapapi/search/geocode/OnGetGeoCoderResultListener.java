// Stand-in for the Baidu Map SDK's search part (com.baidu.mapapi.search, not served by any
// registry): a plain stand-in for Baidu's geocoding service, which is not rebuilt.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult geoCodeResult);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult);
}
