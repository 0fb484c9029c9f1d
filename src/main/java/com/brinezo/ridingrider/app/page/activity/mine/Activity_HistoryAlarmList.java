/*
 * Shows a paged, pull-to-refresh list of history alarms for the id passed in the launching Intent.
 * Each load carries an operation code, and one LiveData observer branches on it. Code 1 is used by
 * start and onNetReload for the first load, code 2 by pull-to-refresh, and code 3 by load-more.
 * The observer updates pageNum, builds or fills the adapter, ends the SmartRefreshLayout's refresh
 * or load-more, and picks the LoadSir state that wraps the refresh layout. A no-network LiveData
 * either shows a toast or a full-screen state, depending on whether rows are already showing.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_HistoryAlarm;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_HistoryAlarmList;
import com.brinezo.ridingrider.app.repository.bean.HistoryAlarmInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class Activity_HistoryAlarmList extends BaseActivity<ViewModel_HistoryAlarmList> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Alarm owner id from the Intent extra "id". It is sent with every list request.
     */
    private String id;

    private Adapter_HistoryAlarm adapter;

    /**
     * Page number last reported by a successful, non-empty response through getRequestPage. It is
     * reset to 1 when the user pulls to refresh.
     */
    private int pageNum = 1;

    @Override
    public ViewModel_HistoryAlarmList initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_HistoryAlarmList.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public View getRegisterLoadSir() {
        return smartRefreshLayout;
    }

    @Override
    public void onNetReload(View v) {
        // Retry from a load-state screen repeats exactly the first-load request, operation 1,
        // through the full-screen loading state.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getHistoryAlarmList(id, 1, 1, 1);
    }

    @Override
    public void initEvents() {
        id = getIntent().getStringExtra("id");
        // finish only schedules the close, so the rest of initEvents still runs with an empty id.
        if(StringUtils.isEmpty(id)){
            finish();
        }

        layoutToolbar.getTitleView().setText(getString(R.string.historyAlarm));

        Disposable back = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay()).subscribe(o -> finish());
        getViewModel().getRxEventManager().addRxEvent(back);

        // The refresh listeners and the list observer must be in place before start fires the
        // first request, so its result is not missed.
        setupRnLEvent();
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getHistoryAlarmList(id, 1, 1, 1);
    }

    private void setupRnLEvent() {
        smartRefreshLayout
                .setEnableAutoLoadMore(true)
                .setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // The request passes pageNum + 1 alongside pageNum. pageNum itself does
                        // not change here: it advances only when a successful response with data
                        // sets it, so a failed load-more leaves it as is and the next attempt
                        // sends the same numbers.
                        getViewModel().getHistoryAlarmList(id, 3, pageNum + 1, pageNum);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Resetting first means the refresh request, and any later load-more,
                        // start counting from page 1.
                        pageNum = 1;
                        getViewModel().getHistoryAlarmList(id, 2, 1, pageNum);
                    }
                });

        // Responses with no data list are handled by the early return inside the success branch.
        // Failures are handled in the else-if chain at the bottom, by operation code.
        getViewModel().getHistoryAlarmListLiveData().observe(this, pagedInfoBeanLiveDataWrapper -> {
            if (pagedInfoBeanLiveDataWrapper == null) {
                return;
            }

            if (pagedInfoBeanLiveDataWrapper.isSuccess()) {
                if (pagedInfoBeanLiveDataWrapper.getData() == null ||
                        pagedInfoBeanLiveDataWrapper.getData().getData() == null) {
                    // A successful response with no list ends a refresh or load-more, shows the
                    // empty state for a first load, and skips the operation handling below.
                    if (pagedInfoBeanLiveDataWrapper.getOperation() == 2) {
                        smartRefreshLayout.finishRefresh(true);
                    } else if (pagedInfoBeanLiveDataWrapper.getOperation() == 3) {
                        smartRefreshLayout.finishLoadMore(500, true, true);
                    } else {
                        loadService.showCallback(EmptyCallback.class);
                    }
                    return;
                }

                if (pagedInfoBeanLiveDataWrapper.isSuccess()) {
                    // Only successful responses that carry a list reach this line and record the
                    // page number.
                    pageNum = pagedInfoBeanLiveDataWrapper.getRequestPage();
                } else {
                    loadService.showCallback(ErrorCallback.class);
                }

                switch (pagedInfoBeanLiveDataWrapper.getOperation()) {
                    case 1:
                        if (pagedInfoBeanLiveDataWrapper.isSuccess()) {
                            setupAdapter(pagedInfoBeanLiveDataWrapper.getData().getData());
                            // A page holding fewer than 10 items marks the end of the data. For
                            // example, 7 items sets no-more-data to true, while 10 items leaves
                            // load-more enabled.
                            smartRefreshLayout.setNoMoreData(pagedInfoBeanLiveDataWrapper.getData().getData().size() >= 10 ? false : true);

                            // The empty state depends on the reported total, not on the list size,
                            // so a total of 0 shows the empty callback even though an adapter was
                            // just attached.
                            if (pagedInfoBeanLiveDataWrapper.getData().getTotal() == 0) {
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                loadService.showCallback(SuccessCallback.class);
                            }
                        }
                        break;
                    case 2:
                        if (pagedInfoBeanLiveDataWrapper.isSuccess()) {
                            smartRefreshLayout
                                    .finishRefresh(true);
                            smartRefreshLayout.setNoMoreData(pagedInfoBeanLiveDataWrapper.getData().getData().size() >= 10 ? false : true);
                            // Refresh reuses the adapter created by the first load and replaces
                            // its rows. A short page, for example 4 rows, also marks no more data.
                            adapter.setNewData(pagedInfoBeanLiveDataWrapper.getData().getData());
                        } else {
                            smartRefreshLayout
                                    .finishRefresh(false);
                            smartRefreshLayout.setNoMoreData(false);
                        }
                        break;
                    case 3:
                        if (pagedInfoBeanLiveDataWrapper.isSuccess()) {
                            if (pagedInfoBeanLiveDataWrapper.getData().getData() != null &&
                                    pagedInfoBeanLiveDataWrapper.getData().getData().size() > 0) {
                                // Rows are appended only when the page has items. The footer then
                                // closes after a 500 ms delay, with no-more-data set when fewer
                                // than 10 arrived; for example, 3 rows are appended and the list
                                // is marked finished.
                                adapter.addData(pagedInfoBeanLiveDataWrapper.getData().getData());
                            }
                            smartRefreshLayout
                                    .finishLoadMore(500, true, pagedInfoBeanLiveDataWrapper.getData().getData().size() < 10 ? true : false);
                        } else {
                            smartRefreshLayout
                                    .finishLoadMore(500, false, false);
                        }
                        break;
                }
            } else if (pagedInfoBeanLiveDataWrapper.getOperation() == 2) {
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.setNoMoreData(false);
            } else if (pagedInfoBeanLiveDataWrapper.getOperation() == 3) {
                smartRefreshLayout.finishLoadMore(500, false, false);
            } else {
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    private void setupAdapter(List<HistoryAlarmInfo> data) {
        // A new layout manager and adapter are created on every successful first load, including
        // retries through onNetReload. The item-click subscription is registered again each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Adapter_HistoryAlarm(data);

        Disposable item = adapter.getRxOnItemClickListener()
                .compose(RxUtil.operateDelay())
                .subscribe(event -> {
                    // Item clicks are dropped while the refresh layout is refreshing or loading;
                    // nothing else is done with a click.
                    if (smartRefreshLayout.getState() != RefreshState.None) {
                        return;
                    }

                });

        getViewModel().getRxEventManager().addRxEvent(item);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initShowOrDismissWaitingEvent() {

    }

    @Override
    public void initNoNetworkEvent() {
        // When rows are already shown, the no-network signal only raises a toast so the list stays
        // visible. Otherwise it replaces the content with the no-network state.
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            if (s == null) {
                return;
            }

            if (adapter != null && adapter.getData().size() > 0) {
                ToastUtils.showShort("当前网络不畅,请检查您的网络设置");
            } else {
                loadService.showCallback(NoNetWorkCallback.class);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_refresh_list;
    }
}
