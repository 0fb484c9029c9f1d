// Stand-in for the Baidu Map SDK's search part (com.baidu.mapapi.search, not served by any
// registry): a plain stand-in for Baidu's geocoding service, which is not rebuilt.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {

    private final AddressComponent addressDetail;

    ReverseGeoCodeResult(AddressComponent addressDetail) {
        this.addressDetail = addressDetail;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public static class AddressComponent {
        public String province = "";
        public String city = "";
        public String district = "";
        public String street = "";
        public String streetNumber = "";
    }
}
