/*
 * Shows a paged, pull-to-refresh list of orders waiting for installation confirmation and lets the
 * user confirm one order. The view model answers through two LiveData streams. The list stream
 * carries an operation code (1 first load, 2 refresh, 3 load more) and the page the response
 * belongs to. Its observer uses the code to pick which refresh indicator to finish, and whether to
 * build, replace or extend the adapter's data. Tapping an item stores its position in
 * confirmPosition and opens a dialog; confirming calls installConfirm, and the confirmation stream
 * later uses that stored position to update the row. The adapter is created only by a successful
 * first load, so refresh, load-more and confirm handling all need that load to have run first.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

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
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_InstallConfirmationList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_InstallConfirmation;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogTips;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.EventBusUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class Activity_InstallConfirmation extends BaseActivity<ViewModel_InstallConfirmation> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built only in setupInstallConfirmationListData, after a successful first load with a
     * non-empty list. The refresh, load-more and confirm paths use it but never create it.
     */
    private Adapter_InstallConfirmationList adapter;

    /**
     * The last page whose data has arrived. Load more asks for pageNum + 1, and pageNum moves only
     * when a response reports its page. For example, after the first load pageNum is 1, load more
     * requests page 2, and a successful answer sets pageNum to 2.
     */
    private int pageNum = 1;
    /**
     * Adapter position of the row whose confirm dialog was opened most recently; the confirmation
     * result observer reads it to find the row to update.
     */
    private int confirmPosition;

    @Override
    public ViewModel_InstallConfirmation initViewModel() {
        // The view model comes from the injected factory. Through ViewModelProviders, this
        // activity gets the same instance back after a configuration change.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_InstallConfirmation.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initEvents() {
        layoutToolbar.getTitleView().setText(getString(R.string.installationConfirmation));

        // Back clicks are throttled by RxUtil.operateDelay. The subscription is kept in the view
        // model's event manager together with the item-click subscription added later.
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe((o) -> {
                    finish();
                });
        getViewModel().getRxEventManager().addRxEvent(disposable);

        // Both observers are tied to this activity's lifecycle, so results that arrive while it is
        // stopped are delivered when it becomes active again.
        setupInstallConfirmationListLiveData();
        setupInstallConfirmationLiveData();
    }

    @Override
    public View getRegisterLoadSir() {
        // LoadSir draws its loading, empty, error and no-network screens in place of this refresh
        // layout.
        return smartRefreshLayout;
    }

    @Override
    public void onNetReload(View v) {
        // 点击了网络请求失败后重新加载数据
        loadService.showCallback(LoadingCallback.class);
        // Uses the same arguments as start(): operation 1, page 1, so a reload rebuilds the list
        // from the first page and ends in the operation-1 branch.
        getViewModel().getInstallConfirmationList(1, 1, 1, UserInfoUtil.getId());
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getInstallConfirmationList(1, 1, 1, UserInfoUtil.getId());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_refresh_list;
    }

    private void setupInstallConfirmationListLiveData() {
        smartRefreshLayout.setEnableAutoLoadMore(true)
                .setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Asks for the next page and also passes the current pageNum. pageNum
                        // itself is not changed here, so after a failure the next pull asks for
                        // the same page again.
                        getViewModel().getInstallConfirmationList(3, pageNum + 1, pageNum, UserInfoUtil.getId());
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Resets pageNum before the request, so the next load more after the
                        // refresh asks for page 2.
                        pageNum = 1;
                        getViewModel().getInstallConfirmationList(2, 1, pageNum, UserInfoUtil.getId());
                    }
                });
        // 操作类型：1 首次加载，2 刷新，3 加载更多
        getViewModel().getInstallConfirmationListLiveData().observe(this, wrapper -> {
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess()) {
                // A missing page or list finishes any refresh or load-more, shows the empty view
                // only on the first load, and returns.
                if (wrapper.getData() == null || wrapper.getData().getData() == null) {
                    if (wrapper.getOperation() == 2) {
                        smartRefreshLayout.finishRefresh(true);
                    } else if (wrapper.getOperation() == 3) {
                        smartRefreshLayout.finishLoadMore(true);
                    } else {
                        loadService.showCallback(EmptyCallback.class);
                    }
                    return;
                }
                if (wrapper.isSuccess()) {
                    // Takes the page number that the response reports, so pageNum follows the data
                    // that actually arrived, not the data that was requested.
                    pageNum = wrapper.getRequestPage();
                } else {
                    ToastUtils.showShort(wrapper.getError().getErrorMessage());
                    loadService.showCallback(ErrorCallback.class);
                }
                // The operation code chosen when the request was made decides which indicator to
                // stop and how the list changes.
                switch (wrapper.getOperation()) {
                    case 2:
                        if (wrapper.isSuccess()) {
                            smartRefreshLayout.finishRefresh(true);
                            // When the server reports the last page, no-more-data stops further
                            // load-more pulls. setNewData then replaces the whole list with page
                            // 1.
                            smartRefreshLayout.setNoMoreData(wrapper.getData().isLastPage());
                            adapter.setNewData(wrapper.getData().getData());
                        } else {
                            smartRefreshLayout.finishRefresh(false);
                            smartRefreshLayout.setNoMoreData(false);
                            ToastUtils.showShort(wrapper.getError().getErrorMessage());
                        }
                        break;
                    case 3:
                        if (wrapper.isSuccess()) {
                            // 网络数据请求成功后，根据返回的数据中 pageInfo 标识，可以提前设置最后一页的标识，禁止上拉加载
                            if (wrapper.getData().getData() != null && wrapper.getData().getData().size() > 0) {
                                adapter.addData(wrapper.getData().getData());
                            }

                            // Ends the load-more animation after 500 ms as a success and passes
                            // isLastPage as the no-more-data flag, so pulling stops after the
                            // final page.
                            smartRefreshLayout.finishLoadMore(500, true, wrapper.getData().isLastPage());
                        } else {
                            smartRefreshLayout.finishLoadMore(500, false, false);
                            ToastUtils.showShort(wrapper.getError().getErrorMessage());
                        }
                        break;
                    case 1:
                        if (wrapper.isSuccess()) {
                            // Builds the adapter; if the list is empty, that method shows the
                            // empty view itself. The total-size check then picks the final view: a
                            // total of 0 shows EmptyCallback, anything else shows SuccessCallback,
                            // which reveals the list.
                            setupInstallConfirmationListData(wrapper.getData().getData());
                            smartRefreshLayout.setNoMoreData(wrapper.getData().isLastPage());
                            if (wrapper.getData().getTotalSize() == 0) {
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                loadService.showCallback(SuccessCallback.class);
                            }

                        } else {
                            ToastUtils.showShort(wrapper.getError().getErrorMessage());
                        }
                        break;
                }

            } else {
                // On failure, only the indicator started by a refresh (2) or a load more (3) is
                // stopped. The error view is shown for every operation, including the first load.
                if (wrapper.getOperation() == 2) {
                    smartRefreshLayout.finishRefresh(false);
                } else if (wrapper.getOperation() == 3) {
                    smartRefreshLayout.finishLoadMore(false);
                }
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    private void setupInstallConfirmationLiveData() {
        // Receives the result of installConfirm, which is started from the dialog in the
        // item-click handler.
        getViewModel().getInstallConfirmationLiveData().observe(this, wrapper -> {
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess()) {
                // Uses the position stored when the dialog opened, sets that order's install
                // status to "3", and redraws the whole list.
                adapter.getItem(confirmPosition).setInstallStatus("3");
                adapter.notifyDataSetChanged();
                // Posts an Event with code 6000 through EventBusUtil after each successful
                // confirmation, so other subscribers to that code receive it.
                EventBusUtil.post(new Event<>(6000));
                // Only onConfirm is overridden in this success dialog, and it just dismisses the
                // dialog.
                new DialogTips.Builder(this, "确认安装成功!", "请在车辆管理查看您的设备",
                        getString(R.string.cancel), getString(R.string.confirm), 6)
                        .setListener(new DialogTips.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).show();
            } else {
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }
        });
    }

    // region 设置 安装确认列表 数据
    private void setupInstallConfirmationListData(List<OrderInfo> list) {
        // A null or empty list shows the empty view and returns before any adapter exists.
        if (list == null || list.size() == 0) {
            loadService.showCallback(EmptyCallback.class);
            return;
        }
        // Each call replaces the adapter and the layout manager, so the list starts over from the
        // given data.
        adapter = new Adapter_InstallConfirmationList(R.layout.item_installconfirmation, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Item clicks are throttled like the back button. Only clicks whose which() is 0 open the
        // confirm dialog.
        Disposable disposable = adapter.getRxOnItemClickListener()
                .compose(RxUtil.operateDelay())
                .subscribe(rxMultipleViewItemClickEvent -> {
                    if (rxMultipleViewItemClickEvent.which() == 0) {
                        // Stored before the dialog opens, so the confirmation observer knows which
                        // row to update when the answer arrives.
                        confirmPosition = rxMultipleViewItemClickEvent.position();
                        new DialogTips.Builder(this, "确认设备" + ((OrderInfo) rxMultipleViewItemClickEvent.data()).getEquipmentId() + "已安装完毕?", "",
                                getString(R.string.cancel), getString(R.string.confirm), 5)
                                .setListener(new DialogTips.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog, int index) {
                                        dialog.dismiss();
                                        // Sends the clicked order's id and equipment id. The
                                        // outcome comes back through
                                        // getInstallConfirmationLiveData, not through this
                                        // callback.
                                        getViewModel().installConfirm(((OrderInfo) rxMultipleViewItemClickEvent.data()).getId(), ((OrderInfo) rxMultipleViewItemClickEvent.data()).getEquipmentId());
                                    }
                                }).show();
                    }
                });
        // Every call of this method adds one more item-click subscription to the manager.
        getViewModel().getRxEventManager().addRxEvent(disposable);
    }
    // endregion

    @Override
    public void initNoNetworkEvent() {
        // The no-network view is shown even when the message is null; a toast appears only when
        // there is a message.
        getViewModel().getNoNetworkLiveData().observe(this, message -> {
            loadService.showCallback(NoNetWorkCallback.class);
            if (message == null) {
                return;
            }
            ToastUtils.showShort(message);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Null values are ignored. isShow decides whether the shared loading dialog opens or
        // closes.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, value -> {
            if (value == null) {
                return;
            }
            if (value.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }
}
