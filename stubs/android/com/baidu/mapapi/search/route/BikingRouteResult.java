// Stand-in for the Baidu Map SDK's search part (com.baidu.mapapi.search, not served by any
// registry): a plain stand-in for Baidu's route planning service, which is not rebuilt.
// The answer to a biking route search, which the app never starts.
package com.baidu.mapapi.search.route;

public class BikingRouteResult {
}
