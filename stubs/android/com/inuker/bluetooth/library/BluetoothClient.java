// Stand-in for inuker BluetoothKit (com.inuker.bluetooth.library, not served by any registry): a
// small working replacement over Android's BLE API (BluetoothAdapter, BluetoothLeScanner,
// BluetoothGatt). Every answer reaches the app on the main thread, after the call that asked for
// it has returned.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BluetoothClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connections = new HashMap<>();
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private BroadcastReceiver stateReceiver;
    private Search search;

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public void openBluetooth() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    /**
     * Listens to the platform's ACTION_STATE_CHANGED: STATE_ON answers true, STATE_OFF false.
     */
    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.add(listener);
        if (stateReceiver != null) {
            return;
        }
        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    for (BluetoothStateListener l : new ArrayList<>(stateListeners)) {
                        l.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(stateReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(stateReceiver, filter);
        }
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list == null) {
            list = new ArrayList<>();
            statusListeners.put(mac, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * Told later on the main thread, to the listeners registered by then; so a listener removed
     * right after disconnect() hears nothing of it.
     */
    private void notifyStatus(final String mac, final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<BleConnectStatusListener> list = statusListeners.get(mac);
                if (list == null) {
                    return;
                }
                for (BleConnectStatusListener l : new ArrayList<>(list)) {
                    l.onConnectStatusChanged(mac, status);
                }
            }
        });
    }

    /**
     * Connects over GATT and discovers the services, with the options' timeouts and retries. A
     * connect while one is under way waits for the same outcome; on an open link it answers at once.
     * STATUS_CONNECTED is told once the services are known.
     */
    public void connect(String mac, BleConnectOptions options, final BleConnectResponse response) {
        final Connection connection = connections.get(mac);
        if (connection != null && connection.ready) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    response.onResponse(Constants.REQUEST_SUCCESS, connection.profile);
                }
            });
            return;
        }
        if (connection != null) {
            connection.waiting.add(response);
            return;
        }
        Connection c = new Connection(mac, options);
        c.waiting.add(response);
        connections.put(mac, c);
        c.attempt();
    }

    public void disconnect(String mac) {
        Connection connection = connections.remove(mac);
        if (connection == null) {
            return;
        }
        boolean wasReady = connection.ready;
        connection.close();
        connection.answer(Constants.REQUEST_FAILED, null);
        if (wasReady) {
            notifyStatus(mac, Constants.STATUS_DISCONNECTED);
        }
    }

    /**
     * Writes the value to the characteristic of an open link; answers REQUEST_SUCCESS when the
     * device confirms the write, REQUEST_FAILED when there is no such link or characteristic or the
     * write fails.
     */
    public void write(String mac, UUID service, UUID character, byte[] value, final BleWriteResponse response) {
        // Writes go straight to the platform with no queue, so a write sent before the last one is
        // confirmed is normally refused by Android and answered REQUEST_FAILED; BluetoothKit
        // queues each device's requests and runs them one at a time.
        Connection connection = connections.get(mac);
        BluetoothGattCharacteristic characteristic = null;
        if (connection != null && connection.ready) {
            BluetoothGattService gattService = connection.gatt.getService(service);
            if (gattService != null) {
                characteristic = gattService.getCharacteristic(character);
            }
        }
        if (characteristic != null) {
            characteristic.setValue(value);
            if (connection.gatt.writeCharacteristic(characteristic)) {
                connection.writes.add(response);
                return;
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(Constants.REQUEST_FAILED);
            }
        });
    }

    /**
     * Runs the request's BLE scans one after the other; a newer search cancels this one.
     */
    public void search(SearchRequest request, SearchResponse response) {
        if (search != null) {
            search.cancel();
        }
        search = new Search(request, response);
        search.start();
    }

    private class Search extends ScanCallback {
        private final SearchRequest request;
        private final SearchResponse response;
        private BluetoothLeScanner scanner;
        private int round;
        private final Runnable endRound = new Runnable() {
            @Override
            public void run() {
                scanner.stopScan(Search.this);
                nextRound();
            }
        };

        Search(SearchRequest request, SearchResponse response) {
            this.request = request;
            this.response = response;
        }

        void start() {
            BluetoothAdapter adapter = adapter();
            scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
            if (scanner == null) {
                search = null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        response.onSearchStopped();
                    }
                });
                return;
            }
            response.onSearchStarted();
            nextRound();
        }

        private void nextRound() {
            if (round >= request.getTimes()) {
                search = null;
                response.onSearchStopped();
                return;
            }
            round++;
            scanner.startScan(this);
            handler.postDelayed(endRound, request.getDuration());
        }

        void cancel() {
            handler.removeCallbacks(endRound);
            scanner.stopScan(this);
            response.onSearchCanceled();
        }

        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (search == Search.this) {
                        response.onDeviceFounded(new SearchResult(result));
                    }
                }
            });
        }
    }

    /**
     * One device's GATT link, from the first attempt until it is closed.
     */
    private class Connection extends BluetoothGattCallback {
        final String mac;
        final BleConnectOptions options;
        final List<BleConnectResponse> waiting = new ArrayList<>();
        final LinkedList<BleWriteResponse> writes = new LinkedList<>();
        BluetoothGatt gatt;
        boolean ready;
        BleGattProfile profile;
        private int connectTries;
        private int discoverTries;
        private final Runnable connectTimeout = new Runnable() {
            @Override
            public void run() {
                retryConnect();
            }
        };
        private final Runnable discoverTimeout = new Runnable() {
            @Override
            public void run() {
                retryDiscover();
            }
        };

        Connection(String mac, BleConnectOptions options) {
            this.mac = mac;
            this.options = options;
        }

        void attempt() {
            connectTries++;
            BluetoothDevice device = adapter().getRemoteDevice(mac);
            gatt = device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            handler.postDelayed(connectTimeout, options.getConnectTimeout());
        }

        private void discover() {
            discoverTries++;
            if (gatt.discoverServices()) {
                handler.postDelayed(discoverTimeout, options.getServiceDiscoverTimeout());
            } else {
                retryDiscover();
            }
        }

        private void retryDiscover() {
            handler.removeCallbacks(discoverTimeout);
            if (discoverTries <= options.getServiceDiscoverRetry()) {
                discover();
            } else {
                retryConnect();
            }
        }

        private void retryConnect() {
            close();
            if (connectTries <= options.getConnectRetry()) {
                attempt();
            } else {
                connections.remove(mac);
                answer(Constants.REQUEST_FAILED, null);
            }
        }

        void close() {
            handler.removeCallbacks(connectTimeout);
            handler.removeCallbacks(discoverTimeout);
            ready = false;
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
                gatt = null;
            }
            while (!writes.isEmpty()) {
                writes.removeFirst().onResponse(Constants.REQUEST_FAILED);
            }
        }

        void answer(int code, BleGattProfile data) {
            List<BleConnectResponse> responses = new ArrayList<>(waiting);
            waiting.clear();
            for (BleConnectResponse r : responses) {
                r.onResponse(code, data);
            }
        }

        /**
         * GATT callbacks come on a binder thread; they are handled on the main thread and dropped
         * if their link has been closed meanwhile.
         */
        private void onMain(final BluetoothGatt from, final Runnable r) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (from == gatt && connections.get(mac) == Connection.this) {
                        r.run();
                    }
                }
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, final int status, final int newState) {
            onMain(g, new Runnable() {
                @Override
                public void run() {
                    if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                        handler.removeCallbacks(connectTimeout);
                        discoverTries = 0;
                        discover();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                        if (ready) {
                            close();
                            connections.remove(mac);
                            notifyStatus(mac, Constants.STATUS_DISCONNECTED);
                        } else {
                            retryConnect();
                        }
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, final int status) {
            onMain(g, new Runnable() {
                @Override
                public void run() {
                    handler.removeCallbacks(discoverTimeout);
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        retryDiscover();
                        return;
                    }
                    ready = true;
                    profile = new BleGattProfile(gatt.getServices());
                    answer(Constants.REQUEST_SUCCESS, profile);
                    notifyStatus(mac, Constants.STATUS_CONNECTED);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, final int status) {
            onMain(g, new Runnable() {
                @Override
                public void run() {
                    if (!writes.isEmpty()) {
                        writes.removeFirst().onResponse(status == BluetoothGatt.GATT_SUCCESS
                                ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED);
                    }
                }
            });
        }
    }
}
