// Stand-in for inuker BluetoothKit (com.inuker.bluetooth.library, not served by any registry): a
// small working replacement over Android's BLE API. The answer to connect():
// Constants.REQUEST_SUCCESS with the device's services, or REQUEST_FAILED with null.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
