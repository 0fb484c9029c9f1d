/*
 * Vehicle detail screen. It loads one car by the "id" extra, shows its nickname, device id and
 * first picture, and opens related screens from its rows: modify info, alarm setting, push
 * setting, alarm history and parameter setting. Every navigation reads the carInfo field, which
 * only the LiveData observer fills after a successful load with data, so taps before that do
 * nothing. start, onNetReload and event code 6000 all request the same car again, and the observer
 * redraws the views from each new result.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_UpdateCarInfo;
import com.brinezo.ridingrider.app.repository.bean.CarInfo;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.utils.IntentUtil;

import io.reactivex.disposables.Disposable;

public class Activity_CarDetail extends BaseActivity<ViewModel_UpdateCarInfo> {
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.rlCarBaseData)
    RelativeLayout rlCarBaseData;
    @BindView(R.id.ivCarPortrait)
    RadiusImageView ivCarPortrait;
    @BindView(R.id.tvCarName)
    TextView tvCarName;
    @BindView(R.id.tvCarID)
    TextView tvCarID;
    /**
     * Id from the intent; used for every car-info request, including reloads triggered by events.
     */
    private String id;
    /**
     * Null until the first successful load. It is replaced on every later successful load that carries data.
     */
    CarInfo carInfo;
    @BindView(R.id.ll_alarmSetting)
    LinearLayout llAlarmSetting;
    @BindView(R.id.ll_historyAlarm)
    LinearLayout llHistoryAlarm;
    @BindView(R.id.ll_paramSetting)
    LinearLayout llParamSetting;
    @BindView(R.id.ll_pushSetting)
    LinearLayout ll_pushSetting;

    @Override
    public int getLayout() {
        return R.layout.activity_cardetail;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public ViewModel_UpdateCarInfo initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_UpdateCarInfo.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initEvents() {
        // Read here before any click or load can run, since all of them depend on this id.
        id = getIntent().getStringExtra("id");

        Disposable disposable1 = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());

        // Opening the edit screen passes the device id and the default flag of the loaded car; the
        // null check inside the subscriber does the job the filter does for the other rows.
        Disposable disposable2 = RxView.clicks(rlCarBaseData)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    if (carInfo == null) return;

                    IntentUtil.startActivityWithOperation(Activity_CarDetail.this, Activity_ModifyCarInfo.class, new IntentUtil.IntentOperation() {
                        @Override
                        public void operate(Intent intent) {
                            intent.putExtra("id", carInfo.getCycFacilityId());
                            intent.putExtra("isDefault", carInfo.getIsDefault());
                        }
                    });

                });

        // The extra passed on is carInfo's cycFacilityId, not the id this screen was opened with,
        // so the two could differ if the server returns another value.
        Disposable disposable3 = RxView.clicks(llAlarmSetting)
                .compose(RxUtil.operateDelay())
                .filter(o -> carInfo != null)  // 详情未加载时不响应
                .subscribe(o -> IntentUtil.startActivityWithOperation(Activity_CarDetail.this, Activity_CarAlarmSetting.class, new IntentUtil.IntentOperation() {
                    @Override
                    public void operate(Intent intent) {
                        intent.putExtra("id", carInfo.getCycFacilityId());
                    }
                }));

        Disposable disposable4 = RxView.clicks(ll_pushSetting)
                .compose(RxUtil.operateDelay())
                .filter(o -> carInfo != null)  // 详情未加载时不响应
                .subscribe(o -> IntentUtil.startActivityWithOperation(Activity_CarDetail.this, Activity_CarPushSetting.class, new IntentUtil.IntentOperation() {
                    @Override
                    public void operate(Intent intent) {
                        intent.putExtra("id", carInfo.getCycFacilityId());
                    }
                }));


        Disposable disposable5 = RxView.clicks(llHistoryAlarm)
                .compose(RxUtil.operateDelay())
                .filter(o -> carInfo != null)  // 详情未加载时不响应
                .subscribe(o -> IntentUtil.startActivityWithOperation(Activity_CarDetail.this, Activity_HistoryAlarmList.class, new IntentUtil.IntentOperation() {
                    @Override
                    public void operate(Intent intent) {
                        intent.putExtra("id", carInfo.getCycFacilityId());
                    }
                }));

        Disposable disposable6 = RxView.clicks(llParamSetting)
                        .compose(RxUtil.operateDelay())
                        .filter(o -> carInfo != null)  // 详情未加载时不响应
                                .subscribe(o -> {
                                    IntentUtil.startActivityWithOperation(Activity_CarDetail.this, Activity_ParamSetting.class, new IntentUtil.IntentOperation() {
                                        @Override
                                        public void operate(Intent intent) {
                                            intent.putExtra("id", carInfo.getCycFacilityId());
                                        }
                                    });
                                });


        // All six subscriptions go to the view model's RxEventManager; this class keeps no
        // reference to them.
        getViewModel().getRxEventManager().addRxEvent(disposable1);
        getViewModel().getRxEventManager().addRxEvent(disposable2);
        getViewModel().getRxEventManager().addRxEvent(disposable4);
        getViewModel().getRxEventManager().addRxEvent(disposable3);
        getViewModel().getRxEventManager().addRxEvent(disposable5);
        getViewModel().getRxEventManager().addRxEvent(disposable6);


        setupCarInfoLiveData();

    }

    /**
     * Unlike start, a reload from this event shows no loading page, so the current content stays
     * visible until the observer updates it.
     */
    @Override
    public void onReceiveEvent(Event event) {
        switch (event.getCode()) {
            // event 6000: reload the car info
            case 6000:
                getViewModel().getCarInfo(id);

                break;
            default:
                break;
        }
    }

    @Override
    public View getRegisterLoadSir() {
        return llRoot;
    }

    /**
     * Has the same effect as start, as a retry from the error page.
     */
    @Override
    public void onNetReload(View v) {
        loadService.showCallback(LoadingCallback.class);

        getViewModel().getCarInfo(id);
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);

        getViewModel().getCarInfo(id);
    }

    private void setupCarInfoLiveData() {
        // The lambda parameter shadows the carInfo field, so the field is reached through
        // Activity_CarDetail.this.
        getViewModel().getCarInfoLiveData().observe(this, carInfo -> {
            if (carInfo == null) {
                return;
            }

            if (carInfo.isSuccess()) {
                loadService.showCallback(SuccessCallback.class);

                // A successful response without data shows the success page but leaves the
                // previous carInfo and views unchanged.
                if (carInfo.getData() == null) {
                    return;
                }

                Activity_CarDetail.this.carInfo = carInfo.getData();

                tvCarName.setText(Activity_CarDetail.this.carInfo.getNickName());
                tvCarID.setText(Activity_CarDetail.this.carInfo.getCycFacilityId());
                // Only the first picture is shown; its URL is SERVER_URL + "annex/" + fileName, so
                // a file "a.jpg" loads from SERVER_URL + "annex/a.jpg". An empty or null list
                // leaves the previous image.
                if (Activity_CarDetail.this.carInfo.getPicList() != null && Activity_CarDetail.this.carInfo.getPicList().size() > 0) {
                    GlideEngine.createGlideEngine().loadImage(Activity_CarDetail.this, BuildConfig.SERVER_URL + "annex/" + Activity_CarDetail.this.carInfo.getPicList().get(0).getFileName(), ivCarPortrait);
                }


            } else {
                // On failure carInfo keeps its last value, so rows still navigate if an earlier
                // load had succeeded.
                loadService.showCallback(ErrorCallback.class);
                ToastUtils.showShort(carInfo.getError().getErrorMessage());
            }
        });
    }

    @Override
    public void initNoNetworkEvent() {
        // Any non-null no-network message is shown as a short toast.
        getViewModel().getNoNetworkLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (s == null) {
                    return;
                }

                ToastUtils.showShort(s);
            }
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, new Observer<WaitingHolder>() {
            @Override
            public void onChanged(@Nullable WaitingHolder holder) {
                if (holder == null) {
                    return;
                }

                // isShow picks between showing the waiting view with the common loading text and
                // hiding it.
                if (holder.isShow()) {
                    showWaitingView(getString(R.string.common_loading));
                } else {
                    hideWaitingView();
                }
            }
        });
    }
}
