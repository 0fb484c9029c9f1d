// Stand-in for inuker BluetoothKit (com.inuker.bluetooth.library, not served by any registry): a
// small working replacement over Android's BLE API. The services a connected device offers;
// toString() lists them with their characteristics.
package com.inuker.bluetooth.library.model;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.List;

public class BleGattProfile {

    private final List<BluetoothGattService> services;

    public BleGattProfile(List<BluetoothGattService> services) {
        this.services = new ArrayList<>(services);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (BluetoothGattService service : services) {
            sb.append("Service: ").append(service.getUuid()).append('\n');
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                sb.append("  Characteristic: ").append(characteristic.getUuid()).append('\n');
            }
        }
        return sb.toString();
    }
}
