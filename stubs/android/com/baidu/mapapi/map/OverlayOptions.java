// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served by any registry): a plain
// stand-in for the map renderer that draws nothing and keeps what the app puts on the map.
package com.baidu.mapapi.map;

/**
 * The description of an overlay, given to BaiduMap.addOverlay.
 */
public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
