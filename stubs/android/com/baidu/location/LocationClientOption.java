// Stand-in for the Baidu Location SDK (com.baidu.location, not served by any registry): a plain
// stand-in for Baidu's location service, which is not rebuilt.
package com.baidu.location;

public class LocationClientOption {

    String coorType = "gcj02";
    boolean isNeedAddress;
    int scanSpan;

    /**
     * "bd09ll", "gcj02" or "wgs84"; only reported back in BDLocation.getCoorType().
     */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /**
     * Below 1000 ms: one answer per start().
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
