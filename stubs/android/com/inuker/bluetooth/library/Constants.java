// Stand-in for inuker BluetoothKit (com.inuker.bluetooth.library, not served by any registry): a
// small working replacement over Android's BLE API. Status and result codes.
package com.inuker.bluetooth.library;

public class Constants {

    public static final int STATUS_CONNECTED = 0x10;
    public static final int STATUS_DISCONNECTED = 0x20;

    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
}
