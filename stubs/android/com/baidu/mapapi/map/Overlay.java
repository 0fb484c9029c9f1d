// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served by any registry): a plain
// stand-in for the map renderer that draws nothing and keeps what the app puts on the map.
package com.baidu.mapapi.map;

/**
 * Something drawn on the map; BaiduMap.addOverlay returns the one its options describe.
 */
public abstract class Overlay {
}
