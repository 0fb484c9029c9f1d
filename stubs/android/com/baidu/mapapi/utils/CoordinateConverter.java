// Stand-in for the Baidu Map SDK's util part (com.baidu.mapapi.utils, not served by any registry):
// a plain stand-in. Converting GPS coordinates to Baidu's BD09 needs Baidu's offset, which is not
// rebuilt, so convert() passes the point through unchanged; the map, search and location
// stand-ins all work in these same plain coordinates.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {

    public enum CoordType {
        GPS
    }

    private LatLng source;

    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(LatLng source) {
        this.source = source;
        return this;
    }

    public LatLng convert() {
        return source;
    }
}
