/*
 * Lists the InsuranceInfo records fetched for the id read from UserInfoUtil, in a pull-to-refresh,
 * paged list, and opens Activity_InsuranceDetail for a tapped record. initEvents stores that id
 * and wires the toolbar and the refresh layout. It must run before start, because start and every
 * later request send that id. start, refresh and load more all call getInsuranceList with an
 * operation code of 1, 2 or 3. One LiveData observer handles all three answers: it keeps pageNum
 * in step with the page the view model reports and picks which LoadSir status page covers the
 * list. Only the first-load branch builds the adapter; refresh and load more update that same
 * adapter.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.brinezo.ridingrider.app.page.adapter.Adapter_InsuranceList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_InsuranceList;
import com.brinezo.ridingrider.app.repository.bean.InsuranceInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.IntentUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 保险列表
 */
public class Activity_InsuranceList extends BaseActivity<ViewModel_InsuranceList> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private Adapter_InsuranceList adapter;
    private Disposable itemClickDisposable;
    /**
     * Last page confirmed by a successful answer. It starts at 1 to match the first load, and load
     * more asks for pageNum + 1.
     */
    private int pageNum = 1;
    /**
     * User id parsed in initEvents. Integer.parseInt throws NumberFormatException if
     * UserInfoUtil.getId() is not a plain integer string.
     */
    private int id;

    @Override
    public ViewModel_InsuranceList initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_InsuranceList.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_refresh_list;
    }

    @Override
    public View getRegisterLoadSir() {
        // LoadSir status pages (loading, empty, error, no network) replace the content of
        // smartRefreshLayout, not the whole window.
        return smartRefreshLayout;
    }

    @Override
    public void onNetReload(View view) {
        // A retry from a status page runs the full first load again, which rebuilds the adapter in
        // setupAdapter.
        start();
    }

    @Override
    public void initEvents() {
        id = Integer.parseInt(UserInfoUtil.getId());

        layoutToolbar.getTitleView().setText(getString(R.string.myInsurance));
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView()).compose(RxUtil.operateDelay()).subscribe(o -> {
            finish();
        });
        // The back-click subscription is handed to the view model's RxEventManager rather than
        // kept in a field here.
        getViewModel().getRxEventManager().addRxEvent(disposable);
        setupRnLEvent();
    }

    @Override
    public void start() {
        // The loading page is shown before the request so that the observer's later showCallback
        // replaces it with success, empty or error.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getInsuranceList(id, 1, 1, 1);
    }

    private void setupRnLEvent() {
        smartRefreshLayout.setEnableAutoLoadMore(true).setEnableRefresh(true).setEnableLoadMore(true).setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The third argument is the page to fetch and the fourth is the page already held.
                // For example, with pageNum 1 this asks for page 2; pageNum only moves when a
                // successful answer reports its request page.
                getViewModel().getInsuranceList(id, 3, pageNum + 1, pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // pageNum is reset before the request, so even a failed refresh leaves the next
                // load more asking for page 2.
                pageNum = 1;
                getViewModel().getInsuranceList(id, 2, pageNum, pageNum);
            }
        });
        // The switch below uses the same codes as the second argument of getInsuranceList: 1 is
        // the first load, 2 is refresh, 3 is load more.
        getViewModel().getInsuranceListLiveData().observe(this, wrapper -> {
            // A null wrapper is ignored and leaves the current status page and refresh indicators
            // untouched.
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess()) {
                if (wrapper.getData() == null || wrapper.getData().getData() == null) {
                    // Both indicators are closed here, because this branch returns before the
                    // switch for whichever operation produced the answer.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }
                if (wrapper.isSuccess()) {
                    // On a failed load more this line is never reached, so pageNum stays put and
                    // the next swipe requests the same page again. For example, it stays at 1 and
                    // page 2 is asked for once more.
                    pageNum = wrapper.getRequestPage();
                } else {
                    loadService.showCallback(ErrorCallback.class);
                }
                switch (wrapper.getOperation()) {
                    case 1:
                        if (wrapper.isSuccess()) {
                            // This is the only place the adapter is created, so refresh and load
                            // more depend on a first load having succeeded.
                            setupAdapter(wrapper.getData().getData());
                            // A page shorter than 10 items ends paging. For example, 7 items turns
                            // off load more, while exactly 10 leaves it on for one more request.
                            smartRefreshLayout.setNoMoreData(wrapper.getData().getData().size() < 10 ? true : false);
                            // The empty page is chosen from getTotalSize(), not from the list
                            // length, even though the adapter was already filled above.
                            if (wrapper.getData().getTotalSize() == 0) {
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                loadService.showCallback(SuccessCallback.class);
                            }
                        }
                        break;
                    case 2:
                        if (wrapper.isSuccess()) {
                            smartRefreshLayout.finishRefresh(true);
                            smartRefreshLayout.setNoMoreData(wrapper.getData().getData().size() < 10 ? true : false);
                            // setNewData replaces the whole list, so older pages are dropped and
                            // paging restarts from the page reported by this answer.
                            adapter.setNewData(wrapper.getData().getData());
                        } else {
                            smartRefreshLayout.finishRefresh(false);
                            smartRefreshLayout.setNoMoreData(false);
                        }
                        break;
                    case 3:
                        if (wrapper.isSuccess()) {
                            //请求成功
                            if (wrapper.getData().getData() != null && wrapper.getData().getData().size() > 0) {
                                // Empty or null pages are not added, but the size check on the
                                // next line still reads the list.
                                adapter.addData(wrapper.getData().getData());
                            }
                            // With SmartRefreshLayout, this closes the footer after 500 ms, marks
                            // it as succeeded, and sets no-more-data when fewer than 10 items
                            // arrived.
                            smartRefreshLayout.finishLoadMore(500, true, wrapper.getData().getData().size() < 10 ? true : false);
                        } else {
                            //请求失败
                            smartRefreshLayout.finishLoadMore(500, false, false);
                        }
                        break;
                }
            } else {
                // A failed request for any operation closes both indicators as failed and covers
                // the list with the error page, even if rows were already loaded.
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    private void setupAdapter(List<InsuranceInfo> data) {
        // A fresh layout manager and adapter are installed on every first load, including reloads
        // from onNetReload.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Adapter_InsuranceList(R.layout.item_insurance, data);
        // The previous adapter's click subscription is disposed, so rebuilt adapters do not keep
        // stale listeners alive.
        if (itemClickDisposable != null) {
            itemClickDisposable.dispose();
        }
        Disposable disposable = adapter.getRxOnItemClickListener().compose(RxUtil.operateDelay()).subscribe(event -> {
            // Taps open the detail screen only while the refresh layout is idle (state None); taps
            // made during a refresh or load more are dropped.
            switch (smartRefreshLayout.getState()) {
                case None:
                    IntentUtil.startActivityWithOperation(this, Activity_InsuranceDetail.class, new IntentUtil.IntentOperation() {
                        @Override
                        public void operate(Intent i) {
                            // The clicked item is passed under the key "info". The cast throws
                            // ClassCastException if the item is not Parcelable.
                            i.putExtra("info", (Parcelable) event.data());
                        }
                    });
                    break;
                default:
                    return;
            }
        });
        // The subscription is kept in a field, so the next setupAdapter call can dispose it, and
        // it is also registered with the view model's RxEventManager.
        itemClickDisposable = disposable;
        getViewModel().getRxEventManager().addRxEvent(disposable);
        recyclerView.setAdapter(adapter);
    }

    /**
     * No waiting dialog is used here; progress shows through the LoadingCallback page set in start
     * and through the refresh indicators.
     */
    @Override
    public void initShowOrDismissWaitingEvent() {
    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            if (s == null) {
                return;
            }

            // Once rows are on screen, a toast is shown instead, so a network drop does not hide
            // the loaded list behind the no-network page.
            if (adapter != null && adapter.getData().size() > 0) {
                ToastUtils.showShort("当前网络不畅,请检查您的网络设置");
            } else {
                loadService.showCallback(NoNetWorkCallback.class);
            }

        });
    }
}
