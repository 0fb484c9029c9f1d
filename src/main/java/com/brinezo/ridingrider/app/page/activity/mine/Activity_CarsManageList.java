/*
 * Lists the cars for the id from UserInfoUtil and lets the user open a car's detail page or make a
 * car the default. start, a network retry and a reload event all ask ViewModel_Race for the list.
 * The list observer shows the empty, error or success view and rebuilds the adapter. Row clicks
 * with which 0 open Activity_CarDetail, and which 1 requests a default change. The set-default
 * observer then moves the "1" flag between rows, using startPositon and selectPosition.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_CarManageList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Race;
import com.brinezo.ridingrider.app.repository.bean.CarInfo;
import com.brinezo.ridingrider.app.repository.bean.PicInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.IntentUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Usage: 车辆管理列表Activity
 */

public class Activity_CarsManageList extends BaseActivity<ViewModel_Race> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;

    /**
     * Replaced on each successful non-empty load. The set-default observer reads rows from it by
     * position.
     */
    private Adapter_CarManageList adapter;
    /**
     * Row of the car most recently asked to become the default. It is set on a which 1 click
     * before the request.
     */
    private int selectPosition;
    /**
     * Row currently flagged as the default. It is found on load and moved to selectPosition after
     * a successful change.
     */
    private int startPositon;
    /**
     * Click subscription for the current adapter, kept so that a reload can dispose it.
     */
    private Disposable rxClickEvent;

    @Override
    public void initEvents() {
        layoutToolbar.getTitleView().setText(getString(R.string.carManagement));
        Disposable backViewd = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());
        getViewModel().getRxEventManager().addRxEvent(backViewd);
        setupCarListLiveData();
        setupSetDefaultCarLiveData();
    }

    @Override
    public View getRegisterLoadSir() {
        return recyclerView;
    }

    @Override
    public void onNetReload(View v) {
        // A retry from the error or no-network view asks for the list again.
        getViewModel().getCarList(UserInfoUtil.getId());
    }

    @Override
    public void start() {
        getViewModel().getCarList(UserInfoUtil.getId());
    }

    @Override
    public void onReceiveEvent(Event event) {
        // event code 6000 reloads the car list
        if (event.getCode() == 6000) {
            getViewModel().getCarList(UserInfoUtil.getId());
        }
    }

    private void setupCarListLiveData() {
        // Null is ignored. A successful but null or empty list shows the empty view. A failure
        // shows the error view without a toast.
        getViewModel().getCarListLiveData().observe(this, carInfoListWrapper -> {
            if (carInfoListWrapper == null) {
                return;
            }
            if (carInfoListWrapper.isSuccess()) {
                List<CarInfo> carInfoList = carInfoListWrapper.getData();
                if (carInfoList != null && carInfoList.size() > 0) {
                    loadService.showCallback(SuccessCallback.class);
                    setupCarListData(carInfoList);
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            } else {
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    private void setupSetDefaultCarLiveData() {
        getViewModel().getSetDefaultCarLiveData().observe(this, setDefaultCarInfoWrapper -> {
            if (setDefaultCarInfoWrapper == null) {
                return;
            }
            if (setDefaultCarInfoWrapper.isSuccess()) {
                // The old default row is cleared before the new one is set. For example, with
                // startPositon 0 and selectPosition 2, row 0 becomes "0", row 2 becomes "1", and 2
                // becomes the new startPositon.
                adapter.getItem(startPositon).setIsDefault("0");
                adapter.getItem(selectPosition).setIsDefault("1");
                adapter.notifyDataSetChanged();
                startPositon = selectPosition;
            } else {
                // On failure the chosen row is set to "0" again, the message is shown, and
                // startPositon stays unchanged.
                adapter.getItem(selectPosition).setIsDefault("0");
                adapter.notifyDataSetChanged();
                ToastUtils.showShort(setDefaultCarInfoWrapper.getError().getErrorMessage());
            }
        });
    }

    private void setupCarListData(List<CarInfo> data) {
        // If several rows are marked "1", the last one wins. If none is, startPositon is 0.
        startPositon = 0;
        for (int i = 0; i < data.size(); i++) {
            if ("1".equals(data.get(i).getIsDefault())) {
                startPositon = i;
            }
        }
        // A new adapter and layout manager are installed on every load, so the list starts over
        // from the top.
        adapter = new Adapter_CarManageList(R.layout.item_carmanage, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Disposing the previous adapter's click stream first keeps any earlier subscription from
        // handling later clicks.
        if (rxClickEvent != null && !rxClickEvent.isDisposed()) {
            rxClickEvent.dispose();
        }
        rxClickEvent = adapter.getRxOnItemClickListener().compose(RxUtil.operateDelay())
                .subscribe(event -> {
                    // which 0 opens the detail screen, passing the car's cycFacilityId as the "id"
                    // extra.
                    if (event.which() == 0) {
                        IntentUtil.startActivityWithOperation(this, Activity_CarDetail.class, new IntentUtil.IntentOperation() {
                            @Override
                            public void operate(Intent intent) {
                                intent.putExtra("id", event.data().getCycFacilityId());
                            }
                        });
                    } else if (event.which() == 1) {
                        // which 1 needs a connection; without one a toast is shown and nothing
                        // changes. selectPosition is recorded first, and a row already marked "1"
                        // sends no request.
                        if (!NetworkUtils.isConnected()) {
                            ToastUtils.showShort("当前网络不畅,请检查您的网络设置");
                            return;
                        }
                        selectPosition = event.position();
                        if (!"1".equals(event.data().getIsDefault())) {
                            if (!NetworkUtils.isConnected()) {
                                ToastUtils.showShort("当前网络不畅,请检查您的网络设置");
                                return;
                            }
                            getViewModel().setDefaultCar(event.data().getCycFacilityId(), UserInfoUtil.getId());
                        } else {
                            return;
                        }
                    }
                });
        getViewModel().getRxEventManager().addRxEvent(rxClickEvent);
    }

    private List<LocalMedia> getPreviewPhotos(List<PicInfo> picLists) {
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setOriginalPath(BuildConfig.SERVER_URL + "annex/" + picLists.get(0).getFileName());
        media.setPath(BuildConfig.SERVER_URL + "annex/" + picLists.get(0).getFileName());
        selectList.add(media);
        return selectList;
    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            // The no-network view is shown for every emission, null included. Only a non-null
            // message is also shown as a toast.
            loadService.showCallback(NoNetWorkCallback.class);
            if (s == null) {
                return;
            }
            ToastUtils.showShort(s);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, waitingHolder -> {
            if (waitingHolder == null) {
                return;
            }
            if (waitingHolder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_recyclerview;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns true, unlike the push setting screen. This screen is the one that handles the
        // reload event in onReceiveEvent.
        return true;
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
    public ViewModel_Race initViewModel() {
        // The view model comes from ViewModelProviders with the injected factory, scoped to this
        // activity.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_Race.class);
    }

}
