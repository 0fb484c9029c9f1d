/*
 * Shows the system message list with pull-to-refresh and paged load-more. Each getMessageList call
 * passes an operation code and two page numbers: 1 for the first load from start or a reload, 2
 * for pull-to-refresh and 3 for load-more. One observer in setupRnLEvent reads the operation back
 * from the reply. It then builds the adapter, replaces its rows, appends to them, or closes the
 * refresh header or footer. pageNum is shared by the refresh listener and that observer: refresh
 * resets it to 1, and each successful reply with data sets it to the reply's page.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;

import androidx.lifecycle.Observer;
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
import com.brinezo.ridingrider.app.page.adapter.Adapter_Message;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Message;
import com.brinezo.ridingrider.app.repository.bean.MessageInfo;
import com.brinezo.ridingrider.app.repository.bean.PageDataContainer;
import com.brinezo.ridingrider.app.repository.live.RNLDataWrapper;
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
import io.reactivex.functions.Consumer;

import java.util.List;

public class Activity_Message extends BaseActivity<ViewModel_Message> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Starts at 1, and load-more sends pageNum + 1 and pageNum. For example, after page 2 has
     * loaded, the next load-more sends 3 and 2. Only successful replies with data change it, so a
     * failed load-more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Created only by a successful first load (operation 1) that carries a list; refresh and
     * load-more update this instance instead of rebuilding it.
     */
    private Adapter_Message adapter;

    @Override
    public ViewModel_Message initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_Message.class);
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
        // The loadService placeholders cover the refresh layout, so the header, footer and list
        // are all hidden behind them.
        return smartRefreshLayout;
    }

    @Override
    public void onNetReload(View v) {
        // Reload repeats the first load exactly as start does.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getMessageList(1, 1, 1);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_refresh_list;
    }

    @Override
    public void initEvents() {
        layoutToolbar.getTitleView().setText(getString(R.string.systemMessage));
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(aVoid -> finish());

        getViewModel().getRxEventManager().addRxEvent(disposable);

        // Attaches both the refresh and load-more listeners and the single list observer.
        setupRnLEvent();


    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, aVoid -> {
            if (aVoid == null) {
                return;
            }
            // A network loss with rows on screen only shows a toast; with no rows or no adapter,
            // the no-network placeholder appears.
            if (adapter != null && adapter.getData().size() > 0) {
                ToastUtils.showShort("当前网络不畅,请检查您的网络设置");
            } else {
                loadService.showCallback(NoNetWorkCallback.class);
            }
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {

    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getMessageList(1, 1, 1);
    }


    private void setupRnLEvent() {
        // With auto load-more on, reaching the end of the list calls onLoadMore without a pull,
        // until setNoMoreData(true) stops it.
        smartRefreshLayout
                .setEnableAutoLoadMore(true)
                .setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        getViewModel().getMessageList(3, 1 + pageNum, pageNum);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // pageNum is reset before the request, so a refresh always asks for page 1
                        // even after several pages have loaded.
                        pageNum = 1;
                        getViewModel().getMessageList(2, 1, pageNum);
                    }
                });
        // One observer serves all three operations; null values are ignored.
        getViewModel().getMessageListLiveData().observe(this, new Observer<RNLDataWrapper<PageDataContainer<MessageInfo>>>() {
            @Override
            public void onChanged(RNLDataWrapper<PageDataContainer<MessageInfo>> value) {
                if (value == null) {
                    return;
                }
                if (value.isSuccess()) {
                    // A successful reply with no list closes the header or footer, or on the first
                    // load shows the empty placeholder, and skips the operation handling below.
                    if (value.getData() == null || value.getData().getData() == null) {
                        if (value.getOperation() == 2) {
                            smartRefreshLayout.finishRefresh(true);
                        } else if (value.getOperation() == 3) {
                            smartRefreshLayout.finishLoadMore(true);
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                        return;
                    }
                    if (value.isSuccess()) {
                        // Takes the page the reply reports; for example, a successful load-more
                        // for page 3 leaves pageNum at 3.
                        pageNum = value.getRequestPage();
                    } else {
                        ToastUtils.showShort(value.getError().getErrorMessage());
                        loadService.showCallback(ErrorCallback.class);
                    }
                    switch (value.getOperation()) {
                        //刷新
                        case 1:
                            if (value.isSuccess()) {
                                // The last-page flag drives setNoMoreData, so a single-page result
                                // shows the no-more footer and stops load-more.
                                setupAdapter(value.getData().getData());
                                smartRefreshLayout.setNoMoreData(value.getData().isLastPage());
                                // A total of 0 shows the empty placeholder even though an adapter
                                // was just set.
                                if (value.getData().getTotalSize() == 0) {
                                    loadService.showCallback(EmptyCallback.class);
                                } else {
                                    loadService.showCallback(SuccessCallback.class);
                                }
                            } else {
                                ToastUtils.showShort(value.getError().getErrorMessage());
                            }
                            break;
                        //下拉刷新
                        case 2:
                            if (value.isSuccess()) {
                                smartRefreshLayout.finishRefresh(true);
                                smartRefreshLayout.setNoMoreData(value.getData().isLastPage());
                                // Refresh swaps the rows in the existing adapter, which keeps the
                                // click subscription made in setupAdapter.
                                adapter.setNewData(value.getData().getData());
                            } else {
                                smartRefreshLayout.finishRefresh(false);
                                smartRefreshLayout.setNoMoreData(false);
                                ToastUtils.showShort(value.getError().getErrorMessage());
                            }
                            break;
                        //加载更多
                        case 3:
                            if (value.isSuccess()) {
                                // An empty page appends nothing but still closes the footer below.
                                if (value.getData().getData() != null && value.getData().getData().size() > 0) {
                                    adapter.addData(value.getData().getData());
                                }
                                // Closes the footer after 500 ms as a success, and on the last
                                // page switches to the no-more-data state.
                                smartRefreshLayout.finishLoadMore(500, true, value.getData().isLastPage());//传入false表示加载失败
                            } else {
                                smartRefreshLayout.finishLoadMore(500, false, false);//传入false表示加载失败
                                ToastUtils.showShort(value.getError().getErrorMessage());
                            }
                            break;
                    }
                } else {
                    // A failed first load replaces the list with the error placeholder. A failed
                    // refresh or load-more closes its header or footer and keeps the list.
                    if (value.getOperation() == 2) {
                        // Clearing the no-more-data state after a failed refresh lets load-more
                        // run again.
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.setNoMoreData(false);
                    } else if (value.getOperation() == 3) {
                        smartRefreshLayout.finishLoadMore(500, false, false);
                    } else {
                        loadService.showCallback(ErrorCallback.class);
                    }
                    // Every failed operation ends with the error message toast.
                    ToastUtils.showShort(value.getError().getErrorMessage());
                }
            }
        });
    }

    private void setupAdapter(List<MessageInfo> data) {
        // Runs on each successful first load, so each reload adds a new click subscription to the
        // event manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Adapter_Message(data);
        Disposable disposable = adapter.getRxOnItemClickListener().compose(RxUtil.operateDelay()).subscribe(new Consumer<RxMultipleViewItemClickEvent>() {
            @Override
            public void accept(RxMultipleViewItemClickEvent rxMultipleViewItemClickEvent) throws Exception {
                // 刷新或加载中时忽略点击
                if (smartRefreshLayout.getState() != RefreshState.None) {
                    return;
                }
                rxMultipleViewItemClickEvent.which();
            }
        });

        getViewModel().getRxEventManager().addRxEvent(disposable);

        recyclerView.setAdapter(adapter);

    }

}
