// Stand-in for the Baidu Map SDK's search part (com.baidu.mapapi.search, not served by any
// registry): a plain stand-in for Baidu's route planning service, which is not rebuilt.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {

    final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }
}
