// Stand-in for inuker BluetoothKit (com.inuker.bluetooth.library, not served by any registry): a
// small working replacement over Android's BLE API. One device found by a scan: its name (the
// device's, else the advertised one), address, signal strength and raw advertising record. Two
// results are equal when they name the same device.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

public class SearchResult {

    private final BluetoothDevice device;
    public final int rssi;
    public final byte[] scanRecord;
    private final String name;

    public SearchResult(ScanResult result) {
        this.device = result.getDevice();
        this.rssi = result.getRssi();
        ScanRecord record = result.getScanRecord();
        this.scanRecord = record != null ? record.getBytes() : null;
        String deviceName = device.getName();
        this.name = deviceName == null && record != null ? record.getDeviceName() : deviceName;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return device.getAddress();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchResult && ((SearchResult) o).getAddress().equals(getAddress());
    }

    @Override
    public int hashCode() {
        return getAddress().hashCode();
    }
}
