// Stand-in for the Baidu Map SDK's search part (com.baidu.mapapi.search, not served by any
// registry): a plain stand-in for Baidu's route planning service, which is not rebuilt.
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {
    void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult);

    void onGetTransitRouteResult(TransitRouteResult transitRouteResult);

    void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult);

    void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult);

    void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult);

    void onGetBikingRouteResult(BikingRouteResult bikingRouteResult);
}
