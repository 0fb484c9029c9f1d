/*
 * Shows the rider's remaining mileage and distribution history, and lets them give mileage to one
 * of the cars stored in the local database. initEvents wires the click streams, fills the car
 * spinner from the database and attaches the two LiveData observers. start, which also runs on
 * reload, shows the loading placeholder and asks the ViewModel for the distribution list. The
 * spinner listener keeps selectCarInfo, and the confirm handler reads it to send a grant. A
 * successful grant reply requests the list again, so the remaining total and history are rebuilt
 * from the server's answer.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_DistributeHistory;
import com.brinezo.ridingrider.app.page.adapter.SpinnerAdapter_CarList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Kilo;
import com.brinezo.ridingrider.app.repository.bean.DistributeDetailInfo;
import com.brinezo.ridingrider.app.repository.bean.DistributeItemInfo;
import com.brinezo.ridingrider.app.repository.db.DB_Equipment;
import com.brinezo.ridingrider.app.repository.db.DaoManager;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Activity_KiloDistribution extends BaseActivity<ViewModel_Kilo> {

    @BindView(R.id.ivHeadPortrait)
    RadiusImageView ivHeadPortrait;
    @BindView(R.id.tvKiloNum)
    TextView tvKiloNum;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.spinnerCarSelect)
    AppCompatSpinner spinnerCarSelect;
    @BindView(R.id.etKiloNum)
    EditText etKiloNum;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Null until the first successful list reply builds it; the no-network observer checks it to
     * choose between a toast and the placeholder.
     */
    private Adapter_DistributeHistory adapter;
    /**
     * Reread from the database on every setupCarListLiveData call; a null or empty result leaves
     * the spinner as it was.
     */
    private List<DB_Equipment> equipmentList;
    /**
     * Written only by the spinner listener and read only by the confirm handler; it is the row
     * object the spinner adapter returns for the chosen position.
     */
    private DB_Equipment selectCarInfo;

    @Override
    public ViewModel_Kilo initViewModel() {
        // The injected factory builds ViewModel_Kilo, and the ViewModel store returns the same
        // instance while this activity's scope lives.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_Kilo.class);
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
    public View getRegisterLoadSir() {
        // loadService's loading, error and no-network placeholders are shown over this view.
        return coordinatorLayout;
    }

    @Override
    public void onNetReload(View v) {
        // Retrying from a placeholder reruns start, which rereads the cars and requests the list
        // again.
        start();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_kilodistribute;
    }

    @Override
    public void initEvents() {
        // The avatar URL is the server base plus "annex/" plus the stored photo name; the preview
        // handler below builds the same URL.
        GlideEngine.createGlideEngine().loadImage(this, BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto(), ivHeadPortrait);
        // Every click stream passes through RxUtil.operateDelay before its handler, and each
        // Disposable is handed to the ViewModel's event manager at the end of this method.
        Disposable disposable1 = RxView.clicks(layoutToolbar.getBackView()).compose(RxUtil.operateDelay()).subscribe(aVoid -> {
            finish();
        });

        Disposable disposable2 = RxView.clicks(btnConfirm).compose(RxUtil.operateDelay()).subscribe(aVoid -> {
            // Blank input stops here with the "enter the mileage" toast, before the car check.
            if (StringUtils.isEmpty(etKiloNum.getText().toString())) {
                ToastUtils.showShort("请输入要分配的里程");
                return;
            }
            // With no car stored the spinner has no selection, so there is nothing to give to.
            if (selectCarInfo == null) {
                ToastUtils.showShort("请选择要分配的车辆");
                return;
            }
            // For example, "30" (or " 30 ") sends 30 for the selected car and "0" does nothing.
            int kilo;
            try {
                kilo = Integer.parseInt(etKiloNum.getText().toString().trim());
            } catch (NumberFormatException e) {
                // Text that is not a whole number, such as "3.5", or one beyond int range such as
                // "99999999999", makes parseInt throw and reuses the same toast.
                ToastUtils.showShort("请输入要分配的里程");
                return;
            }
            // Negative values are dropped silently too: "-5" parses to -5, and no request or toast
            // follows.
            if (kilo > 0) {
                // The reply comes back on getDistributeKiloLiveData and is handled in
                // setupDistributeKiloLiveData.
                getViewModel().distributeKilo(selectCarInfo.getCycFacilityId(), kilo);
            }
        });
        Disposable disposable3 = RxView.clicks(ivHeadPortrait).compose(RxUtil.operateDelay()).subscribe(aVoid -> {
            // The preview gets a one-item list holding the avatar URL and opens it at index 0.
            List<LocalMedia> list = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto());
            list.add(localMedia);
            PictureSelector.create(this)
                    .themeStyle(R.style.picturePreviewStyle)// xml设置主题
                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .openExternalPreview(0, list);
        });

        // Disposal of these subscriptions is left to the ViewModel's event manager rather than
        // this activity.
        getViewModel().getRxEventManager().addRxEvent(disposable1);
        getViewModel().getRxEventManager().addRxEvent(disposable2);
        getViewModel().getRxEventManager().addRxEvent(disposable3);
        // greenDAO's loadAll reads synchronously, so the spinner is filled before this method
        // returns; the next two calls only attach observers.
        setupCarListLiveData();
        setDistributionListLiveData();
        setupDistributeKiloLiveData();

    }


    @Override
    public void start() {
        // Each call rereads the table and, if it has rows, installs a new spinner adapter and
        // listener.
        setupCarListLiveData();
        // The list observer replaces this with the success or error placeholder.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getDistributionList();
    }

    // 从本地数据库读取车辆列表
    private void setupCarListLiveData() {
        equipmentList = DaoManager.getInstance().getDaoSession(this).getDB_EquipmentDao().loadAll();
        // With no rows nothing is installed, so selectCarInfo stays null on a first load and
        // confirm is rejected.
        if (equipmentList != null && equipmentList.size() > 0) {
            setupCarListData(equipmentList);
        }
    }

    // 里程分配记录和剩余里程
    private void setDistributionListLiveData() {
        // Bound to this activity's lifecycle; null wrappers are ignored.
        getViewModel().getDistributionListLiveData().observe(this, new Observer<LiveDataWrapper<DistributeDetailInfo>>() {
            @Override
            public void onChanged(LiveDataWrapper<DistributeDetailInfo> distributeDetailInfoWrapper) {
                if (distributeDetailInfoWrapper == null) {
                    return;
                }
                // A failure shows only the error placeholder, and the header and history are left
                // untouched.
                if (distributeDetailInfoWrapper.isSuccess()) {
                    loadService.showCallback(SuccessCallback.class);
                    DistributeDetailInfo distributeDetailInfo = distributeDetailInfoWrapper.getData();
                    setupKiloDistributionData(distributeDetailInfo);
                } else {
                    loadService.showCallback(ErrorCallback.class);
                }
            }
        });
    }

    // 分配里程
    private void setupDistributeKiloLiveData() {
        // On success the list is requested again without the loading placeholder, so the new
        // remaining total appears in place; the input field is not cleared.
        getViewModel().getDistributeKiloLiveData().observe(this, new Observer<LiveDataWrapper<Boolean>>() {
            @Override
            public void onChanged(LiveDataWrapper<Boolean> stringLiveDataWrapper) {
                if (stringLiveDataWrapper == null) {
                    return;
                }
                if (stringLiveDataWrapper.isSuccess()) {
                    ToastUtils.showShort("分配成功");
                    getViewModel().getDistributionList();
                } else {
                    // A failed grant shows the wrapper's error message and changes nothing on
                    // screen.
                    ToastUtils.showShort(stringLiveDataWrapper.getError().getErrorMessage());
                }
            }
        });
    }

    /**
     * The remaining total and history come from the reply, while the account line uses the locally
     * stored phone number.
     */
    private void setupKiloDistributionData(DistributeDetailInfo distributeDetailInfo) {
        //分配情况 - 剩余的里程
        tvKiloNum.setText(String.valueOf(distributeDetailInfo.getTotalLeftKilo()));
        tvAccount.setText("账号: " + UserInfoUtil.getPhone());
        setupAdapter(distributeDetailInfo.getUsedList());
    }

    private void setupCarListData(List<DB_Equipment> equipmentList) {

        // Each call builds a fresh adapter over the given list, so the spinner reflects the latest
        // database read.
        SpinnerAdapter_CarList adapter = new SpinnerAdapter_CarList<>(equipmentList, this);
        spinnerCarSelect.setAdapter(adapter);
        spinnerCarSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner reports its initial selection after an adapter is set, so the first
                // car is normally chosen without any user action.
                selectCarInfo = (DB_Equipment) adapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Each list reply replaces the layout manager and adapter instead of updating rows; the empty
     * layout shows when usedList has no items.
     */
    private void setupAdapter(List<DistributeItemInfo> usedList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Adapter_DistributeHistory(usedList);
        View emptyView = View.inflate(this, R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, aVoid -> {
            if (aVoid == null) {
                return;
            }
            // With history rows on screen, losing the network only shows a toast so the list stays
            // visible; otherwise the no-network placeholder covers the page.
            if (adapter != null && adapter.getData().size() > 0) {
                ToastUtils.showShort("当前网络不畅,请检查您的网络设置");
            } else {
                loadService.showCallback(NoNetWorkCallback.class);
            }
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Null events are ignored; each event either shows the waiting view with the common
        // loading text or hides it.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, b -> {
            if (b == null) {
                return;
            }
            if (b.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }
}
