// Stand-in for the Baidu Map SDK's search part (com.baidu.mapapi.search, not served by any
// registry): a plain stand-in for Baidu's geocoding service, which is not rebuilt.
// The answer to a forward geocode, which the app never asks for.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
