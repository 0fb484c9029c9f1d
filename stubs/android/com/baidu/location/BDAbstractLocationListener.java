// Stand-in for the Baidu Location SDK (com.baidu.location, not served by any registry): a plain
// stand-in for Baidu's location service, which is not rebuilt.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    /**
     * Diagnostics of a failed fix; the stand-in sends none.
     */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
