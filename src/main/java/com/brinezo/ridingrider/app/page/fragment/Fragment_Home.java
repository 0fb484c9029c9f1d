/*
 * Home screen for a user's vehicles. It loads the car list from the server, or from the local
 * equipment table when offline, lets the user pick a car, and polls that car's state every 10
 * seconds. It shows the car on a Baidu map with markers, a reverse-geocoded address and a walking
 * route from the phone to the car. Lock, start and find commands go over BLE when a link to the
 * matching car is up, and through the view model's server calls otherwise. `locationType` decides
 * what `setupLocationMapView` draws, the `needAdd*Marker` flags decide whether a marker is
 * re-added or moved, and `selectCarId` drives polling, commands and BLE matching. `initEvents`
 * must wire clicks, observers, the map and the geocoder before `start()` delivers data.
 */
package com.brinezo.ridingrider.app.page.fragment;

import static com.inuker.bluetooth.library.Constants.STATUS_CONNECTED;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseFragment;
import com.brinezo.ridingrider.app.others.ble.ClientManager;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_HistoryAlarmList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_InstallPointList;
import com.brinezo.ridingrider.app.page.adapter.AdapterHomeBanner;
import com.brinezo.ridingrider.app.page.adapter.SpinnerAdapter_CarList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_MainPage_Home;
import com.brinezo.ridingrider.app.repository.bean.CarInfo;
import com.brinezo.ridingrider.app.repository.bean.CarStateInfo;
import com.brinezo.ridingrider.app.repository.bean.HistoryAlarmInfo;
import com.brinezo.ridingrider.app.repository.bean.HomeBannerInfo;
import com.brinezo.ridingrider.app.repository.db.DB_Equipment;
import com.brinezo.ridingrider.app.repository.db.DaoManager;
import com.brinezo.ridingrider.app.widget.WalkingRouteOverlay;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogLocation;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoEqupimentCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoLoginCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.app.widget.tablayout.CommonTabLayout;
import com.brinezo.ridingrider.app.widget.tablayout.CustomTabEntity;
import com.brinezo.ridingrider.app.widget.tablayout.OnTabSelectListener;
import com.brinezo.ridingrider.app.widget.tablayout.TabEntity;
import com.brinezo.ridingrider.utils.IntentUtil;
import com.brinezo.ridingrider.utils.LocationService;
import com.brinezo.ridingrider.utils.LocationUtil;
import com.brinezo.ridingrider.utils.LogUtil;
import com.brinezo.ridingrider.utils.ScanRecordUtil;
import com.brinezo.ridingrider.utils.TokenUtils;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.youth.banner.Banner;
import com.youth.banner.transformer.AlphaPageTransformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Implements the route-plan listener so `searchRoutePlan` can register the fragment itself. Only
 * walking searches are issued, so only the walking callback does any work.
 */
public class Fragment_Home extends BaseFragment<ViewModel_MainPage_Home> implements OnGetRoutePlanResultListener {
    /**
     * Views are injected by ButterKnife from `fragment_home`. `llRoot` is the view handed to the
     * base class for LoadSir, so loading, empty and error callbacks are shown in its place.
     */
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.spinnerCarSelect)
    AppCompatSpinner spinnerCarSelect;
    @BindView(R.id.llRightThree)
    LinearLayout llRightThree;
    @BindView(R.id.tabLock)
    CommonTabLayout tabLock;
    @BindView(R.id.tvPowerOn)
    TextView tvPowerOn;
    @BindView(R.id.tvPowerOff)
    TextView tvPowerOff;
    @BindView(R.id.tvOnLine)
    TextView tvOnLine;
    @BindView(R.id.tvOffLine)
    TextView tvOffLine;
    @BindView(R.id.tvRemainingCapacity)
    TextView tvRemainingCapacity;
    @BindView(R.id.tvBikingKilo)
    TextView tvBikingKilo;
    @BindView(R.id.tvBikingTime)
    TextView tvBikingTime;
    @BindView(R.id.tvBikingSpeed)
    TextView tvBikingSpeed;
    @BindView(R.id.ivMyLocation)
    ImageView ivMyLocation;
    @BindView(R.id.ivCarLocation)
    ImageView ivCarLocation;
    @BindView(R.id.ivRoute)
    ImageView ivRoute;
    @BindView(R.id.llRightTop)
    LinearLayout llRightTop;
    @BindView(R.id.btnChange)
    Button btnChange;
    @BindView(R.id.tvSearchCar)
    TextView tvSearchCar;
    @BindView(R.id.tvStartUp)
    TextView tvStartUp;
    @BindView(R.id.tvBlueTooth)
    TextView tvBlueTooth;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.llCarTop)
    LinearLayout llCarTop;
    @BindView(R.id.tvLocationDes)
    TextView tvLocationDes;
    @BindView(R.id.ll_locationDes)
    LinearLayout ll_locationDes;
    @BindView(R.id.ivCar)
    ImageView ivCar;
    @BindView(R.id.ll_carsSelect)
    LinearLayout llCarsSelect;
    /**
     * True makes `setupLocationMapView` add a fresh car overlay instead of moving `markerCar`. It
     * is set again whenever the map is cleared, because `BaiduMap.clear()` removes every overlay
     * and the old marker would then no longer be on the map.
     */
    private boolean needAddCarMarker = true;
    //是否需要重新添加自己位置信息
    private boolean needAddPersonMarker = false;
    /**
     * The four `location_*` values are the only values `locationType` takes. Each selects one
     * branch of `setupLocationMapView`, and `location_null` selects an empty branch.
     */
    private int location_car = 1;
    private int location_person = 2;
    private int location_route = 3;
    private int location_null = 4;
    //查看车辆位置或者个人位置
    private int locationType;

    /**
     * Both icons are built once and shared by every marker added later, including markers re-added
     * after each map clear.
     */
    private BitmapDescriptor bitmapPerson = BitmapDescriptorFactory.fromResource(R.drawable.icon_mapshow_person);
    private BitmapDescriptor bitmapCar = BitmapDescriptorFactory.fromResource(R.drawable.icon_mapshow_car);
    private SpinnerAdapter_CarList adapter;
    private DB_Equipment selectCarInfo;
    /**
     * Id used for polling, server commands, alarm queries and matching the BLE advertisement. It
     * changes only on the first spinner callback after `start()`, from a default car in the list,
     * or when `btnChange` is pressed. Choosing another spinner item alone does not switch the
     * tracked car.
     */
    String selectCarId = "";
    /**
     * Reset in `start()` so that the first spinner callback after a reload sets `selectCarId`.
     */
    private boolean isFirst = true;
    private BaiduMap mBaiduMap;
    private BluetoothDevice mDevice;
    private String macAddress;
    /**
     * Mirrors the last status reported by `mConnectStatusListener`. Every command handler checks
     * it to choose BLE writes over server commands.
     */
    private boolean mConnected;
    /**
     * Devices already seen in the current scan. It is cleared when each scan starts, so a device
     * is matched at most once per scan.
     */
    private List<SearchResult> mDevices = new ArrayList<>();
    private BluetoothStateListener mBluetoothStateListener;

    /**
     * `mIconSelectIds` and `mTitles` are parallel arrays indexed by tab position. The same icon is
     * used for the selected and unselected state of a tab.
     */
    private int[] mIconSelectIds = {
            R.drawable.icon_lock, R.drawable.icon_unlock};
    private String[] mTitles = {"加锁", "解锁"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Last ACC value from the car state. The start-up click sends 2 when this is 1 and 1
     * otherwise, so the command flips the reported state. For example, ACC 1 sends ("CC_28", 2).
     * The initial 2 means a click before any state arrives sends 1.
     */
    private int startUpStatus = 2;


    /**
     * Arguments bundle is empty; it only exists so `getArguments()` is non-null.
     */
    public static Fragment_Home newInstance() {
        Bundle args = new Bundle();
        Fragment_Home fragment = new Fragment_Home();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModel_MainPage_Home initViewModel() {
        // Scoped to this fragment and built with the factory supplied by the base class.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_MainPage_Home.class);
    }

    @Override
    public View getRegisterLoadSir() {
        return llRoot;
    }

    @Override
    public void onNetReload(View v) {
        // Reload from a LoadSir error view repeats the whole loading path, including the login and
        // network checks.
        start();
    }

    @Override
    public void initEvents() {
        // Tabs are built first so later state updates can call `setCurrentTab` on populated data.
        initPageView();
        // Commits the spinner's current item to `selectCarId` and fetches its state and alarms at
        // once instead of waiting for the next poll. Any BLE link is dropped and its listener
        // removed, because that link was matched to the previously selected car's id.
        Disposable disposableCarChange = RxView.clicks(btnChange)
                .compose(RxUtil.operateDelay())  // 延迟
                .subscribe((Object o) -> {
                    selectCarId = selectCarInfo.getCycFacilityId();
                    getViewModel().getCarState(selectCarId);
                    getViewModel().getHistoryAlarmList(selectCarId, 1, 1, 1);
                    // Setting the car view means the arriving state recenters the map on the newly
                    // chosen car.
                    locationType = location_car;
                    if (mConnected) {
                        mConnected = false;
                        tvBlueTooth.setSelected(false);
                        ClientManager.getClient().disconnect(macAddress);
                        ClientManager.getClient().unregisterConnectStatusListener(macAddress, mConnectStatusListener);
                    }
                });
        // Redraws from the cached `carStateInfo` after clearing the map, so the person marker
        // disappears and the car marker is re-added. Nothing is drawn if no state has arrived yet.
        Disposable disposableLocationCar = RxView.clicks(ivCarLocation)
                .compose(RxUtil.operateDelay())  // 延迟
                .subscribe((Object o) -> {
                    locationType = location_car;
                    mBaiduMap.clear();
                    needAddPersonMarker = false;
                    needAddCarMarker = true;
                    setupLocationMapView();
                });
        // When linked, a fixed byte command goes to the device's service and characteristic UUIDs
        // with `mWriteRsp` logging the result. Otherwise the server command "CC_29" with value 1
        // is sent for `selectCarId`.
        Disposable disposableSearchCar = RxView.clicks(tvSearchCar)
                .compose(RxUtil.operateDelay())  // 延迟
                .subscribe((Object o) -> {
                    if (mConnected) {
                        ClientManager.getClient().write(mDevice.getAddress(), UUID.fromString("ee900000-5eaf-f013-e8f9-acb1eedcca6d"), UUID.fromString("ee900002-5eaf-f013-e8f9-acb1eedcca6d"), ByteUtils.stringToBytes("eeee01010003"), mWriteRsp);
                    } else {
                        getViewModel().sendCarCommand(selectCarId, "CC_29", 1);
                    }
                });
        // The BLE path writes one fixed byte string regardless of `startUpStatus`. Only the server
        // path uses the current ACC value to choose 1 or 2.
        Disposable disposableStartUp = RxView.clicks(tvStartUp)
                .compose(RxUtil.operateDelay())  // 延迟
                .subscribe((Object o) -> {
                    if (mConnected) {
                        ClientManager.getClient().write(mDevice.getAddress(), UUID.fromString("ee900000-5eaf-f013-e8f9-acb1eedcca6d"), UUID.fromString("ee900002-5eaf-f013-e8f9-acb1eedcca6d"), ByteUtils.stringToBytes("eeee01010000"), mWriteRsp);
                    } else {
                        getViewModel().sendCarCommand(selectCarId, "CC_28", (startUpStatus == 1 ? 2 : 1));
                    }
                });
        // Android needs location services on for BLE scans, so that is checked first. If Bluetooth
        // is off, it is only switched on here; the state listener from `setupBleOpenListener`
        // starts the scan once it reports open.
        Disposable disposableBlueTooth = RxView.clicks(tvBlueTooth)
                .compose(RxUtil.operateDelay())  // 延迟
                .subscribe((Object o) -> {
                    if (mConnected) {
                        ToastUtils.showShort("连接成功");
                        return;
                    }
                    if (!LocationUtil.isLocationEnabled(_mActivity)) {
                        showLocationDialog("该操作需要访问您的位置信息");
                    } else {
                        if (ClientManager.getClient().isBluetoothOpened()) {
                            searchBleDevice();
                        } else {
                            ClientManager.getClient().openBluetooth();
                        }
                    }
                });
        // When the fine-location permission is missing, the permission is requested and
        // `onRequestPermissionsResult` starts location. On that path the map is not cleared and
        // the marker flags are left as they were. Both flags are set on the granted path because
        // `clear()` also removed the car marker.
        Disposable disposableLocationPerson = RxView.clicks(ivMyLocation)
                .compose(RxUtil.operateDelay())  // 延迟
                .subscribe((Object o) -> {
                    locationType = location_person;
                    if (!LocationUtil.isLocationEnabled(_mActivity)) {
                        showLocationDialog(getString(R.string.openLocationService));

                    } else {
                        if (ContextCompat.checkSelfPermission(_mActivity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(Activity_InstallPointList.PERMISSIONS_LOCATION, Activity_InstallPointList.PERMISSIONS_LOCATION_CODE);
                        } else {
                            mBaiduMap.clear();
                            needAddPersonMarker = true;
                            needAddCarMarker = true;
                            startLocation();
                        }
                    }
                });
        // Only requests a fix here. When the fix arrives, `setupLocationMapView` sees
        // `location_route` and calls `searchRoutePlan`, which needs both the fix and the cached
        // car state.
        Disposable disposableRoute = RxView.clicks(ivRoute)
                .compose(RxUtil.operateDelay())  // 延迟
                .subscribe((Object o) -> {
                    locationType = location_route;
                    if (!LocationUtil.isLocationEnabled(_mActivity)) {
                        showLocationDialog(getString(R.string.openLocationService));

                    } else {
                        if (ContextCompat.checkSelfPermission(_mActivity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(Activity_InstallPointList.PERMISSIONS_LOCATION, Activity_InstallPointList.PERMISSIONS_LOCATION_CODE);
                        } else {
                            mBaiduMap.clear();
                            startLocation();
                        }
                    }
                });

        // The subscriptions are kept by the view model's event manager rather than by the
        // fragment.
        getViewModel().getRxEventManager().addRxEvent(disposableCarChange);
        getViewModel().getRxEventManager().addRxEvent(disposableSearchCar);
        getViewModel().getRxEventManager().addRxEvent(disposableStartUp);
        getViewModel().getRxEventManager().addRxEvent(disposableBlueTooth);
        getViewModel().getRxEventManager().addRxEvent(disposableLocationCar);
        getViewModel().getRxEventManager().addRxEvent(disposableLocationPerson);
        getViewModel().getRxEventManager().addRxEvent(disposableRoute);

        // These observers draw on `mBaiduMap` and call `geoCoder`, both created by the last two
        // calls here. LiveData delivers results only after `start()` requests them.
        setupCarListLiveData();
        setupAlarmListLiveData();
        setupCarStateLiveData();
        setupSendCarCommendLiveData();
        setupBleOpenListener();
        this.setBaiduMap();
        this.initGeoCoder();
    }

    /**
     * Log tag taken from the runtime class name.
     */
    private String TAG = getClass().getSimpleName();

    @Override
    public void start() {
        // Resets selection and marker flags so a reload picks the default car again and adds fresh
        // markers. Without a token the no-login view is shown and nothing loads. Online, the list
        // request is answered through `setupCarListLiveData`; offline, the cached table is used
        // directly.
        isFirst = true;
        needAddCarMarker = true;
        needAddPersonMarker = false;
        if (!TokenUtils.hasToken()) {
            loadService.showCallback(NoLoginCallback.class);
            return;
        }
        if (NetworkUtils.isConnected()) {
            loadService.showCallback(LoadingCallback.class);
            getViewModel().getCarList(UserInfoUtil.getId());
        } else { // 无网络情况
            initEquipmentDB();
        }
    }

    /**
     * Cancelling the old timer before creating a new one keeps only one poll running when the list
     * is reloaded. The task runs on the timer's background thread and only asks the view model for
     * data. It skips ticks while `selectCarId` is empty.
     */
    public void recycleRefresh() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (getViewModel() != null && !StringUtils.isEmpty(selectCarId)) {
                    getViewModel().getCarState(selectCarId);
                    getViewModel().getHistoryAlarmList(selectCarId, 1, 1, 1);
                }
            }
        };
        // First run after 1000 ms, then every 10000 ms. For example, polls happen at 1 s, 11 s and
        // 21 s after the list loads.
        mTimer.schedule(task, 1000, 1000 * 10); //延时1000ms后执行，每10s执行一次
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request code is handled, and only a grant starts location.
        // `locationType` was set by the click that asked for permission, so the fix is drawn in
        // that mode. A denial does nothing.
        if (requestCode == Activity_InstallPointList.PERMISSIONS_LOCATION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            }
        }
    }

    private void initPageView() {
        // Cleared first so repeated calls do not append duplicate tabs. Tab 1 is selected by
        // default.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconSelectIds[i]));
        }
        tabLock.setTabData(mTabEntities);
        tabLock.setCurrentTab(1);
        tabLock.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Without a BLE link, both tabs send "CC_2": value 1 for tab 0 and 2 for tab 1.
                // With a link, each tab writes its own fixed byte string to the same
                // characteristic.
                if (!mConnected) {
                    if (position == 0) {
                        getViewModel().sendCarCommand(selectCarId, "CC_2", 1);
                    } else {
                        getViewModel().sendCarCommand(selectCarId, "CC_2", 2);
                    }
                } else {
                    if (position == 0) {
                        ClientManager.getClient().write(mDevice.getAddress(), UUID.fromString("ee900000-5eaf-f013-e8f9-acb1eedcca6d"), UUID.fromString("ee900002-5eaf-f013-e8f9-acb1eedcca6d"), ByteUtils.stringToBytes("eeee01010001"), mWriteRsp);
                    } else {
                        ClientManager.getClient().write(mDevice.getAddress(), UUID.fromString("ee900000-5eaf-f013-e8f9-acb1eedcca6d"), UUID.fromString("ee900002-5eaf-f013-e8f9-acb1eedcca6d"), ByteUtils.stringToBytes("eeee01010002"), mWriteRsp);
                    }

                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Alpha 135 out of 255 makes both side panels about 53% opaque.
        llRightThree.getBackground().setAlpha(135);
        llRightTop.getBackground().setAlpha(135);
    }

    /**
     * Polling timer. It is replaced by `recycleRefresh` and cancelled on logout events and in
     * `onDestroy`.
     */
    private Timer mTimer;

    /**
     * 获取车辆列表liveData
     */
    private void setupCarListLiveData() {
        // On success with cars, each `CarInfo` becomes a `DB_Equipment` using the first picture's
        // file name, or "" when there are none. The whole local table is replaced so the offline
        // cache matches the server list. An empty list shows the no-equipment view, and a failed
        // request falls back to the cache.
        getViewModel().getCarListLiveData().observe(this, carInfoResultDataWrapper -> {
            if (carInfoResultDataWrapper == null) return;
            if (carInfoResultDataWrapper.isSuccess()) {
                List<CarInfo> data = carInfoResultDataWrapper.getData();
                if (data != null && data.size() > 0) {
                    List<DB_Equipment> list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        CarInfo carInfo = data.get(i);
                        String fileName = "";
                        if (carInfo.getPicList() != null && carInfo.getPicList().size() > 0) {
                            fileName = carInfo.getPicList().get(0).getFileName();
                        }
                        DB_Equipment db_equipment = new DB_Equipment(carInfo.getCycFacilityId(), carInfo.getUserId(),
                                carInfo.getIsDefault(), carInfo.getNickName(), fileName);
                        list.add(db_equipment);
                    }
                    DaoManager.getInstance().getDaoSession(_mActivity).getDB_EquipmentDao().deleteAll();
                    DaoManager.getInstance().getDaoSession(_mActivity).getDB_EquipmentDao().insertOrReplaceInTx(list);
                    initEquipmentListData(list);
                } else {
                    loadService.showCallback(NoEqupimentCallback.class);
                }
            } else {
                initEquipmentDB();
            }
        });
    }

    /**
     * 车辆列表的数据初始化
     */
    private void initEquipmentListData(List<DB_Equipment> equipmentList) {
        // A non-empty list shows content, fills the spinner and starts polling. Polling therefore
        // starts only once there is a car to poll.
        if (equipmentList != null && equipmentList.size() > 0) {
            //加载成功
            loadService.showCallback(SuccessCallback.class);
            setupCarListData(equipmentList);
            recycleRefresh();
        } else {
            loadService.showCallback(NoEqupimentCallback.class);
        }
    }

    /**
     * 从本地数据库初始化车辆数据
     */
    private void initEquipmentDB() {
        // Used both offline and after a failed list request. An empty table shows the no-equipment
        // view instead of a blank page.
        List<DB_Equipment> list_db = DaoManager.getInstance().getDaoSession(_mActivity).getDB_EquipmentDao().loadAll();
        if (list_db.size() == 0) {
            loadService.showCallback(NoEqupimentCallback.class);
            return;
        }
        initEquipmentListData(list_db);
    }

    /**
     * 初始化车辆数据
     */
    private void setupCarListData(List<DB_Equipment> list) {
        // A new adapter and listener are built on every load, replacing any earlier ones.
        adapter = new SpinnerAdapter_CarList<DB_Equipment>(list, _mActivity);
        spinnerCarSelect.setAdapter(adapter);
        spinnerCarSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // `selectCarInfo` always follows the spinner. `selectCarId` follows only the first
                // callback after `start()`; later choices wait for `btnChange`.
                selectCarInfo = (DB_Equipment) adapter.getItem(position);
                if (isFirst) {
                    selectCarId = selectCarInfo.getCycFacilityId();
                    isFirst = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Each item marked "1" is selected in turn, so when several are marked the last one wins.
        // With none marked, `selectCarId` comes from the spinner's first selection callback.
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getIsDefault())) {
                spinnerCarSelect.setSelection(i);
                selectCarId = list.get(i).getCycFacilityId();
            }
        }
    }

    /**
     * Latest car state. Its lat and lon are overwritten with Baidu coordinates on arrival, so the
     * markers and route planning read converted values.
     */
    private CarStateInfo carStateInfo;

    private void setupCarStateLiveData() {
        // Widgets are filled first, and that step does not read coordinates. The position is then
        // converted in place and a reverse geocode is started, whose result arrives in the
        // `initGeoCoder` listener. Leaving route mode clears the route and re-adds the car marker.
        // `locationType` is then always forced to car, so each successful poll turns a person or
        // route view back into the car view.
        getViewModel().getCarStateLiveData().observe(this, carStateResultDataWrapper -> {
            if (carStateResultDataWrapper == null) return;
            if (carStateResultDataWrapper.isSuccess()) {
                setupCarStateData(carStateResultDataWrapper.getData());
                carStateInfo = carStateResultDataWrapper.getData();
                if (carStateInfo != null) {
                    LatLng latLngBaidu = getGpsToBaidu(carStateInfo.getLon(), carStateInfo.getLat());
                    carStateInfo.setLon(latLngBaidu.longitude);
                    carStateInfo.setLat(latLngBaidu.latitude);
                    // Created lazily once and reused; only its location changes on each request.
                    if (reverseGeoCodeOption == null) {
                        reverseGeoCodeOption = new ReverseGeoCodeOption();
                    }
                    geoCoder.reverseGeoCode(reverseGeoCodeOption.location(latLngBaidu));
                }
                if (locationType == location_route) {
                    mBaiduMap.clear();
                    needAddCarMarker = true;
                }
                locationType = location_car;
                setupLocationMapView();
            }
        });
    }

    private void setupAlarmListLiveData() {
        // The first banner page is always a fixed Bluetooth hint of type "1". The newest alarm, if
        // any, is added as type "2". For example, three alarms give two pages and no alarms give
        // one page.
        getViewModel().getHistoryAlarmListLiveData().observe(this, alarmResultDataWrapper -> {
            if (alarmResultDataWrapper == null) return;
            if (alarmResultDataWrapper.isSuccess()) {
                List<HistoryAlarmInfo> listHisAlarm = alarmResultDataWrapper.getData().getData();
                List<HomeBannerInfo> bannerData = new ArrayList<>();
                bannerData.clear();
                HomeBannerInfo bean0 = new HomeBannerInfo();
                bean0.setBlueToothText("没网条件下可连接蓝牙操作车辆");
                bean0.setType("1");
                bannerData.add(bean0);
                if (listHisAlarm.size() >= 1) {
                    HomeBannerInfo bean1 = new HomeBannerInfo();
                    bean1.setAlarmContent(listHisAlarm.get(0).getAlarmContent());
                    bean1.setAlarmTime(listHisAlarm.get(0).getAlarmTime());
                    bean1.setType("2");
                    bannerData.add(bean1);
                }
                setupBannerData(bannerData);
            }
        });
    }

    private AdapterHomeBanner adapterHomeBanner;

    /**
     * The first call builds the adapter and configures a vertical banner with an alpha transition
     * that flips every 5000 ms. Later calls only swap the data.
     */
    private void setupBannerData(List<HomeBannerInfo> data) {
        if (adapterHomeBanner != null) {
            banner.setDatas(data);
            return;
        }
        adapterHomeBanner = new AdapterHomeBanner(data);
        banner.setAdapter(adapterHomeBanner)
                .setOrientation(Banner.VERTICAL)
                .setPageTransformer(new AlphaPageTransformer())
                .setLoopTime(5000)
                .setOnBannerListener((data1, position) -> {
                    // A type "1" page starts the same BLE flow as the Bluetooth button, but
                    // without its already-connected check. Any other page opens the alarm history
                    // with `selectCarId` as the "id" extra.
                    if ("1".equals(((HomeBannerInfo) data1).getType())) {
                        if (!LocationUtil.isLocationEnabled(_mActivity)) {
                            showLocationDialog("该操作需要访问您的位置信息");
                        } else {
                            if (ClientManager.getClient().isBluetoothOpened()) {
                                searchBleDevice();
                            } else {
                                ClientManager.getClient().openBluetooth();
                            }
                        }
                    } else {
                        IntentUtil.startActivityWithOperation(_mActivity, Activity_HistoryAlarmList.class, new IntentUtil.IntentOperation() {
                            @Override
                            public void operate(Intent intent) {
                                intent.putExtra("id", selectCarId);
                            }
                        });
                    }
                });
    }

    private void setupSendCarCommendLiveData() {
        // Only failures are reported, using the server's error message. Success gives no feedback
        // here; the next state poll shows the effect.
        getViewModel().getSendCarCommendLiveData().observe(this, carStateResultDataWrapper -> {
            if (carStateResultDataWrapper == null) return;
            if (!carStateResultDataWrapper.isSuccess()) {
                ToastUtils.showShort(carStateResultDataWrapper.getError().getErrorMessage());
            }
        });
    }

    /**
     * For each flag, a value of 1 shows the "on" view and any other value shows the "off" view.
     * Fortify 1 selects tab 0, and anything else selects tab 1.
     */
    private void setupCarStateData(CarStateInfo carStateInfo) {
        if (carStateInfo == null) {
            return;
        }
        startUpStatus = carStateInfo.getACC();
        tvStartUp.setSelected(carStateInfo.getACC() == 1);
        if (carStateInfo.getOnlineState() == 1) {
            tvOnLine.setVisibility(View.VISIBLE);
            tvOffLine.setVisibility(View.GONE);
        } else {
            tvOnLine.setVisibility(View.GONE);
            tvOffLine.setVisibility(View.VISIBLE);
        }
        if (carStateInfo.getOutsidePower() == 1) {
            tvPowerOn.setVisibility(View.VISIBLE);
            tvPowerOff.setVisibility(View.GONE);
        } else {
            tvPowerOn.setVisibility(View.GONE);
            tvPowerOff.setVisibility(View.VISIBLE);
        }
        if (carStateInfo.getFortify() == 1) {
            tabLock.setCurrentTab(0);
        } else {
            tabLock.setCurrentTab(1);
        }
        tvRemainingCapacity.setText(carStateInfo.getOutsideVoltage() + " V");
        tvBikingKilo.setText(String.valueOf(carStateInfo.getRideMileage()));
        // Integer division truncates the ride time; for example, 150 is shown as "2".
        tvBikingTime.setText(String.valueOf(carStateInfo.getRideTime() / 60));
        tvBikingSpeed.setText(String.valueOf(carStateInfo.getRideSpeed()));
    }


    /**
     * 监听蓝牙开关，打开后开始搜索设备
     */
    private void setupBleOpenListener() {
        // Kept in a field so `onDestroy` can unregister it. A scan starts every time Bluetooth
        // reports open, including when it was switched on outside this screen.
        ClientManager.getClient().registerBluetoothStateListener(mBluetoothStateListener = new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                if (openOrClosed) {
                    searchBleDevice();
                }
            }
        });
    }

    /**
     * One shared response for every scan. It collects devices, connects to the first one that
     * matches, and reports the outcome when the scan ends.
     */
    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            showWaitingView("蓝牙连接中");
            mDevices.clear();
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            // A device matches only if it advertises the name "WOECAR" and the hex text of its
            // scan record contains `selectCarId`. On a match, the status listener is registered
            // before connecting so the first status change is not missed. The scan itself keeps
            // running until it stops.
            if (!mDevices.contains(device)) {
                mDevices.add(device);
                byte[] scanRecord = device.scanRecord;
                LogUtil.e(TAG, "name === " + device.getName() + "     address" + device.getAddress());
                LogUtil.e(TAG, "rssi == " + device.rssi);
                LogUtil.e(TAG, "scanRecord == " + Arrays.toString(device.scanRecord));
                LogUtil.e(TAG, "bytesToHex === " + ScanRecordUtil.bytesToHex(scanRecord));
                String s = ScanRecordUtil.bytesToHex(scanRecord);
                if ("WOECAR".equals(device.getName()) && s.contains(selectCarId)) {
                    LogUtil.e(TAG, "scanRecordText  " + s + "   selectCarId   " + selectCarId);
                    macAddress = device.getAddress();
                    ClientManager.getClient().registerConnectStatusListener(macAddress, mConnectStatusListener);
                    mDevice = BluetoothUtils.getRemoteDevice(device.getAddress());
                    connectDeviceIfNeeded();
                    hideWaitingView();
                }

            }
        }

        @Override
        public void onSearchStopped() {
            // The toast reflects `mConnected` when the scan ends. A connection still in progress
            // at that moment counts as not connected.
            if (!mConnected) {
                hideWaitingView();
                ToastUtils.showShort("连接失败");
            } else {
                hideWaitingView();
                ToastUtils.showShort("连接成功");
            }
        }

        @Override
        public void onSearchCanceled() {

        }
    };

    /**
     * 连接前搜索蓝牙
     */
    private void searchBleDevice() {
        // Scans for BLE devices in two rounds of 5000 ms each, so `onSearchStopped` follows about
        // 10 s later.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(5000, 2).build();
        ClientManager.getClient().search(request, mSearchResponse);
    }

    /**
     * Every status change updates the flag and button state, then calls `connectDeviceIfNeeded`. A
     * dropped link is therefore reconnected until this listener is unregistered by `btnChange` or
     * `onDestroy`.
     */
    private final BleConnectStatusListener mConnectStatusListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            mConnected = (status == STATUS_CONNECTED);
            tvBlueTooth.setSelected(mConnected);
            connectDeviceIfNeeded();
        }
    };

    /**
     * Connects only while not linked, allowing 3 retries with 10 s timeouts for both connecting
     * and service discovery. The response only logs the profile; `mConnected` is set by the status
     * listener, not here.
     */
    private void connectDeviceIfNeeded() {
        if (!mConnected) {
            BleConnectOptions options = new BleConnectOptions.Builder()
                    .setConnectRetry(3)
                    .setConnectTimeout(10000)
                    .setServiceDiscoverRetry(3)
                    .setServiceDiscoverTimeout(10000)
                    .build();
            ClientManager.getClient().connect(mDevice.getAddress(), options, new BleConnectResponse() {
                @Override
                public void onResponse(int code, BleGattProfile data) {
                    BluetoothLog.v(String.format("profile:\n%s", data));
                }
            });
        }
    }

    /**
     * Shared by every BLE write. Code 0 is logged as success and anything else as failure; nothing
     * is shown to the user.
     */
    private final BleWriteResponse mWriteRsp = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            if (code == 0) {
                LogUtil.e(TAG, "success");
            } else {
                LogUtil.e(TAG, "failed");
            }
        }
    };

    /**
     * Hides the scale, zoom and compass controls, and zooms double taps around the map centre. The
     * starting zoom is 18, the same level `setupLocationMapView` restores on each draw.
     */
    private void setBaiduMap() {

        // 获取地图控制器
        mBaiduMap = mMapView.getMap();
        // 去掉比例尺和缩放控件
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        // 获取地图的设置
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        // 不显示指南针
        uiSettings.setCompassEnabled(false);
        // 双击放大地图时将地图中心点作为放大的中心点
        uiSettings.setEnlargeCenterWithDoubleClickEnable(true);
        // 缩放级别
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(18.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private GeoCoder geoCoder;
    private ReverseGeoCodeOption reverseGeoCodeOption;

    /**
     * Only reverse geocoding is used. The address parts are joined with no separators, and a null
     * result or missing detail leaves the previous text in place.
     */
    private void initGeoCoder() {
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (reverseGeoCodeResult == null) {
                    return;
                }
                ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
                if (addressDetail == null) {
                    return;
                }
                tvLocationDes.setText(addressDetail.province +
                        addressDetail.city + addressDetail.district +
                        addressDetail.street + addressDetail.streetNumber);
            }
        });
    }

    private LocationClient locationClient;

    /**
     * Uses the default options from `LocationService`. Every fix goes to `mListener`, which draws
     * according to the current `locationType`.
     */
    private void startLocation() {
        // Each call stops the previous client, then creates and starts a new one.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this.mListener);
            locationClient.stop();
        }
        locationClient = new LocationClient(getActivity());
        //声明LocationClient类实例并配置定位参数
        locationClient.registerLocationListener(this.mListener);
        LocationClientOption option = LocationService.getDefaultLocationClientOption();
        locationClient.setLocOption(option);
        //启动定位
        locationClient.start();

    }

    /**
     * 提示打开定位服务，确认后跳转到系统定位设置
     */
    private void showLocationDialog(String message) {
        // Confirming dismisses the dialog and opens the system location settings with the
        // install-point request code; cancelling only dismisses it.
        new DialogLocation.Builder(_mActivity, message)
                .setListener(new DialogLocation.OnListener() {
                    @Override
                    public void onToOpen(BaseDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        startActivityForResult(intent, Activity_InstallPointList.PERMISSIONS_LOCATION_SERVICE);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Last accepted fix. It is the person marker position and the route's start.
     */
    private BDLocation bdLocation;

    /**
     * 实现定位回调
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Three failure types are rejected. Any other type is stored and drawn, so each
            // delivered fix moves the person marker or, in route mode, plans the route again.
            if (location != null && location.getLocType() != BDLocation.TypeServerError &&
                    location.getLocType() != BDLocation.TypeOffLineLocationFail &&
                    location.getLocType() != BDLocation.TypeCriteriaException) {
                bdLocation = location;
                setupLocationMapView();
                LogUtil.e(TAG, "定位 lat == " + location.getLatitude() + "  lon == " + location.getLongitude());
                LogUtil.e(TAG, "CoorType == " + location.getCoorType());
                LogUtil.e(TAG, "LocType == " + location.getLocType());
            }
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            hideWaitingView();
            StringBuffer sb = new StringBuffer(256);
            sb.append("locType:" + locType);
            sb.append("\n");
            sb.append("诊断结果: ");
            if (locType == BDLocation.TypeNetWorkLocation) {
                if (diagnosticType == 1) {
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好" + "\n");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好" + "\n");
                    sb.append(diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeOffLineLocationFail) {
                if (diagnosticType == 3) {
                    sb.append("定位失败，请您检查您的网络状态" + "\n");
                    sb.append(diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeCriteriaException) {
                if (diagnosticType == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据" + "\n");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位" + "\n");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试" + "\n");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试" + "\n");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据" + "\n");
                    sb.append(diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeServerError) {
                if (diagnosticType == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限" + "\n");
                    sb.append(diagnosticMessage);
                }
            }
            LogUtil.e(TAG, "sb == " + sb.toString());
        }

    };

    private RoutePlanSearch mSearch;

    /**
     * Needs both the car state and a phone fix, and returns silently otherwise. The previous
     * search is destroyed so only one listener stays active. The map is cleared before the walking
     * search from the phone to the car's converted position.
     */
    private void searchRoutePlan() {
        if (carStateInfo == null || bdLocation == null) {
            return;
        }
        // 初始化搜索模块，注册搜索事件监听
        if (mSearch != null) {
            mSearch.destroy();
        }
        mBaiduMap.clear();
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
        PlanNode stNode = PlanNode.withLocation(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
        PlanNode enNode = PlanNode.withLocation(new LatLng(carStateInfo.getLat(), carStateInfo.getLon()));
        mSearch.walkingSearch((new WalkingRoutePlanOption())
                .from(stNode)
                .to(enNode));
    }

    private Marker markerCar;
    private Marker markerPerson;

    /**
     * Resets zoom to 18 on every call, then draws by `locationType`. In person and car modes, an
     * existing marker is moved unless its flag asks for a new overlay. The flag is cleared after
     * adding, so later updates only move the marker, and the map is centred on it. The function
     * returns early if that mode has no position yet.
     */
    private void setupLocationMapView() {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(18.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        LatLng llA;
        MarkerOptions ooA;
        if (locationType == location_person) {
            if (bdLocation == null) {
                return;
            }
            llA = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            ooA = new MarkerOptions().position(llA).icon(bitmapPerson);
            // 在地图上添加Maker，并显示
            // 判断是否需要添加新的覆盖物。  false 为移动人的当前位置
            if (markerPerson != null && !needAddPersonMarker) {
                markerPerson.setPosition(llA);
            } else {
                needAddPersonMarker = false;
                markerPerson = (Marker) mBaiduMap.addOverlay(ooA);
            }
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(llA));
        } else if (locationType == location_car) {
            if (carStateInfo == null) {
                return;
            }
            llA = new LatLng(carStateInfo.getLat(), carStateInfo.getLon());
            ooA = new MarkerOptions().position(llA).icon(bitmapCar);
            // 在地图上添加Maker，并显示
            // 判断是否需要添加新的覆盖物。  false 为移动车的当前位置
            if (markerCar != null && !needAddCarMarker) {
                markerCar.setPosition(llA);
            } else {
                needAddCarMarker = false;
                markerCar = (Marker) mBaiduMap.addOverlay(ooA);
            }
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(llA));
        } else if (locationType == location_route) {
            searchRoutePlan();
        } else if (locationType == location_null) {

        }
    }


    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        // Draws only the first route line and zooms the map to fit it. With no route lines the map
        // stays empty, because `searchRoutePlan` has already cleared it.
        WalkingRouteOverlay overlay = new WalkingRouteOverlay(mBaiduMap);
        if (walkingRouteResult.getRouteLines() != null && walkingRouteResult.getRouteLines().size() > 0) {
            overlay.setData(walkingRouteResult.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    /**
     * Never called here, since only walking searches are started.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(Event event) {
        // 1000 reloads from `start()`. 1001 stops polling and shows the no-login view. 6000 only
        // requests the car list again, without resetting the selection flags.
        switch (event.getCode()) {
            case 1000:
                start();
                break;
            case 1001:
                if (mTimer != null) {
                    mTimer.cancel();
                }
                loadService.showCallback(NoLoginCallback.class);
                break;
            case 6000:
                getViewModel().getCarList(UserInfoUtil.getId());
                break;
        }
    }

    @Override
    public void initNoNetworkEvent() {
        // The no-network view replaces the page only while no car list has been shown, i.e.
        // `adapter` is still null. Otherwise the last data stays on screen.
        getViewModel().getNoNetworkLiveData().observe(this, aBoolean -> {
            if (aBoolean == null) return;
            if (adapter == null) {
                loadService.showCallback(NoNetWorkCallback.class);
            }
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Mirrors the view model's show and hide requests with the shared waiting view and the
        // common loading text.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, showOrDismissHolder -> {
            if (showOrDismissHolder == null) return;
            if (showOrDismissHolder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }


    /**
     * The Baidu `MapView` must receive the fragment's resume, pause and destroy calls; the null
     * checks cover calls before view binding.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases everything this screen started: the map, location client, poll timer, geocoder,
        // route search, Bluetooth state listener and any BLE link with its listener.
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(mListener);
            locationClient.stop();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mBluetoothStateListener != null) {
            ClientManager.getClient().unregisterBluetoothStateListener(mBluetoothStateListener);
        }
        if (macAddress != null) {
            ClientManager.getClient().unregisterConnectStatusListener(macAddress, mConnectStatusListener);
            ClientManager.getClient().disconnect(macAddress);
        }
    }

    /**
     * Converts raw GPS (WGS-84) coordinates into Baidu map coordinates. It takes longitude first,
     * but builds `LatLng` as (lat, lon), so callers must pass (`getLon()`, `getLat()`) as the
     * state observer does.
     */
    private LatLng getGpsToBaidu(double lon, double lat) {
        //定义坐标转换
        CoordinateConverter converter = new CoordinateConverter();
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // sourceLatLng待转换坐标
        LatLng sourceLatLng = new LatLng(lat, lon);
        converter.coord(sourceLatLng);
        return converter.convert();
    }

}
