/*
 * Shows the signed-in user's phone, portrait, profit totals and a paged list of profit records.
 * initEvents parses the user id, wires the back and portrait clicks and registers the observers.
 * start shows the loading view and requests the totals and page 1. A single list LiveData carries
 * three operations (1 default load, 2 refresh, 3 load more), and its observer branches on
 * getOperation. pageNum holds the last page a successful response confirmed, and load-more asks
 * for the page after it.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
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
import com.brinezo.ridingrider.app.page.adapter.Adapter_ProfitRecordList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_ProfitRecordList;
import com.brinezo.ridingrider.app.repository.bean.ProfitRecordInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Activity_ProfitRecordList extends BaseActivity<ViewModel_ProfitRecordList> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.ivPortrait)
    RadiusImageView ivPortrait;

    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;

    @BindView(R.id.tvCanCashOutMoney)
    TextView tvCanCashOutMoney;
    @BindView(R.id.ll_canCash)
    LinearLayout llCanCash;

    @BindView(R.id.tvID)
    TextView tvID;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    /**
     * Null until the first successful default load builds it. The no-network observer checks for
     * that null.
     */
    private Adapter_ProfitRecordList adapter;
    /**
     * Reset to 1 by start and refresh, and otherwise set only from a successful response's request
     * page.
     */
    private int pageNum = 1;
    private int userId;

    @Override
    public ViewModel_ProfitRecordList initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_ProfitRecordList.class);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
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
    public void initEvents() {
        // parseInt throws NumberFormatException unless the stored id is a decimal integer string.
        userId = Integer.parseInt(UserInfoUtil.getId());
        tvID.setText("账号: " + UserInfoUtil.getPhone());
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(v -> finish());
        // A tap previews the portrait as a one-item list, so index 0 is that image. Its URL is
        // built the same way as the one start loads.
        Disposable disposable1 = RxView.clicks(ivPortrait)
                .compose(RxUtil.operateDelay())
                .subscribe(unit -> {
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto());
                    list.add(localMedia);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picturePreviewStyle)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, list);
                });

        // Both click subscriptions are handed to the view model's event manager.
        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);

        setupProfitNumInfoLiveData();
        setupRaceRecordListLiveData();
    }

    @Override
    public View getRegisterLoadSir() {
        // Load-state views cover the refresh layout, so loading, empty, error and no-network
        // screens replace the list area while the toolbar and totals stay visible.
        return smartRefreshLayout;
    }

    @Override
    public void onNetReload(View v) {
        start();
    }

    @Override
    public void start() {
        // The portrait is reloaded on every start, so a retry from an error view also refreshes
        // it.
        GlideEngine.createGlideEngine().loadImage(this, BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto(), ivPortrait);
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getProfitNum(Integer.parseInt(UserInfoUtil.getId()));
        pageNum = 1;
        // Operation 1 asks for page 1. pageNum is reset first, so the third argument is also 1.
        getViewModel().getProfitRecordList(1, pageNum, pageNum, userId);
    }


    /**
     * 收益统计
     */
    private void setupProfitNumInfoLiveData() {
        // A null wrapper is ignored, and a successful response with no payload leaves the previous
        // totals shown. Both amounts are rendered with String.valueOf.
        getViewModel().getProfitNumInfoLiveData().observe(this, profitNumInfoRNLDataWrapper -> {
            if (profitNumInfoRNLDataWrapper == null) {
                return;
            }
            if (profitNumInfoRNLDataWrapper.isSuccess()) {
                if (profitNumInfoRNLDataWrapper.getData() == null) {
                    return;
                }
                tvTotalMoney.setText(String.valueOf(profitNumInfoRNLDataWrapper.getData().getSumProfit()));
                tvCanCashOutMoney.setText(String.valueOf(profitNumInfoRNLDataWrapper.getData().getCashSum()));
            } else {
                ToastUtils.showShort(profitNumInfoRNLDataWrapper.getError().getErrorMessage());
            }
        });
    }


    /**
     * set data
     */
    private void setupRaceRecordListLiveData() {
        // Pull-to-refresh is turned off, and load-more fires automatically as the list reaches its
        // end.
        smartRefreshLayout.setEnableAutoLoadMore(true)
                .setEnableRefresh(false)
                .setEnableLoadMore(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // After page 2 has loaded, pageNum is 2, so this requests page 3. pageNum
                        // moves only when a success arrives, so after a failure the next attempt
                        // asks for page 3 again.
                        getViewModel().getProfitRecordList(3, pageNum + 1, pageNum, userId);
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Refresh starts over from page 1.
                        pageNum = 1;
                        getViewModel().getProfitRecordList(2, 1, pageNum, userId);
                    }
                });
        // A success with no payload or no list ends a load-more, and shows the empty state for
        // other operations.
        getViewModel().getProfitRecordListLiveData().observe(this, previousRecordInfoRNLDataWrapper -> {
            if (previousRecordInfoRNLDataWrapper == null) {
                return;
            }
            if (previousRecordInfoRNLDataWrapper.isSuccess()) {
                if (previousRecordInfoRNLDataWrapper.getData() == null || previousRecordInfoRNLDataWrapper.getData().getData() == null) {
                    if (previousRecordInfoRNLDataWrapper.getOperation() == 3) {
                        smartRefreshLayout.finishLoadMore();
                        return;
                    }
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }

                if (previousRecordInfoRNLDataWrapper.isSuccess()) {
                    // The page the response answers becomes the current page, so the next
                    // load-more continues from it.
                    pageNum = previousRecordInfoRNLDataWrapper.getRequestPage();
                } else {
                    ToastUtils.showShort(previousRecordInfoRNLDataWrapper.getError().getErrorMessage());
                    loadService.showCallback(ErrorCallback.class);
                }

                switch (previousRecordInfoRNLDataWrapper.getOperation()) {
                    case 1:
                        /**
                         * default
                         */
                        if (previousRecordInfoRNLDataWrapper.isSuccess()) {
                            // Each default load builds a fresh adapter from this page's list, so a
                            // retry through start rebuilds the list from page 1. The last-page
                            // flag stops further load-more.
                            setupAdapter(previousRecordInfoRNLDataWrapper.getData().getData());
                            smartRefreshLayout.setNoMoreData(previousRecordInfoRNLDataWrapper.getData().isLastPage());

                            // The empty view is chosen by the reported total size, even when the
                            // returned list is non-null.
                            if (previousRecordInfoRNLDataWrapper.getData().getTotalSize() == 0) {
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                loadService.showCallback(SuccessCallback.class);
                            }
                        } else {
                            ToastUtils.showShort(previousRecordInfoRNLDataWrapper.getError().getErrorMessage());
                        }
                        break;

                    case 2:
                        /**
                         * refresh
                         */
                        if (previousRecordInfoRNLDataWrapper.isSuccess()) {
                            // A successful refresh replaces the adapter's data with page 1 and
                            // resets the no-more-data flag from the response.
                            smartRefreshLayout.finishRefresh(true);
                            smartRefreshLayout.setNoMoreData(previousRecordInfoRNLDataWrapper.getData().isLastPage());
                            adapter.setNewData(previousRecordInfoRNLDataWrapper.getData().getData());
                        } else {
                            smartRefreshLayout.finishRefresh(false);
                            smartRefreshLayout.setNoMoreData(false);
                            ToastUtils.showShort(previousRecordInfoRNLDataWrapper.getError().getErrorMessage());
                        }
                        break;

                    case 3:
                        /**
                         * loadMore
                         */
                        if (previousRecordInfoRNLDataWrapper.isSuccess()) {
                            // Only a non-empty page is appended. finishLoadMore(500, true,
                            // isLastPage) closes the footer after 500 ms and marks the end when
                            // the last page has arrived.
                            if (previousRecordInfoRNLDataWrapper.getData().getData() != null && previousRecordInfoRNLDataWrapper.getData().getData().size() > 0) {
                                adapter.addData(previousRecordInfoRNLDataWrapper.getData().getData());
                            }
                            smartRefreshLayout.finishLoadMore(500, true, previousRecordInfoRNLDataWrapper.getData().isLastPage());
                        } else {
                            smartRefreshLayout.finishLoadMore(500, false, false);
                            ToastUtils.showShort(previousRecordInfoRNLDataWrapper.getError().getErrorMessage());
                        }
                        break;
                }
            } else {
                // A failed load-more keeps the list and allows a retry. Any other failed list
                // response replaces the list with the error state.
                if (previousRecordInfoRNLDataWrapper.getOperation() == 3) {
                    // Passing false for noMoreData keeps load-more enabled, so scrolling to the
                    // end again retries.
                    smartRefreshLayout.finishLoadMore(500, false, false);
                    ToastUtils.showShort(previousRecordInfoRNLDataWrapper.getError().getErrorMessage());
                } else {
                    loadService.showCallback(ErrorCallback.class);
                }
            }

        });
    }

    /**
     * The layout manager and adapter are set again on each call, so the new adapter's data
     * replaces whatever was shown.
     */
    private void setupAdapter(List<ProfitRecordInfo> data) {
        adapter = new Adapter_ProfitRecordList(R.layout.item_profit_record, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void initNoNetworkEvent() {
        // The no-network state is shown only while the list is empty. The toast appears only for
        // a non-null message.
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            if (s == null) {
                return;
            }
            if (adapter == null || adapter.getData().size() == 0) {
                loadService.showCallback(NoNetWorkCallback.class);
            }
            ToastUtils.showShort(s);

        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // The holder's isShow flag chooses between showing the waiting view with the common
        // loading text and hiding it.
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
        // This layout must hold every id that the view binding looks up as required.
        return R.layout.activity_profitrecord_list;
    }
}
