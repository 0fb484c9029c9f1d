package com.brinezo.ridingrider.utils;

import com.baidu.location.LocationClientOption;

/**
 * 百度定位参数
 */
public class LocationService {

    /**
     * BD09 coordinates (the map's), with the address (the install point list needs the district
     * ad code) and one fix per start(): both callers start the client again when they want a new
     * fix.
     */
    public static LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setScanSpan(0);
        return option;
    }
}
