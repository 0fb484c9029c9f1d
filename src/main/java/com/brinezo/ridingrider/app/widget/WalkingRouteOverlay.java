/*
 * Turns a walking route into one polyline on the map and can move the map view so the whole line
 * is visible. setData flattens the way points of every step, in step order, into one shared list.
 * addToMap and zoomToSpan read only that list, so they must be called after setData.
 */
package com.brinezo.ridingrider.app.widget;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路线覆盖物：把路线各路段的点连成一条折线画到地图上，并把视野缩放到整条路线。
 */
public class WalkingRouteOverlay {

    private final BaiduMap baiduMap;
    /**
     * Each setData call clears and refills this list, so a second route replaces the first instead
     * of being appended to it.
     */
    private final List<LatLng> points = new ArrayList<>();

    public WalkingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(WalkingRouteLine routeLine) {
        // The list is cleared before the null check, so a route with no steps leaves it empty and
        // both later calls return without touching the map.
        points.clear();
        if (routeLine.getAllStep() == null) {
            return;
        }
        for (WalkingRouteLine.WalkingStep step : routeLine.getAllStep()) {
            // A step with no way points is skipped. The points of the steps on either side of it
            // are then joined by one straight segment.
            if (step.getWayPoints() != null) {
                points.addAll(step.getWayPoints());
            }
        }
    }

    public void addToMap() {
        // 折线至少要两个点
        if (points.size() < 2) {
            return;
        }
        baiduMap.addOverlay(new PolylineOptions().points(points));
    }

    public void zoomToSpan() {
        if (points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }
}
