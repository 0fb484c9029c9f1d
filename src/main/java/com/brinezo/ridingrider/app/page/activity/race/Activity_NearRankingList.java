/*
 * Shows a single, unpaged ranking list for the group and rank passed in through the "groupId" and
 * "currentRanking" intent extras, with pull-to-refresh and load-more turned off. start() puts up
 * the loading screen and asks the view model for the list. One observer then shows the empty
 * screen, the error screen, or the content with a newly built adapter that is also given
 * currentRanking. A separate observer switches to the no-network screen whenever the view model
 * reports a network problem.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_NearRankingList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_NearRankingList;
import com.brinezo.ridingrider.app.repository.bean.NearRankingInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * description: 近距离排名
 */
public class Activity_NearRankingList extends BaseActivity<ViewModel_NearRankingList> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private Adapter_NearRankingList adapter;

    /**
     * Read once in initEvents. It is 0 when the extra is absent, and groupId is null when its
     * extra is absent.
     */
    private int currentRanking;
    private String groupId;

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
        return smartRefreshLayout;
    }

    @Override
    public void onNetReload(View v) {
        start();

    }

    @Override
    public int getLayout() {
        return R.layout.activity_refresh_list;
    }

    @Override
    public ViewModel_NearRankingList initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_NearRankingList.class);
    }

    @Override
    public void initEvents() {
        currentRanking = getIntent().getIntExtra("currentRanking", 0);
        groupId = getIntent().getStringExtra("groupId");
        layoutToolbar.getTitleView().setText(getString(R.string.myNearRanking));
        // Both pull gestures are disabled, so the list reloads only through start(), for example
        // by retrying from a status screen.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(unit -> {
                    finish();
                });
        // The back-click subscription is handed to the view model's event manager, matching the
        // other list screens.
        getViewModel().getRxEventManager().addRxEvent(disposable);

        setupBrandListLiveData();
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getNearRankingList(currentRanking, groupId);
    }

    private void setupBrandListLiveData() {
        getViewModel().getRearRankingListLiveData().observe(this, listLiveDataWrapper -> {
            if (listLiveDataWrapper == null) {
                return;
            }
            // A null list and an empty list both show the empty screen. Only a non-empty list
            // builds the adapter.
            if (listLiveDataWrapper.isSuccess()) {
                List<NearRankingInfo> data = listLiveDataWrapper.getData();
                if (null == data || data.size() <= 0) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    loadService.showCallback(SuccessCallback.class);
                    setupBrandListData(data);
                }
            } else {
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    private void setupBrandListData(List<NearRankingInfo> datas) {
        // A new adapter and layout manager are created for each successful result, replacing any
        // earlier ones.
        adapter = new Adapter_NearRankingList(R.layout.item_near_ranking, datas, currentRanking);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }


    @Override
    public void initNoNetworkEvent() {
        // The no-network screen is shown for every emission, including null. Only the toast is
        // skipped when the message is null.
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            loadService.showCallback(NoNetWorkCallback.class);
            if (s == null) {
                return;
            }
            ToastUtils.showShort(s);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Toggles the waiting view with the common loading text. Null holders are ignored.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, toggleWaitingHolder -> {
            if (null == toggleWaitingHolder) {
                return;
            }
            if (toggleWaitingHolder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }
}
