/*
 * Robolectric tests of the main page's home tab: the default bike's state, its refresh and
 * commands, the bike list kept for offline use, and a Bluetooth link to the one module that
 * advertises the bike's id. They also cover the location prompt, the map's centring and the alarm
 * banner. Each test seeds the Screens.Server rule's server, opens the main page and finds the
 * tab's view with home(). awaitRefresh waits past the tab's periodic refresh, while advertising()
 * and hex() build a scan result and read back the bytes written over Bluetooth.
 */
package com.brinezo.ridingrider.app.page.fragment;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static com.brinezo.ridingrider.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.Activity_MainPage;
import com.brinezo.ridingrider.app.page.MainPages;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.app.repository.db.DB_Equipment;
import com.brinezo.ridingrider.app.widget.tablayout.CommonTabLayout;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab, its bike's state and commands, Bluetooth, the map and the alarm banner. */
@RunWith(RobolectricTestRunner.class)
public class Fragment_HomeTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /**
     * Returns the root view of the first home-tab fragment attached to the activity, and fails the
     * test if there is none.
     */
    private static View home(Activity_MainPage main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Fragment_Home) return fragment.getView();
        }
        throw new AssertionError("no home tab");
    }

    private static String text(View home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Waits up to 15 s: long enough for the home tab's next 10-s refresh. */
    private static void awaitRefresh(BooleanSupplier condition) throws InterruptedException {
        // 750 polls of idle(20) make up the 15 s; the condition is checked before each idle, so a
        // condition that is already true returns at once.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 750);
            idle(20);
        }
    }

    /**
     * Depth-first: a matching TextView is returned before its children are searched, then the
     * children in order; null when nothing under the view contains the text.
     */
    private static TextView find(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The map status target is the point the map is centred on.
     */
    private static LatLng mapCentre(View home) {
        return ((MapView) home.findViewById(R.id.mapView)).getMap().getMapStatus().target;
    }

    /**
     * The module's address, and the service and writable characteristic its GATT offers once
     * connected, as set up in the Bluetooth test.
     */
    private static final String BIKE_MAC = "00:11:22:33:44:55";
    private static final UUID SERVICE = UUID.fromString("ee900000-5eaf-f013-e8f9-acb1eedcca6d");
    private static final UUID WRITE = UUID.fromString("ee900002-5eaf-f013-e8f9-acb1eedcca6d");

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        // Two lower-case digits per byte; a negative byte such as (byte) 0xEE is formatted
        // unsigned, as "ee".
        for (byte b : bytes) text.append(String.format("%02x", b));
        return text.toString();
    }

    /** A scan of the device: its name WOECAR and, in its manufacturer data, the given hex digits. */
    private static ScanResult advertising(BluetoothDevice device, String hex) throws Exception {
        // For example, 16 hex digits become 8 bytes, giving a record of 2 + 6 + 2 + 8 = 18 bytes.
        byte[] id = ByteUtils.stringToBytes(hex);
        byte[] record = new byte[2 + 6 + 2 + id.length];
        // First advertising structure: its length of 7 counts the type byte 0x09 (complete local
        // name) and the six name bytes copied in next.
        record[0] = 7;
        record[1] = 0x09;
        System.arraycopy("WOECAR".getBytes("US-ASCII"), 0, record, 2, 6);
        // Second structure: a length of 1 + id.length covers type 0xFF (manufacturer-specific
        // data) and the id bytes placed from offset 10.
        record[8] = (byte) (1 + id.length);
        record[9] = (byte) 0xFF;
        System.arraycopy(id, 0, record, 10, id.length);
        return new ScanResult(device, ScanRecord.parseFromBytes(record), -50, 0);
    }

    @Test
    public void theDefaultBikesStateIsShownRefreshedAndCommanded() throws Exception {
        // The rider's uid is needed to make a bike the default.
        String uid = String.valueOf(Screens.rider(server.server, "13800000011").getUid());
        Screens.bike(server.server);
        // Two bikes, with the second made default, so the spinner lists two and selects the one
        // added last.
        String imei = Screens.bike(server.server);
        new Repository_Common(new APIServiceCreator()).setDefaultCar(imei, uid).blockingFirst();
        View home = home(MainPages.main());

        await(() -> text(home, R.id.tvRemainingCapacity).length() > 0);
        assertTrue(home.findViewById(R.id.tvOnLine).isShown());
        Spinner spinner = home.findViewById(R.id.spinnerCarSelect);
        assertEquals(2, spinner.getCount());
        assertEquals(imei, ((DB_Equipment) spinner.getSelectedItem()).getCycFacilityId());
        assertTrue(texts(spinner).contains("我的电动车0002"));
        assertTrue(home.findViewById(R.id.tvPowerOn).isShown());
        assertEquals("48.0 V", text(home, R.id.tvRemainingCapacity));
        CommonTabLayout lock = home.findViewById(R.id.tabLock);
        assertTrue(lock.getChildAt(1).isSelected());

        lock.getChildAt(0).performClick();
        home.findViewById(R.id.tvStartUp).performClick();
        home.findViewById(R.id.tvSearchCar).performClick();
        // The tab shows this ride only after a refresh, as time 10 and speed 21.0, that is 3.5 /
        // 10 × 60.
        server.server.devices.ride(imei, 3.5, 10);
        awaitRefresh(() -> "3.5".equals(text(home, R.id.tvBikingKilo)));
        assertEquals("10", text(home, R.id.tvBikingTime));
        assertEquals("21.0", text(home, R.id.tvBikingSpeed));
        assertTrue(lock.getChildAt(0).isSelected());
        assertTrue(home.findViewById(R.id.tvStartUp).isSelected());
        // None of the three commands raised a toast.
        assertNull(toast());
    }

    @Test
    public void withoutABikeOrLoggedOutTheHomeTabSaysSo() throws Exception {
        Activity_MainPage main = MainPages.open(server.server, "13800000012");
        View home = home(main);
        await(() -> texts(home).contains(main.getString(R.string.callback_no_equipment)));

        main.findViewById(R.id.ibt_setting).performClick();
        Activity setting = next(main);
        setting.findViewById(R.id.btnLogOut).performClick();
        Screens.dialog("确定退出登录?").findViewById(R.id.btnConfirm).performClick();
        // Read straight after the confirm tap, with no wait.
        assertTrue(texts(home).contains(main.getString(R.string.callback_no_login)));
    }

    @Test
    public void offlineTheHomeTabShowsTheKeptBikes() throws Exception {
        Screens.rider(server.server, "13800000013");
        Screens.bike(server.server);
        // The online launch must list the bike before the network is cut, because the second
        // launch relies on what it kept.
        Activity_MainPage first = MainPages.main();
        await(() -> ((Spinner) home(first).findViewById(R.id.spinnerCarSelect)).getCount() == 1);

        // 断网后再次启动：车辆来自本地保存的 DB_Equipment
        Screens.offline();
        View home = home(MainPages.main());
        await(() -> ((Spinner) home.findViewById(R.id.spinnerCarSelect)).getCount() == 1);
        assertTrue(texts(home).contains("我的电动车0001"));
    }

    @Test
    public void bluetoothConnectsTheBikeThatAdvertisesItsIdAndWritesTheCommands() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location is on, so the Bluetooth tap does not stop at the location prompt.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The adapter starts off; tapping the Bluetooth button must switch it on, as checked
        // below.
        shadowOf(adapter).setEnabled(false);
        // 车上的蓝牙模块：一个可写的特征；连接即成功
        BluetoothDevice module = adapter.getRemoteDevice(BIKE_MAC);
        // A one-slot array, so that the interceptor lambda can hand the connected GATT back to the
        // test.
        BluetoothGatt[] link = new BluetoothGatt[1];
        shadowOf(module).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadowOf(gatt).addDiscoverableService(service);
            link[0] = gatt;
            gatt.connect();
        });
        Screens.rider(server.server, "13800000014");
        String imei = Screens.bike(server.server);
        View home = home(MainPages.main());
        await(() -> text(home, R.id.tvRemainingCapacity).length() > 0);

        home.findViewById(R.id.tvBlueTooth).performClick();
        idle(100);
        assertTrue(adapter.isEnabled());
        // 附近两个 WOECAR 模块，只有一个的广播里带着这辆车的编号
        BluetoothDevice otherBike = adapter.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(advertising(otherBike, "0862030049999999"));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(advertising(module, "0" + imei));
        // The test broadcasts the switch to on itself, after the scan results are queued.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        await(() -> home.findViewById(R.id.tvBlueTooth).isSelected());
        // Ten seconds of main-looper time for the scan and the connection before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("连接成功", toast());
        // The other module never got a GATT connection.
        assertTrue(shadowOf(otherBike).getBluetoothGatts().isEmpty());

        CommonTabLayout lock = home.findViewById(R.id.tabLock);
        lock.getChildAt(0).performClick();
        idle(100);
        // Each control writes its own frame to the module; idle(100) after each tap lets the write
        // land before the latest bytes are read.
        assertEquals("eeee01010001", hex(shadowOf(link[0]).getLatestWrittenBytes()));
        lock.getChildAt(1).performClick();
        idle(100);
        assertEquals("eeee01010002", hex(shadowOf(link[0]).getLatestWrittenBytes()));
        home.findViewById(R.id.tvSearchCar).performClick();
        idle(100);
        assertEquals("eeee01010003", hex(shadowOf(link[0]).getLatestWrittenBytes()));
        home.findViewById(R.id.tvStartUp).performClick();
        idle(100);
        assertEquals("eeee01010000", hex(shadowOf(link[0]).getLatestWrittenBytes()));
    }

    @Test
    public void bluetoothWithLocationOffAsksToSwitchItOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        Activity_MainPage main = MainPages.open(server.server, "13800000015");
        home(main).findViewById(R.id.tvBlueTooth).performClick();
        Dialog dialog = Screens.dialog("该操作需要访问您的位置信息");

        dialog.findViewById(R.id.btnDialogLocationOpen).performClick();
        // The open button starts the location settings screen and also closes the prompt.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theMapShowsTheBikeMeAndTheWalkToIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and a last-known GPS fix at 39.9, 116.4 give the app the rider's own
        // position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        Location me = new Location(LocationManager.GPS_PROVIDER);
        me.setLatitude(39.9);
        me.setLongitude(116.4);
        me.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, me);
        Screens.rider(server.server, "13800000016");
        Screens.bike(server.server);
        View home = home(MainPages.main());
        await(() -> text(home, R.id.tvLocationDes).length() > 0);
        // The bike's position, written with six decimals; the map first centres on it.
        assertEquals("39.909700,116.410900", text(home, R.id.tvLocationDes));
        assertEquals(39.9097, mapCentre(home).latitude, 1e-6);
        assertEquals(116.4109, mapCentre(home).longitude, 1e-6);

        home.findViewById(R.id.ivMyLocation).performClick();
        await(() -> mapCentre(home).latitude == 39.9);
        assertEquals(116.4, mapCentre(home).longitude, 1e-6);
        // The route view centres midway: (39.9 + 39.9097) / 2 = 39.90485 and (116.4 + 116.4109) /
        // 2 = 116.40545.
        home.findViewById(R.id.ivRoute).performClick();
        await(() -> mapCentre(home).latitude != 39.9);
        assertEquals((39.9 + 39.9097) / 2, mapCentre(home).latitude, 1e-6);
        assertEquals((116.4 + 116.4109) / 2, mapCentre(home).longitude, 1e-6);
        home.findViewById(R.id.ivCarLocation).performClick();
        await(() -> mapCentre(home).latitude == 39.9097);
    }

    @Test
    public void theBannerShowsTheLatestAlarmAndOpensTheAlarmHistory() throws Exception {
        Screens.rider(server.server, "13800000017");
        String imei = Screens.bike(server.server);
        // Of the two alarms, the later one is expected in the banner and the earlier one is not.
        server.server.devices.alarm(imei, "震动报警");
        server.server.devices.alarm(imei, "超速报警");
        Activity_MainPage main = MainPages.main();
        View home = home(main);
        await(() -> text(home, R.id.tvRemainingCapacity).length() > 0);
        Banner banner = home.findViewById(R.id.banner);
        // the alarms come a moment after the state, on the polling timer's thread; the banner's
        // clock runs on only once they are in, as its page loop stops for good on an empty banner
        await(() -> banner.getRealCount() == 2);
        TextView alarm = null;
        // Up to three 5-second steps of main-looper time, stopping once the banner shows the later
        // alarm.
        for (int i = 0; i < 3 && (alarm = find(banner, "超速报警")) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        // The banner text is the alarm's name followed by a colon and two spaces.
        assertTrue(alarm.getText().toString().startsWith("超速报警:  "));
        assertNull(find(banner, "震动报警"));

        ((View) alarm.getParent()).performClick();
        // The history screen is opened by clicking the alarm text's parent view.
        Activity history = next(main);
        // The history screen receives the bike's IMEI as its "id" extra.
        assertEquals(imei, history.getIntent().getStringExtra("id"));
        await(() -> texts(history.getWindow().getDecorView()).contains("超速报警"));
    }
}
