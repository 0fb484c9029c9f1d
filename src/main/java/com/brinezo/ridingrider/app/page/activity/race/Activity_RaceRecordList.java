/*
 * Shows one vehicle's paged list of race records, with a participation count, a share button and a
 * full-screen preview of the vehicle picture. initEvents reads the vehicle id and picture path
 * from the launching intent, wires the clicks and installs two LiveData observers. start shows the
 * loading view and asks the view model for page 1 and for share data. Each list response carries
 * an operation code (1 first load, 2 refresh, 3 load more) that decides how the observer updates
 * the adapter, the refresh layout and the status views. pageNum is shared by the request calls and
 * the observer, which moves it to the page a successful response reports.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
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
import com.brinezo.ridingrider.app.page.adapter.Adapter_RaceRecordList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_RaceRecordList;
import com.brinezo.ridingrider.app.repository.bean.RaceRecordInfo;
import com.brinezo.ridingrider.app.repository.bean.ShareInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.IntentUtil;
import com.brinezo.ridingrider.utils.ShareUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Activity_RaceRecordList extends BaseActivity<ViewModel_RaceRecordList> {

    @BindView(R.id.ibtShare)
    ImageButton ibtShare;
    @BindView(R.id.ivCarPortrait)
    RadiusImageView ivCarPortrait;
    @BindView(R.id.tvRaceNum)
    TextView tvRaceNum;
    @BindView(R.id.tvCarID)
    TextView tvCarID;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvTypeDesc)
    TextView tvTypeDesc;

    @BindView(R.id.ivBack)
    ImageButton ivBack;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    /**
     * Last page the list has loaded. Load more asks for the page after it, and only a successful
     * response with a body moves it. Example: at 2, load more requests 3; a success reporting page
     * 3 sets it to 3, while a success with no body leaves it at 2, so the next load more asks for
     * 3 again.
     */
    private int pageNum = 1;
    /**
     * Created by setupAdapter on each first-load response; refresh and load-more responses use the
     * adapter from the latest first load.
     */
    private Adapter_RaceRecordList adapter;
    /**
     * Read from the intent, shown as the vehicle id and sent with every list request.
     */
    private String cycFacilityId;
    /**
     * Stays null until a share-data response succeeds with a body.
     */
    private ShareInfo shareInfo;

    @Override
    public int getLayout() {
        return R.layout.activity_racerecord_list;
    }

    @Override
    public ViewModel_RaceRecordList initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory())
                .get(ViewModel_RaceRecordList.class);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvents() {
        tvTitle.setText(getString(R.string.participationRecord));
        tvTypeDesc.setText("参赛次数:");
        String carPortrait = getIntent().getStringExtra("carPicPath");
        cycFacilityId = getIntent().getStringExtra("cycFacilityId");
        tvCarID.setText(cycFacilityId);
        // The picture URL is the server base, then "annex/", then the intent's picture path; the
        // preview below opens the same URL.
        GlideEngine.createGlideEngine().loadImage(this, BuildConfig.SERVER_URL + "annex/" + carPortrait, ivCarPortrait);
        // Each click stream passes through RxUtil.operateDelay before acting, and each
        // subscription is registered with the view model's event manager rather than kept in this
        // class.
        Disposable backDispose = RxView.clicks(ivBack).compose(RxUtil.operateDelay()).subscribe(o -> finish());
        Disposable shareDispose = RxView.clicks(ibtShare).compose(RxUtil.operateDelay()).subscribe(o -> {
            // Passes whatever shareInfo holds at click time, which is null until share data has
            // arrived.
            ShareUtil.showShareDialog(Activity_RaceRecordList.this, shareInfo);
        });
        Disposable openPreviewDispose = RxView.clicks(ivCarPortrait).compose(RxUtil.operateDelay()).subscribe(o -> {
            // The preview takes a one-item media list whose path is the remote picture URL, opens
            // it at index 0 and turns off downloading.
            List<LocalMedia> list = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(BuildConfig.SERVER_URL + "annex/" + carPortrait);
            list.add(localMedia);
            PictureSelector.create(Activity_RaceRecordList.this)
                    .themeStyle(R.style.picturePreviewStyle)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, list);
        });
        getViewModel().getRxEventManager().addRxEvent(backDispose);
        getViewModel().getRxEventManager().addRxEvent(shareDispose);
        getViewModel().getRxEventManager().addRxEvent(openPreviewDispose);
        setupRaceRecordListLiveData();
        setupShareDataLiveData();
    }

    @Override
    public View getRegisterLoadSir() {
        return smartRefreshLayout;
    }


    /**
     * Retrying from a status view repeats the whole first load, which also rebuilds the adapter.
     */
    @Override
    public void onNetReload(View v) {
        start();
    }

    /**
     * Operation code 1 marks a first load. pageNum is reset to 1 so the first page is requested.
     */
    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        pageNum = 1;
        getViewModel().getRaceRecordList(1, pageNum, pageNum, cycFacilityId);
        // Share data is requested with the argument "3" alongside the first list page;
        // setupShareDataLiveData's observer handles the result.
        getViewModel().getShareInfoData("3");
    }

    private void setupRaceRecordListLiveData() {
        // Pull-to-refresh is switched off and automatic load-more is on, so scrolling near the end
        // asks for the next page.
        smartRefreshLayout.setEnableAutoLoadMore(true)
                .setEnableRefresh(false).setEnableLoadMore(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Requests pageNum + 1 and also passes the current pageNum; pageNum itself
                        // changes only when the response arrives.
                        getViewModel().getRaceRecordList(3, pageNum + 1, pageNum, cycFacilityId);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Resets to page 1 like start, but uses operation code 2 so the result
                        // replaces the adapter's items.
                        pageNum = 1;
                        getViewModel().getRaceRecordList(2, 1, pageNum, cycFacilityId);
                    }
                });
        getViewModel().getRaceRecordListLiveData().observe(this, responseInfoRNLDataWrapper -> {
            if (responseInfoRNLDataWrapper == null) {
                return;
            }
            if (responseInfoRNLDataWrapper.isSuccess()) {
                // A successful response without a body or item list finishes a load-more, or
                // otherwise shows the empty view, and leaves the list and pageNum untouched.
                if (responseInfoRNLDataWrapper.getData() == null || responseInfoRNLDataWrapper.getData().getData() == null) {
                    if (responseInfoRNLDataWrapper.getOperation() == 3) {
                        smartRefreshLayout.finishLoadMore(500, true, false);
                        return;
                    }
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }
                // The count shows the response's total size, not the number of items loaded so
                // far.
                tvRaceNum.setText(String.valueOf(responseInfoRNLDataWrapper.getData().getTotalSize()));

                if (responseInfoRNLDataWrapper.isSuccess()) {
                    // Takes the page recorded on the response, so pageNum follows the page that
                    // succeeded rather than the page last asked for.
                    pageNum = responseInfoRNLDataWrapper.getRequestPage();
                } else {
                    ToastUtils.showShort(responseInfoRNLDataWrapper.getError().getErrorMessage());
                    loadService.showCallback(ErrorCallback.class);
                }
                // 1: first load, 2: refresh, 3: load more
                switch (responseInfoRNLDataWrapper.getOperation()) {
                    case 1:
                        if (responseInfoRNLDataWrapper.isSuccess()) {
                            // A first load, including one after a retry, builds a new adapter from
                            // the page's items and sets the no-more-data flag from the last-page
                            // marker.
                            setupAdapter(responseInfoRNLDataWrapper.getData().getData());
                            smartRefreshLayout.setNoMoreData(responseInfoRNLDataWrapper.getData().isLastPage());
                            // The empty view is chosen when the total size is 0, even though a
                            // body is present; otherwise the status views give way to the list.
                            if( responseInfoRNLDataWrapper.getData().getTotalSize() == 0 ){
                                loadService.showCallback(EmptyCallback.class);
                            }else{
                                loadService.showCallback(SuccessCallback.class);
                            }
                        } else {
                            ToastUtils.showShort(responseInfoRNLDataWrapper.getError().getErrorMessage());
                        }
                        break;
                    case 2:
                        if (responseInfoRNLDataWrapper.isSuccess()) {
                            // A refresh replaces all items with the new page, using the adapter
                            // made by an earlier first load.
                            smartRefreshLayout.finishRefresh(true);
                            smartRefreshLayout.setNoMoreData(responseInfoRNLDataWrapper.getData().isLastPage());
                            adapter.setNewData(responseInfoRNLDataWrapper.getData().getData());
                        } else {
                            smartRefreshLayout.finishRefresh(false);
                            smartRefreshLayout.setNoMoreData(false);
                            ToastUtils.showShort(responseInfoRNLDataWrapper.getError().getErrorMessage());
                        }
                        break;
                    case 3:
                        if (responseInfoRNLDataWrapper.isSuccess()) {
                            // A null or empty item list appends nothing but still ends the
                            // load-more; isLastPage decides whether more loading stays available.
                            if (responseInfoRNLDataWrapper.getData().getData() != null && responseInfoRNLDataWrapper.getData().getData().size() > 0) {
                                adapter.addData(responseInfoRNLDataWrapper.getData().getData());
                            }
                            // Ends the loading footer after 500 ms as a success, with the
                            // no-more-data flag taken from the last-page marker.
                            smartRefreshLayout.finishLoadMore(500, true, responseInfoRNLDataWrapper.getData().isLastPage());
                        } else {
                            smartRefreshLayout.finishLoadMore(500, false, false);
                            ToastUtils.showShort(responseInfoRNLDataWrapper.getError().getErrorMessage());
                        }
                        break;
                }
            } else if (responseInfoRNLDataWrapper.getOperation() == 3) {
                // A failed load-more keeps the current list on screen and ends the footer as
                // failed with more data still allowed, so the user can scroll to try again.
                smartRefreshLayout.finishLoadMore(500, false, false);
                ToastUtils.showShort(responseInfoRNLDataWrapper.getError().getErrorMessage());
            } else {
                // A failed first load or refresh shows the error view over the list.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    private void setupShareDataLiveData() {
        getViewModel().getShareInfoLiveData().observe(this, new Observer<LiveDataWrapper<ShareInfo>>() {
            @Override
            public void onChanged(@Nullable LiveDataWrapper<ShareInfo> shareInfoLiveDataWrapper) {
                if (shareInfoLiveDataWrapper == null) {
                    return;
                }
                // The share button becomes visible, and shareInfo is set, only on a successful
                // response with a body; a failure only shows a toast.
                if (shareInfoLiveDataWrapper.isSuccess()) {
                    if (shareInfoLiveDataWrapper.getData() == null) {
                        return;
                    }

                    ibtShare.setVisibility(View.VISIBLE);
                    shareInfo = shareInfoLiveDataWrapper.getData();
                } else {
                    ToastUtils.showShort(shareInfoLiveDataWrapper.getError().getErrorMessage());
                }
            }
        });
    }

    private void setupAdapter(List<RaceRecordInfo> list) {
        // Each call replaces the adapter and subscribes a new click stream on it, registering that
        // subscription with the view model's event manager.
        adapter = new Adapter_RaceRecordList(R.layout.item_race_record, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        Disposable disposable = adapter.getRxOnItemClickListener().compose(RxUtil.operateDelay()).subscribe(event -> {
            // Clicks are ignored unless the refresh layout is idle, for example while more items
            // are loading.
            if (smartRefreshLayout.getState() != RefreshState.None) {
                return;
            }
            // Only click source 0 opens the detail screen, passing the clicked record's id as the
            // "id" extra.
            if (event.which() == 0) {
                IntentUtil.startActivityWithOperation(this, Activity_RaceRecordDetal.class, new IntentUtil.IntentOperation() {
                    @Override
                    public void operate(Intent intent) {
                        intent.putExtra("id", ((RaceRecordInfo) event.data()).getId());
                    }
                });
            }

        });
        getViewModel().getRxEventManager().addRxEvent(disposable);

    }

    /**
     * The no-network view is shown only while the list is empty. The toast appears only for a
     * non-null message.
     */
    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, error -> {
            if (error == null) {
                return;
            }
            if (adapter == null || adapter.getData().size() == 0) {
                loadService.showCallback(NoNetWorkCallback.class);
            }
            ToastUtils.showShort(error);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Shows the common loading dialog while the holder asks for it and hides it otherwise;
        // null values are skipped.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, holder -> {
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
}
