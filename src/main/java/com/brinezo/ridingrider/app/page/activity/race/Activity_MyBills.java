/*
 * Shows the user's orders as a paged list inside a pull-to-refresh layout, switching a LoadSir
 * status layout between loading, empty, error and content screens. start() sends the first request
 * with operation code 1, pull-to-refresh sends code 2 and load-more sends code 3. A single
 * LiveData observer receives every response and branches on the code it carries: it builds the
 * adapter, replaces the adapter's rows, or appends a page. pageNum is shared by the requests and
 * the observer, and the observer sets it from the page number the response reports. The adapter is
 * created only in the code-1 branch, so a first load has to succeed before refresh or load-more
 * results have an adapter to update.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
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
import com.brinezo.ridingrider.app.page.activity.mine.Activity_InstallPointDetail;
import com.brinezo.ridingrider.app.page.adapter.Adapter_OrderList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_MyBill;
import com.brinezo.ridingrider.app.repository.bean.CarInfo;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.utils.IntentUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class Activity_MyBills extends BaseActivity<ViewModel_MyBill> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.spinnerCarSelect)
    AppCompatSpinner spinnerCarSelect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Built by setupAdapter when a first load (operation 1) succeeds, and null until then.
     */
    private Adapter_OrderList adapter;
    private CarInfo selectCarInfo;

    /**
     * Last page number confirmed by a successful response. start() and refresh reset it to 1, and
     * load-more requests pageNum + 1.
     */
    private int pageNum = 1;
    /**
     * Status filter sent with every order-list request; nothing in this class changes it from "1".
     */
    private String orderStatus = "1";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * LoadSir places its loading, empty and error screens over this refresh layout.
     */
    @Override
    public View getRegisterLoadSir() {
        return smartRefreshLayout;
    }

    /**
     * Retrying from a status screen repeats the full first load, including the loading screen and
     * the page reset.
     */
    @Override
    public void onNetReload(View v) {
        start();

    }

    @Override
    public int getLayout() {
        return R.layout.activity_mybills;
    }

    @Override
    public ViewModel_MyBill initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_MyBill.class);
    }

    @Override
    public void initEvents() {
        // Back clicks pass through RxUtil.operateDelay before finishing. The subscription is
        // handed to the view model's event manager rather than kept here.
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(unit -> {
                    finish();
                });
        getViewModel().getRxEventManager().addRxEvent(disposable);

        setupOrderListLiveData();
    }

    @Override
    public void start() {
        // Shows the loading screen first; only the operation-1 branch of the observer or a failure
        // replaces it.
        loadService.showCallback(LoadingCallback.class);
        pageNum = 1;
        // The first argument is the operation code that comes back on the response (1 = first
        // load). Both page arguments are 1 after the reset.
        getViewModel().getOrderList(1, pageNum, pageNum, UserInfoUtil.getId(), orderStatus);
    }

    private void setupOrderListLiveData() {
        smartRefreshLayout
                .setEnableAutoLoadMore(true)
                .setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Requests the next page with code 3. pageNum does not change until the
                        // response arrives: with pageNum 2 this asks for page 3, and pageNum
                        // becomes 3 only on success.
                        getViewModel().getOrderList(3, pageNum + 1, pageNum, UserInfoUtil.getId(), orderStatus);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        pageNum = 1;
                        // Code 2 always restarts from page 1, so a refresh discards whatever depth
                        // load-more had reached.
                        getViewModel().getOrderList(2, 1, pageNum, UserInfoUtil.getId(), orderStatus);
                    }
                });

        // Null emissions are ignored. Success and failure are handled separately, and each path
        // then branches on the operation code.
        getViewModel().getOrderListLiveData().observe(this, listBaseListResultInfoResponseInfo -> {
            if (listBaseListResultInfoResponseInfo == null) {
                return;
            }
            if (listBaseListResultInfoResponseInfo.isSuccess()) {
                // A successful response with no page or no list shows the empty screen on the first
                // load; otherwise it only finishes the header and footer.
                if (null == listBaseListResultInfoResponseInfo.getData() || null == listBaseListResultInfoResponseInfo.getData().getData()) {
                    if (listBaseListResultInfoResponseInfo.getOperation() == 1) {
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                if (listBaseListResultInfoResponseInfo.isSuccess()) {
                    // Stores the page this response was for, so the next load-more asks for the
                    // page after it.
                    pageNum = listBaseListResultInfoResponseInfo.getRequestPage();
                } else {
                    ToastUtils.showShort(listBaseListResultInfoResponseInfo.getError().getErrorMessage());
                    loadService.showCallback(ErrorCallback.class);
                }
                // 3 = load more, 2 = refresh, 1 = first load. Any other code passes through
                // without UI changes.
                int operation = listBaseListResultInfoResponseInfo.getOperation();
                switch (operation) {
                    //加载更多
                    case 3:
                        if (listBaseListResultInfoResponseInfo.isSuccess()) {
                            if (null != listBaseListResultInfoResponseInfo.getData().getData() && listBaseListResultInfoResponseInfo.getData().getData().size() > 0) {
                                adapter.addData(listBaseListResultInfoResponseInfo.getData().getData());
                            }
                            // Closes the footer after 500 ms as a success, and sets no-more-data
                            // from isLastPage so that load-more stops after the last page.
                            smartRefreshLayout.finishLoadMore(500, true, listBaseListResultInfoResponseInfo.getData().isLastPage());
                        } else {
                            smartRefreshLayout.finishLoadMore(500, false, false);
                            ToastUtils.showShort(listBaseListResultInfoResponseInfo.getError().getErrorMessage());
                        }
                        break;
                    //全新获取
                    case 2:
                        if (listBaseListResultInfoResponseInfo.isSuccess()) {
                            // Closes the header, turns load-more back on or off from isLastPage,
                            // and replaces every row with the new page.
                            smartRefreshLayout.finishRefresh(true);
                            smartRefreshLayout.setNoMoreData(listBaseListResultInfoResponseInfo.getData().isLastPage());
                            adapter.setNewData(listBaseListResultInfoResponseInfo.getData().getData());
                        } else {
                            smartRefreshLayout.finishRefresh(false);
                            smartRefreshLayout.setNoMoreData(false);
                            ToastUtils.showShort(listBaseListResultInfoResponseInfo.getError().getErrorMessage());
                        }
                        break;
                    //第一次加载
                    case 1:
                        if (listBaseListResultInfoResponseInfo.isSuccess()) {
                            // The adapter is created from the first page. A totalSize of 0 shows
                            // the empty screen even though the list itself was non-null.
                            setupAdapter(listBaseListResultInfoResponseInfo.getData().getData());
                            smartRefreshLayout.setNoMoreData(listBaseListResultInfoResponseInfo.getData().isLastPage());
                            if (listBaseListResultInfoResponseInfo.getData().getTotalSize() == 0) {
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                loadService.showCallback(SuccessCallback.class);
                            }
                        } else {
                            ToastUtils.showShort(listBaseListResultInfoResponseInfo.getError().getErrorMessage());
                        }
                        break;
                    //默认只是获取  不进行任何操作
                    default:
                        break;
                }
            } else {
                // On failure, load-more and refresh close their indicator as failed and show the
                // error message. A failed first load, or any other code, shows the error screen
                // with no toast.
                int failedOperation = listBaseListResultInfoResponseInfo.getOperation();
                if (failedOperation == 3) {
                    smartRefreshLayout.finishLoadMore(500, false, false);
                    ToastUtils.showShort(listBaseListResultInfoResponseInfo.getError().getErrorMessage());
                } else if (failedOperation == 2) {
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.setNoMoreData(false);
                    ToastUtils.showShort(listBaseListResultInfoResponseInfo.getError().getErrorMessage());
                } else {
                    loadService.showCallback(ErrorCallback.class);
                }
            }
        });
    }

    private void setupAdapter(List<OrderInfo> datas) {
        // Each call creates a new adapter and layout manager and subscribes to the new adapter's
        // clicks. The subscription is registered with the view model's event manager.
        adapter = new Adapter_OrderList(R.layout.item_cashout_record, datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        Disposable disposable = adapter.getRxOnItemClickListener()
                .compose(RxUtil.operateDelay())
                .subscribe(orderInfoRxItemClickEvent -> {
                    OrderInfo orderInfo = orderInfoRxItemClickEvent.data();
                    // Clicks on orders whose carShopId is 0 do nothing. Other orders open
                    // Activity_InstallPointDetail with that id as the "carShopId" extra.
                    if (orderInfo.getCarShopId() == 0) {
                        return;
                    }
                    IntentUtil.startActivityWithOperation(this, Activity_InstallPointDetail.class, new IntentUtil.IntentOperation() {
                        @Override
                        public void operate(Intent intent) {
                            intent.putExtra("carShopId", orderInfoRxItemClickEvent.data().getCarShopId());
                        }
                    });
                });
        getViewModel().getRxEventManager().addRxEvent(disposable);
    }

    @Override
    public void initNoNetworkEvent() {
        // Null emissions are skipped. Any other value shows a fixed network-trouble toast,
        // whatever it contains.
        getViewModel().getNoNetworkLiveData().observe(this, aVoid -> {
            if (aVoid == null) {
                return;
            }
            ToastUtils.showShort("当前网络不畅,请检查您的网络设置");
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Shows the waiting view with the common loading text when isShow() is true, and hides it
        // otherwise. Null holders are ignored.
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
