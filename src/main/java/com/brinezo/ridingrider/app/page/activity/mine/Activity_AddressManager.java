/*
 * Lists the addresses for the id from UserInfoUtil in a RecyclerView inside a SmartRefreshLayout,
 * and lets the user load further pages, make an address the default, delete one or open
 * Activity_AddressAdd. Each list request calls getAddressList with a leading operation code: 1 for
 * a full load, 2 for refresh and 3 for load more. A single observer switches on the code its
 * result carries back. The observer updates pageNum, and full loads rebuild the adapter and its
 * click subscription. A successful default change, a successful delete and event 6001 from the add
 * screen each trigger a full reload of page 1.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_AddressManager;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_AddressManager;
import com.brinezo.ridingrider.app.repository.bean.AddressInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogTips;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class Activity_AddressManager extends BaseActivity<ViewModel_AddressManager> {
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnAddAddress)
    Button btnAddAddress;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    /**
     * This is the page from the last successful list result, and load more asks for pageNum + 1;
     * e.g. with page 1 shown, a load more calls getAddressList(3, 2, 1, id), and if that result's
     * getRequestPage is 2, pageNum becomes 2.
     */
    private int pageNum = 1;
    /**
     * setupAdapter replaces this on each full load that returns items; refresh and load-more
     * results write into whichever adapter is current.
     */
    private Adapter_AddressManager adapter;
    /**
     * This is the click subscription of the current adapter, kept so that the next setupAdapter
     * call can dispose it.
     */
    private Disposable itemClickDisposable;

    @Override
    public ViewModel_AddressManager initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_AddressManager.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_addressmanager;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEvents() {
        Disposable disposableLayoutToolbarClick = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(aVoid -> {
                    finish();
                });

        Disposable disposableAddAddressClick = RxView.clicks(btnAddAddress)
                .compose(RxUtil.operateDelay())
                .subscribe(aVoid -> {
                    // A successful add in that screen posts 6001, which onReceiveEvent turns into
                    // a reload here.
                    ActivityUtils.startActivity(Activity_AddressAdd.class);
                });

        getViewModel().getRxEventManager().addRxEvent(disposableLayoutToolbarClick);
        getViewModel().getRxEventManager().addRxEvent(disposableAddAddressClick);

        setupAddressListLiveData();
        setupDefaultAddressLiveData();
        setupDeleteAddressLiveData();
    }


    @Override
    public View getRegisterLoadSir() {
        // The loading, empty, error and no-network callbacks shown through loadService take the
        // place of this layout.
        return smartRefreshLayout;
    }

    @Override
    public void onNetReload(View v) {
        // A retry after a network failure shows the loading page and repeats the full load of page
        // 1; Integer.parseInt throws NumberFormatException if UserInfoUtil.getId is not a decimal
        // integer.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getAddressList(1, 1, 1, Integer.parseInt(UserInfoUtil.getId()));
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        // This is the same request as in onNetReload, so the first page is fetched when the screen
        // starts.
        getViewModel().getAddressList(1, 1, 1, Integer.parseInt(UserInfoUtil.getId()));
    }

    private void setupAddressListLiveData() {
        // Pull-to-refresh is turned off, while load more is on and starts by itself when the list
        // is scrolled to its end.
        smartRefreshLayout.setEnableAutoLoadMore(true)
                .setEnableRefresh(false)
                .setEnableLoadMore(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Operation 3 asks for the page after pageNum; pageNum itself changes only
                        // when the result arrives.
                        getViewModel().getAddressList(3, pageNum + 1, pageNum, Integer.parseInt(UserInfoUtil.getId()));
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // A refresh drops back to page 1 and uses operation 2, whose result
                        // replaces the adapter's data rather than rebuilding the adapter.
                        pageNum = 1;
                        getViewModel().getAddressList(2, 1, pageNum, Integer.parseInt(UserInfoUtil.getId()));
                    }
                });

        getViewModel().getAddressListLiveData().observe(this, listRNLDataWrapper -> {
                if (listRNLDataWrapper == null)
                    return;

                if (listRNLDataWrapper.isSuccess()) {
                    // A success with no payload or no list returns before the switch. A load-more
                    // request closes its footer; other requests show the empty page.
                    if (listRNLDataWrapper.getData() == null || listRNLDataWrapper.getData().getData() == null) {
                        if (listRNLDataWrapper.getOperation() == 3) {
                            smartRefreshLayout.finishLoadMore(500, true, true);
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                        return;
                    }

                    if (listRNLDataWrapper.isSuccess()) {
                        // This is stored before the switch, so a later load more continues from
                        // the page just received.
                        pageNum = listRNLDataWrapper.getRequestPage();
                    } else {
                        ToastUtils.showShort(listRNLDataWrapper.getError().getErrorMessage());
                        loadService.showCallback(ErrorCallback.class);
                    }

                    //判断要对数据进行的操作
                    switch (listRNLDataWrapper.getOperation()) {
                        // On a full load, setupAdapter builds a new adapter, or shows the empty
                        // page when the list has no items.
                        case 1:
                            if (listRNLDataWrapper.isSuccess()) {
                                setupAdapter(listRNLDataWrapper.getData().getData());
                                // When isLastPage is true, the footer goes into its no-more-data
                                // state and no further load more is requested.
                                smartRefreshLayout.setNoMoreData(listRNLDataWrapper.getData().isLastPage());
                                // A zero total size shows the empty page even after an adapter was
                                // set up.
                                if (listRNLDataWrapper.getData().getTotalSize() == 0) {
                                    loadService.showCallback(EmptyCallback.class);
                                } else loadService.showCallback(SuccessCallback.class);
                            } else {
                                ToastUtils.showShort(listRNLDataWrapper.getError().getErrorMessage());
                            }
                            break;
                        case 2:
                            if (listRNLDataWrapper.isSuccess()) {
                                smartRefreshLayout.finishRefresh(true);
                                smartRefreshLayout.setNoMoreData(listRNLDataWrapper.getData().isLastPage());
                                // A refresh replaces the items in the existing adapter and adds no
                                // new click subscription.
                                adapter.setNewData(listRNLDataWrapper.getData().getData());
                            } else {
                                smartRefreshLayout.finishRefresh(false);
                                smartRefreshLayout.setNoMoreData(false);
                                ToastUtils.showShort(listRNLDataWrapper.getError().getErrorMessage());
                            }
                            break;
                        case 3:
                            if (listRNLDataWrapper.isSuccess()) {
                                // An empty page appends nothing but still finishes the footer
                                // below.
                                if (listRNLDataWrapper.getData().getData() != null && listRNLDataWrapper.getData().getData().size() > 0) {
                                    adapter.addData(listRNLDataWrapper.getData().getData());
                                }

                                // finishLoadMore takes a delay in ms, a success flag and a
                                // noMoreData flag; here it closes the footer after 500 ms and
                                // marks the end when this page was the last.
                                smartRefreshLayout.finishLoadMore(500, true, listRNLDataWrapper.getData().isLastPage());
                            } else {
                                smartRefreshLayout.finishLoadMore(500, false, false);
                                ToastUtils.showShort(listRNLDataWrapper.getError().getErrorMessage());
                            }
                            break;
                    }
                } else if (listRNLDataWrapper.getOperation() == 3) {
                    smartRefreshLayout.finishLoadMore(500, false, false);
                    ToastUtils.showShort(listRNLDataWrapper.getError().getErrorMessage());
                } else {
                    loadService.showCallback(ErrorCallback.class);
                }

        });
    }

    private void setupDefaultAddressLiveData() {
        getViewModel().getDefaultAddressLiveData().observe(this, booleanLiveDataWrapper -> {
            if (booleanLiveDataWrapper == null) {
                return;
            }

            if (booleanLiveDataWrapper.isSuccess()) {
                // A successful default change reloads page 1 with operation 1, so the list and its
                // adapter are rebuilt to show the new default.
                getViewModel().getAddressList(1, 1, 1, Integer.parseInt(UserInfoUtil.getId()));
            } else ToastUtils.showShort(booleanLiveDataWrapper.getError().getErrorMessage());
        });
    }

    private void setupDeleteAddressLiveData() {
        getViewModel().getDeleteAddressLiveData().observe(this, booleanLiveDataWrapper -> {
            if (booleanLiveDataWrapper == null) {
                return;
            }

            if (booleanLiveDataWrapper.isSuccess()) {
                // A successful delete triggers the same full reload.
                getViewModel().getAddressList(1, 1, 1, Integer.parseInt(UserInfoUtil.getId()));

            } else ToastUtils.showShort(booleanLiveDataWrapper.getError().getErrorMessage());
        });
    }

    private void setupAdapter(List<AddressInfo> addressInfoList) {
        if (addressInfoList != null && addressInfoList.size() > 0) {
            // Every call creates a new adapter and a new click subscription registered with
            // RxEventManager. The previous click subscription is disposed here.
            if (itemClickDisposable != null) {
                itemClickDisposable.dispose();
            }
            // A new adapter and layout manager replace the old ones, which drops any pages that
            // load more had appended.
            adapter = new Adapter_AddressManager(R.layout.item_addressmanage, addressInfoList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);

            // For item events, which 0 makes the item the default through setDefaultAddress with
            // "1" and null for the other three arguments, and which 1 asks for confirmation before
            // deleting.
            Disposable disposable = adapter.getRxOnItemClickListener().compose(RxUtil.operateDelay()).subscribe(event -> {
                if (event.which() == 0) {
                    getViewModel().setDefaultAddress(((AddressInfo) event.data()).getId(),null,null,"1",null);
                } else if (event.which() == 1) {
                    new DialogTips.Builder(this, "确定删除该地址?", "", getString(R.string.cancel),
                            getString(R.string.confirm), 9).setListener(new DialogTips.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, int type) {
                            // Only the confirm button deletes, and the dialog is dismissed before
                            // the request is made.
                            dialog.dismiss();
                            getViewModel().deleteAddress(((AddressInfo) event.data()).getId());
                        }
                    }).show();
                }
            });

            // The subscription is also registered with RxEventManager, so it is referenced there
            // as well as by itemClickDisposable.
            getViewModel().getRxEventManager().addRxEvent(disposable);
            itemClickDisposable = disposable;
        } else loadService.showCallback(EmptyCallback.class);
    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            // The no-network page is shown before the null check, so a null message still switches
            // the page but shows no toast.
            loadService.showCallback(NoNetWorkCallback.class);
            if (s == null) return;
            ToastUtils.showShort(s);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, showOrDismissWaitingHolder -> {
            if (showOrDismissWaitingHolder == null) return;
            if (showOrDismissWaitingHolder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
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
    protected boolean isRegisterEventBus() {
        // This registers the screen so that onReceiveEvent can get the 6001 event posted by
        // Activity_AddressAdd.
        return true;
    }

    @Override
    public void onReceiveEvent(Event event) {
        // Only code 6001 is handled; other codes fall through the switch and do nothing.
        switch (event.getCode()) {
            case 6001:
                // This reloads with operation 1, but unlike start it does not first show the
                // loading page.
                getViewModel().getAddressList(1, 1, 1, Integer.parseInt(UserInfoUtil.getId()));
                break;
        }
    }
}
