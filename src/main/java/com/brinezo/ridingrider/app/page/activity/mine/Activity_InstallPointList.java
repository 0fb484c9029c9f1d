/*
 * Lists installation points for one district, where the district comes from a device location fix
 * or from a manual address dialog, and lets the user pay to bind a chosen point. initEvents sets
 * up click streams and three LiveData observers. It then prompts for location services, requests
 * fine-location permission, or starts the location client; each failure path falls back to
 * loadCurrentArea with the stored district fields. Picking a row stores installId and installName
 * and opens a confirm dialog whose flag becomes payWay and is sent with submitInstallOrder. The
 * order response is turned into a JSON payload for PayUtil. Payment completion arrives through the
 * pay_result extra in onActivityResult or, for pay ways 1 and 2, through a getPayStatus poll in
 * onResume keyed by merOrderId.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chinaums.pppay.unify.WXPayResultListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_InstallLocationList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_InstallPointList;
import com.brinezo.ridingrider.app.repository.bean.AppPayRequestInfo;
import com.brinezo.ridingrider.app.repository.bean.InstallLocationInfo;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;
import com.brinezo.ridingrider.app.repository.bean.PayOrderInfo;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogAddress;
import com.brinezo.ridingrider.app.widget.dialog.DialogLocation;
import com.brinezo.ridingrider.app.widget.dialog.DialogTips;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.LocationService;
import com.brinezo.ridingrider.utils.LocationUtil;
import com.brinezo.ridingrider.utils.LogUtil;
import com.brinezo.ridingrider.utils.PayUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The WXPayResultListener callback is left empty, so payment outcomes are handled only by
 * onActivityResult and the pay-status observer.
 */
public class Activity_InstallPointList extends BaseActivity<ViewModel_InstallPointList> implements WXPayResultListener {
    /**
     * Request code for the runtime permission prompt, matched in onRequestPermissionsResult; 21
     * below is the code for the system location settings screen, matched in onActivityResult.
     */
    public static final int PERMISSIONS_LOCATION_CODE = 20;
    public static final int PERMISSIONS_LOCATION_SERVICE = 21;
    /**
     * Only fine location is requested, and onRequestPermissionsResult inspects only
     * grantResults[0].
     */
    public static final String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAreaName)
    TextView tvAreaName;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Adapter_InstallLocationList adapterInstallLocationList;
    //地址发生变化的数据
    int areaCode = 110101;
    String provinceName = "北京市";
    String cityName = "北京市";
    String areaName = "东城区";
    /**
     * Set when a row's choose button is clicked and read when the confirm dialog builds its title
     * and submits the order.
     */
    private String installId;
    private String installName;
    /**
     * Holds the flag returned by the confirm dialog. The submit observer and onResume branch on
     * it.
     */
    private int payWay;

    private double price;
    private String goodsId;
    /**
     * Stored only for pay ways 1 and 2. A non-empty value is what makes onResume poll the payment
     * status.
     */
    private String merOrderId;
    /**
     * Set once the paid dialog has been shown through the status observer, and never cleared, so
     * later resumes stop polling.
     */
    private boolean payDialogShow = false;
    private String TAG = getClass().getSimpleName();

    @Override
    public ViewModel_InstallPointList initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_InstallPointList.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_installpointlist;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).
                fitsSystemWindows(true).
                statusBarDarkFont(true).
                init();
    }

    @Override
    public void initEvents() {
        // price falls back to 0 when the extra is absent. Both values go unchanged into
        // submitInstallOrder, and price fills both amount arguments there.
        goodsId = getIntent().getStringExtra("goodsId");
        price = getIntent().getDoubleExtra("price", 0);
        // 标题
        tvTitle.setText(getString(R.string.installtionPointBind));
        // Both click subscriptions are handed to the view model's RxEventManager below rather than
        // kept in this activity.
        Disposable subscribe = RxView.clicks(ivBack)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    finish();
                });
        Disposable subscribe2 = RxView.clicks(llLocation)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // The dialog is seeded with the current province and city. On selection, code2
                    // becomes the area code and the other code argument is ignored.
                    new DialogAddress.Builder(this)
                            .setTitle(getString(R.string.pleaseSelectLocation))
                            .setProvince(provinceName)
                            .setCity(cityName)
                            .setListener(new DialogAddress.OnListener() {
                                @Override
                                public void onSelected(BaseDialog dialog, String province1, String city1, String area1, int viewId, int code, int code2) {
                                    tvAreaName.setText(area1);
                                    provinceName = province1;
                                    cityName = city1;
                                    areaName = area1;
                                    areaCode = code2;
                                    // The loading state is shown before the request so the list
                                    // area does not keep showing the previous district's rows.
                                    loadService.showCallback(LoadingCallback.class);
                                    getViewModel().getInstallAreaList(areaCode);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                }
                            })
                            .show();
                });
        // 添加 RxEvent
        getViewModel().getRxEventManager().addRxEvent(subscribe);
        getViewModel().getRxEventManager().addRxEvent(subscribe2);
        // 订阅安装点列表监听
        setupServiceListLiveData();
        // 订阅提交安装单监听
        setupSubmitInstallOrderLiveData();
        // 订阅支付监听
        setupPayStatusLiveData();
        // The client must exist before any branch below, because the permission and settings
        // callbacks call locationClient.start() later. The field is declared near the end of the
        // class.
        locationClient = new LocationClient(this);
        //注册监听函数
        locationClient.registerLocationListener(mListener);
        //获取Option对象
        LocationClientOption option = LocationService.getDefaultLocationClientOption();
        //将option对象传递给客户端对象
        locationClient.setLocOption(option);
        // There are three outcomes: services off shows the settings prompt, permission granted
        // starts locating, and permission missing asks for it. Each later result ends in either a
        // location fix or loadCurrentArea.
        if (!LocationUtil.isLocationEnabled(this)) {
            // 手机未打开位置服务,进行弹框提示
            showLocationDialog();
        } else {
            // 手机已经打开位置服务，判断是否已经授权
            boolean isHasAllPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (isHasAllPermission) {
                showWaitingView("");
                locationClient.start();//开启定位
            } else {
                // 检查权限
                ActivityCompat.requestPermissions(this, PERMISSIONS_LOCATION, PERMISSIONS_LOCATION_CODE);
            }
        }
    }

    /**
     * The null and error paths hide the waiting view and load the list for the default or
     * previously chosen district.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null result and the three failure types get the same fallback: the stored or
            // default district is shown and queried.
            if (location == null) {
                hideWaitingView();
                loadCurrentArea();
            } else if (location.getLocType() == BDLocation.TypeServerError || location.getLocType() == BDLocation.TypeCriteriaException || location.getLocType() == BDLocation.TypeOffLineLocationFail) {
                //网络错误
                hideWaitingView();
                loadCurrentArea();
            } else {
                // A successful fix overwrites the stored names even when the ad code turns out to
                // be missing below.
                provinceName = location.getProvince();
                cityName = location.getCity();
                areaName = location.getDistrict();
                // Without an ad code there is no area code to query, so the empty state is shown
                // and no request is sent.
                if (location.getAdCode() == null) {
                    loadService.showCallback(EmptyCallback.class);
                    hideWaitingView();
                    return;
                }
                // The ad code string is read as the numeric area code; for example "110101"
                // becomes 110101, which is then sent to getInstallAreaList.
                areaCode = Integer.parseInt(location.getAdCode());
                loadService.showCallback(LoadingCallback.class);
                getViewModel().getInstallAreaList(areaCode);
                tvAreaName.setText(areaName);
                hideWaitingView();
            }
            // This runs after every branch except the early return, so the waiting view is hidden
            // again even where a branch already hid it.
            hideWaitingView();
        }

        /**
         * 定位诊断信息回调，诊断信息可辅助分析定位失败原因。
         *
         * @param locType   定位类型
         * @param diagnosis 诊断类型
         * @param message   诊断信息
         */
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosis, String message) {
            // The diagnostic only hides the waiting view and logs a message. A hint text is added
            // only for the listed locType and diagnosis pairs; for example TypeNetWorkLocation
            // with diagnosis 2 adds the Wi-Fi hint followed by the SDK message, and any other pair
            // logs just the locType header.
            super.onLocDiagnosticMessage(locType, diagnosis, message);
            hideWaitingView();
            StringBuffer sb = new StringBuffer(256);
            sb.append("locType:" + locType);
            sb.append("\n诊断结果: ");
            if (locType == BDLocation.TypeNetWorkLocation) {
                if (diagnosis == 1) {
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好\n");
                    sb.append(message);
                } else if (diagnosis == 2) {
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好\n");
                    sb.append(message);
                }
            } else if (locType == BDLocation.TypeOffLineLocationFail) {
                if (diagnosis == 3) {
                    sb.append("定位失败，请您检查您的网络状态\n");
                    sb.append(message);
                }
            } else if (locType == BDLocation.TypeCriteriaException) {
                if (diagnosis == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据\n");
                    sb.append(message);
                } else if (diagnosis == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位\n");
                    sb.append(message);
                } else if (diagnosis == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试\n");
                    sb.append(message);
                } else if (diagnosis == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试\n");
                    sb.append(message);
                } else if (diagnosis == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据\n");
                    sb.append(message);
                }
            } else if (locType == BDLocation.TypeServerError) {
                if (diagnosis == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限\n");
                    sb.append(message);
                }
            }
            LogUtil.e(TAG, "sb == " + sb.toString());
        }
    };

    /**
     * Shows the current district's name and loads its installation points.
     */
    private void loadCurrentArea() {
        // Shared fallback for a null or failed fix, denied permission, and a cancelled or
        // still-disabled location service. It always queries the stored areaCode.
        tvAreaName.setText(areaName);
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getInstallAreaList(areaCode);
    }

    /**
     * Opening settings with PERMISSIONS_LOCATION_SERVICE makes onActivityResult re-check the
     * service when the user returns. Cancel loads the stored district instead.
     */
    private void showLocationDialog() {
        new DialogLocation.Builder(this, getString(R.string.openLocationService))
                .setListener(new DialogLocation.OnListener() {
                    @Override
                    public void onToOpen(BaseDialog dialog) {
                        dialog.dismiss();
                        Intent intent2 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent2, PERMISSIONS_LOCATION_SERVICE);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                        loadCurrentArea();
                    }
                }).show();
    }

    /**
     * Type 3 is the pre-payment confirmation naming the chosen point, and type 4 is the notice
     * shown after payment succeeds. Any other type gets only the button labels, with an empty
     * title and message.
     */
    private void showBindDialog(int type, OrderInfo orderInfo) {
        String title = "";
        String message = "";
        String cancel = "";
        String confirm = "";
        switch (type) {
            case 3:
                title = "您选择的是" + installName + "安装点,";
                message = "支付完成即可去安装点安装!";
                cancel = getString(R.string.cancel);
                confirm = getString(R.string.pay);
                break;
            case 4:
                title = "支付完成,请在线下完成安装。";
                message = "祝您骑行愉快!";
                cancel = getString(R.string.cancel);
                confirm = getString(R.string.confirm);
                break;
            default:
                cancel = getString(R.string.cancel);
                confirm = getString(R.string.confirm);
                break;
        }
        // type is also passed to DialogTips, and the flag it returns on confirm is treated as the
        // pay way for type 3.
        new DialogTips.Builder(this, title, message, cancel, confirm, type).setListener(new DialogTips.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog, int flag) {
                dialog.dismiss();
                //支付方式 微信：1 支付宝：2 云闪付：3
                switch (type) {
                    case 3:
                        // payWay is assigned right after this call, and the submit observer reads
                        // it when the response is delivered.
                        getViewModel().submitInstallOrder(installId, goodsId, 1, price, price, flag);
                        payWay = flag;
                        break;
                    case 4:
                        dialog.dismiss();
                        break;
                }
            }
        }).show();
    }

    @Override
    public View getRegisterLoadSir() {
        // The loading, empty, error and no-network states therefore replace only the list, not the
        // title or district bar.
        return recyclerView;
    }

    @Override
    public void onNetReload(View v) {
        // Retry repeats the query for whichever area code was last stored.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getInstallAreaList(areaCode);
    }

    @Override
    public void start() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e(TAG, "onResume");
        // Polls only after an order was created with pay way 1 or 2 and before the paid dialog has
        // appeared. Pay way 3 never stores merOrderId, so it relies on onActivityResult.
        if (!StringUtils.isEmpty(merOrderId) && (payWay == 1 || payWay == 2)) {
            if (!payDialogShow) {
                getViewModel().getPayStatus(merOrderId);
            }
        }
    }

    /**
     * 订阅支付状态
     */
    private void setupPayStatusLiveData() {
        ViewModel_InstallPointList viewModel = getViewModel();
        viewModel.getPayStatusLiveData().observe(this, wrapper -> {
            if (wrapper == null) return;
            // All three conditions must hold, including the exact message text; any other response
            // is ignored without feedback.
            if (wrapper.isSuccess() && wrapper.getCode() == 200 && "支付成功".equals(wrapper.getMessage())) {
                // Every row's choose button is disabled so a paid order cannot be bound again;
                // rows whose button view is not found are skipped.
                for (int i = 0; i < adapterInstallLocationList.getItemCount(); i++) {
                    View viewByPosition = adapterInstallLocationList.getViewByPosition(i, R.id.btnChoose);
                    if (viewByPosition != null) {
                        viewByPosition.setEnabled(false);
                    }
                }
                showBindDialog(4, null);
                payDialogShow = true;
            }
        });
    }

    /**
     * 订阅列表
     */
    private void setupServiceListLiveData() {
        ViewModel_InstallPointList viewModel = getViewModel();
        viewModel.getServiceListLiveData().observe(this, wrapper -> {
            if (wrapper == null) return;
            // On failure the error state replaces the list and the error message is toasted.
            if (wrapper.isSuccess()) {
                loadService.showSuccess();
                List<InstallLocationInfo> data = wrapper.getData();
                setupInstallLocationListData(data);
            } else {
                loadService.showCallback(ErrorCallback.class);
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }
        });
    }

    /**
     * 订阅支付
     */
    private void setupSubmitInstallOrderLiveData() {
        ViewModel_InstallPointList viewModel = getViewModel();
        viewModel.getSubmitInstallOrderLiveData().observe(this, wrapper -> {
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess()) {
                PayOrderInfo data = wrapper.getData();
                // A missing order body or a missing app pay request both show the same
                // abnormal-order toast, and no payment is started.
                if (data == null) {
                    //数据异常
                    ToastUtils.showShort(getString(R.string.orderAbnormal));
                    return;
                }
                AppPayRequestInfo appPayRequest = data.getAppPayRequest();
                if (appPayRequest == null) {
                    //数据异常
                    ToastUtils.showShort(getString(R.string.orderAbnormal));
                    return;
                }
                //支付方式 微信：1 支付宝：2 云闪付：3
                if (payWay == 1) {
                    //微信
                    merOrderId = data.getMerOrderId();
                    // Pay way 1 copies appid and partnerid but not msgType or an app scheme. Pay
                    // way 2 below does the reverse, setting msgType and a fixed scheme.
                    AppPayRequestInfo info = new AppPayRequestInfo();
                    info.setMiniuser(appPayRequest.getMiniuser());
                    info.setPackageStr(appPayRequest.getPackages());
                    info.setMinipath(appPayRequest.getMinipath());
                    info.setAppid(appPayRequest.getAppid());
                    info.setSign(appPayRequest.getSign());
                    info.setPartnerid(appPayRequest.getPartnerid());
                    info.setPrepayid(appPayRequest.getPrepayid());
                    info.setNoncestr(appPayRequest.getNoncestr());
                    info.setTimestamp(appPayRequest.getTimestamp());
                    // With HTML escaping disabled, characters such as '=' and '&' in sign or
                    // package values stay literal in the JSON instead of becoming unicode escapes.
                    Gson build = new GsonBuilder().disableHtmlEscaping().create();
                    String toJson = build.toJson(info);
                    LogUtil.e(TAG, "微信 ===== " + toJson);
                    PayUtil.payWX(this, toJson);
                } else if (payWay == 2) {
                    //支付宝
                    merOrderId = data.getMerOrderId();
                    AppPayRequestInfo info = new AppPayRequestInfo();
                    info.setMiniuser(appPayRequest.getMiniuser());
                    info.setMsgType(appPayRequest.getMsgType());
                    info.setPackageStr(appPayRequest.getPackages());
                    info.setMinipath(appPayRequest.getMinipath());
                    info.setAppScheme("qmfpppay");
                    info.setSign(appPayRequest.getSign());
                    info.setPrepayid(appPayRequest.getPrepayid());
                    info.setNoncestr(appPayRequest.getNoncestr());
                    info.setTimestamp(appPayRequest.getTimestamp());
                    Gson build = new GsonBuilder().disableHtmlEscaping().create();
                    String toJson = build.toJson(info);
                    LogUtil.e(TAG, "支付宝 ===== " + toJson);
                    PayUtil.payAliPayMiniPro(this, toJson);
                } else if (payWay == 3) {
                    //云闪付
                    AppPayRequestInfo info = new AppPayRequestInfo();
                    info.setTn(appPayRequest.getTn());
                    Gson build = new GsonBuilder().disableHtmlEscaping().create();
                    String toJson = build.toJson(info);
                    LogUtil.e(TAG, "云闪付 ===== " + toJson);
                    PayUtil.payCloudQuickPay(this, toJson);
                }
            } else {
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }
        });
    }

    /**
     * 绑定列表
     */
    private void setupInstallLocationListData(List<InstallLocationInfo> data) {
        // For null or empty data the empty state is shown and the existing adapter, if any, is
        // left in place behind it.
        if (data == null || data.size() == 0) {
            loadService.showCallback(EmptyCallback.class);
            return;
        }
        // 设置adapter
        adapterInstallLocationList = new Adapter_InstallLocationList(R.layout.item_installlocation, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterInstallLocationList);
        Disposable subscribe = adapterInstallLocationList.getRxOnItemClickListener()
                .compose(RxUtil.operateDelay())
                .subscribe(event -> {
                    // Only event type 1 (the choose button) is handled; other item events are
                    // ignored.
                    if (event.which() == 1) {
                        installName = ((InstallLocationInfo) event.data()).getInstallName();
                        installId = ((InstallLocationInfo) event.data()).getInstallId();
                        showBindDialog(3, null);
                    }
                });
        // 设置rx事件 RxEventManager
        getViewModel().getRxEventManager().addRxEvent(subscribe);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_LOCATION_CODE) {
            // An empty result array, which the platform gives when the prompt is interrupted, is
            // treated the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission alone is not enough, because the location service may have been
                // switched off while the prompt was showing.
                if (LocationUtil.isLocationEnabled(this)) {
                    // 手机已经打开位置服务，并且拥有定位权限，直接开启百度定位
                    showWaitingView("");
                    locationClient.start();//开启定位
                } else {
                    // 手机未打开位置服务,进行弹框提示
                    showLocationDialog();
                }
            } else {
                //获取数据 将地址显示到当前页面
                loadCurrentArea();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PERMISSIONS_LOCATION_SERVICE) {
            //请检查是否开启位置服务

            LogUtil.e(TAG, "data  " + data);
            // Permission is not re-checked here; only the location service switch is.
            if (LocationUtil.isLocationEnabled(this)) {
                // 手机已经打开位置服务，并且拥有定位权限，直接开启百度定位
                showWaitingView("");
                locationClient.start();//开启定位
            } else {
                loadCurrentArea();
            }
        }
        // Payment results are read from any returned intent that carries one, whatever the request
        // code. Matching is case-insensitive, and values other than success, fail and cancel are
        // ignored.
        if (data != null && data.getStringExtra("pay_result") != null) {
            Bundle bundle = data.getExtras();
            String pay = bundle.getString("pay_result");
            // Success disables the rows and shows the paid dialog like the status observer does,
            // but it does not set payDialogShow.
            if (pay.equalsIgnoreCase("success")) {
                for (int i = 0; i < adapterInstallLocationList.getItemCount(); i++) {
                    View viewByPosition = adapterInstallLocationList.getViewByPosition(i, R.id.btnChoose);
                    if (viewByPosition != null) {
                        viewByPosition.setEnabled(false);
                    }
                }
                showBindDialog(4, null);
            } else if (pay.equalsIgnoreCase("fail")) {
                ToastUtils.showShort("支付失败");
            } else if (pay.equalsIgnoreCase("cancel")) {
                ToastUtils.showShort("支付取消");
            }
        }
    }

    /**
     * Created in initEvents and released in onDestroy.
     */
    private LocationClient locationClient;

    @Override
    public void initNoNetworkEvent() {
        // The no-network state is shown before the null check, so even a null message switches the
        // list to that state.
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            loadService.showCallback(NoNetWorkCallback.class);
            if (s == null) return;
            ToastUtils.showShort(s);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // A null holder is ignored; otherwise the holder's flag alone decides whether the shared
        // loading text is shown or the view is hidden.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, holder -> {
            if (holder == null) return;
            if (holder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    @Override
    public void onResponse(Context context, BaseResp baseResp) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is unregistered before stop so that no callback reaches this activity after
        // it is destroyed.
        if (null != locationClient) {
            locationClient.unRegisterLocationListener(mListener);
            locationClient.stop();
        }
    }
}
