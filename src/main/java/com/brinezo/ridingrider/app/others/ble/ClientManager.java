/*
 * Lazily creates one BluetoothClient from the application instance and returns it on every later
 * call, while synchronized keeps concurrent first calls from creating two clients.
 */
package com.brinezo.ridingrider.app.others.ble;

import com.brinezo.ridingrider.ApplicationMine;
import com.inuker.bluetooth.library.BluetoothClient;

/**
 * 全局唯一的蓝牙客户端，第一次使用时创建
 */
public class ClientManager {

    private static BluetoothClient client;

    public static synchronized BluetoothClient getClient() {
        if (client == null) {
            client = new BluetoothClient(ApplicationMine.getInstance());
        }
        return client;
    }
}
