/*
 * Shows the rider's past withdrawals as a list. start and onNetReload both switch LoadSir to its
 * loading page and ask the view model for the records of the current user id. The list observer
 * then shows the empty, error or success page and, on success, builds a fresh adapter.
 * Pull-to-refresh and load-more are turned off, so those two methods are the only places on this
 * screen that send the request. Network loss and the waiting dialog arrive through separate
 * LiveData observers.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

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
import com.brinezo.ridingrider.app.page.adapter.Adapter_CashOutRecordList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_CashOutRecordList;
import com.brinezo.ridingrider.app.repository.bean.CashOutInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class Activity_CashOutRecordList extends BaseActivity<ViewModel_CashOutRecordList> {
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    /**
     * Null until the first non-empty answer; the no-network observer checks it to tell whether any
     * records are on screen.
     */
    private Adapter_CashOutRecordList adapter;

    @Override
    public ViewModel_CashOutRecordList initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_CashOutRecordList.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
    }

    @Override
    public void initEvents() {
        // With both gestures off, the refresh layout serves only as the LoadSir host returned by
        // getRegisterLoadSir.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        Disposable backDis = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    finish();
                });

        getViewModel().getRxEventManager().addRxEvent(backDis);

        setupCashOutRecordListLiveData();
    }

    @Override
    public View getRegisterLoadSir() {
        // LoadSir's loading, empty, error, no-network and success pages are shown through
        // loadService in place of this layout.
        return smartRefreshLayout;
    }

    @Override
    public void onNetReload(View v) {
        // Same order as start: the loading page first, then the request, whose answer replaces
        // that page.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getCashOutRecordList(UserInfoUtil.getId());
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getCashOutRecordList(UserInfoUtil.getId());
    }

    private void setupCashOutRecordListLiveData() {
        // Null or empty data counts as empty rather than as an error; a failure shows the message
        // as a toast and also shows the error page.
        getViewModel().getCashOutRecordListLiveData().observe(this, (LiveDataWrapper<List<CashOutInfo>> wrapper) -> {
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess()) {
                if (wrapper.getData() == null || wrapper.getData().size() == 0) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    loadService.showCallback(SuccessCallback.class);

                    setupAdapter(wrapper.getData());
                }
            } else {
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    private void setupAdapter(List<CashOutInfo> data) {
        // Each successful answer builds a new adapter and layout manager instead of updating the
        // old ones, so the list shows just the latest data.
        adapter = new Adapter_CashOutRecordList(R.layout.item_cashout_record, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, (String msg) -> {
            // The no-network page is shown before any check, so it appears even for a null message
            // or when records are already listed; only the toast is skipped for null.
            loadService.showCallback(NoNetWorkCallback.class);
            if (msg == null) {
                return;
            }
            if (adapter == null || adapter.getData().size() == 0) {
                loadService.showCallback(NoNetWorkCallback.class);
            }
            ToastUtils.showShort(msg);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, (WaitingHolder holder) -> {
            if (holder == null) {
                return;
            }
            if (holder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cashhoutrecord_list;
    }

}
