/*
 * Shows one vehicle's reward records as a paged list, with the vehicle's photo, id and name taken
 * from intent extras. initEvents reads the extras, wires the click streams and registers the list
 * and share observers. start, which onNetReload also calls on retry, asks the view model for page
 * 1 and for the share info. Each list result comes back tagged with an operation code (1 first
 * load, 2 refresh, 3 load more), and the observer uses it to build the adapter, replace its data
 * or append a page. pageNum holds the last page reported as loaded.
 */
package com.brinezo.ridingrider.app.page.activity.race;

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
import com.brinezo.ridingrider.app.page.adapter.Adapter_RewardRecordList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_RewardRecordList;
import com.brinezo.ridingrider.app.repository.bean.RewardRecordInfo;
import com.brinezo.ridingrider.app.repository.bean.ShareInfo;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.ShareUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的骑行奖励列表
 */
public class Activity_RewardRecordList extends BaseActivity<ViewModel_RewardRecordList> {

    @BindView(R.id.ibtShare)
    ImageButton ibtShare;
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.ivCarPortrait)
    RadiusImageView ivCarPortrait;
    @BindView(R.id.tvRaceNum)
    TextView tvRaceNum;
    @BindView(R.id.tvCarID)
    TextView tvCarID;
    @BindView(R.id.tvTypeDesc)
    TextView tvTypeDesc;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tvTimes)
    TextView tvTimes;
    /**
     * Vehicle id from the intent; it is shown in tvCarID and sent with every list request.
     */
    private String cycFacilityId;
    private String nickName;
    /**
     * Joined to SERVER_URL + "annex/" to form the URL for both the header image and the
     * full-screen preview.
     */
    private String carPicPath;
    /**
     * Set by setupBrandListData on a successful first load; the refresh and load-more branches
     * call it directly.
     */
    private Adapter_RewardRecordList adapter;
    /**
     * Last page that loaded successfully. Load-more asks for pageNum + 1, and only the observer
     * moves this value forward, using the page the response reports.
     */
    private int pageNum = 1;

    @Override
    public ViewModel_RewardRecordList initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_RewardRecordList.class);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_racerecord_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Stays null until the share observer receives a non-null success, which is also when the
     * share button is made visible.
     */
    private ShareInfo shareInfo;

    @Override
    public void initEvents() {
        tvTimes.setVisibility(View.VISIBLE);
        cycFacilityId = getIntent().getStringExtra("cycFacilityId");
        nickName = getIntent().getStringExtra("nickName");
        carPicPath = getIntent().getStringExtra("carPicPath");
        GlideEngine.createGlideEngine().loadImage(this, BuildConfig.SERVER_URL + "annex/" + carPicPath, ivCarPortrait);

        tvCarID.setText(cycFacilityId);
        tvTypeDesc.setText(nickName);

        // Both gestures are turned off here, but setupBrandListLiveData below turns load-more back
        // on and keeps refresh off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        // Each click stream passes through RxUtil.operateDelay before acting, and all three
        // disposables go to the view model's event manager below.
        Disposable d1 = RxView.clicks(ivBack)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());

        Disposable d2 = RxView.clicks(ibtShare)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // The share observer makes this button visible only when it sets shareInfo.
                    ShareUtil.showShareDialog(this, shareInfo);
                });

        Disposable d3 = RxView.clicks(ivCarPortrait)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // The preview needs a list, so the header image is wrapped as a single item
                    // and opened at index 0, using the same URL the header loads.
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BuildConfig.SERVER_URL + "annex/" + carPicPath);
                    selectList.add(localMedia);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picturePreviewStyle) // xml设置主题
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .openExternalPreview(0, selectList);// 打开外部预览
                });
        getViewModel().getRxEventManager().addRxEvent(d1);
        getViewModel().getRxEventManager().addRxEvent(d2);
        getViewModel().getRxEventManager().addRxEvent(d3);

        // Besides observing results, this also reconfigures the refresh layout's gestures and
        // load-more listener.
        setupBrandListLiveData();
        setupShareDataLiveData();
    }

    @Override
    public View getRegisterLoadSir() {
        // The refresh layout is handed back as the view for the load service's loading, empty,
        // error and no-network pages.
        return smartRefreshLayout;
    }

    @Override
    public void onNetReload(View v) {
        // A retry from a status page reruns the first load.
        start();
    }

    @Override
    public void start() {
        // Operation 1 makes the observer build the adapter. Paging restarts from page 1, so a
        // retry rebuilds the list from the start.
        loadService.showCallback(LoadingCallback.class);
        pageNum = 1;
        // Load-more passes pageNum + 1 in the second position and pageNum in the third; here both
        // are 1.
        getViewModel().getRewardRecordList(1, pageNum, pageNum, UserInfoUtil.getId(), cycFacilityId, null);
        getViewModel().getShareInfoData("2");
    }

    private void setupBrandListLiveData() {
        // operations: 1 = first load, 2 = refresh, 3 = load more
        smartRefreshLayout.setEnableAutoLoadMore(true)
                .setEnableRefresh(false)
                .setEnableLoadMore(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // pageNum does not change until a result arrives. For example, after page
                        // 2 has loaded this asks for page 3, and if that fails pageNum stays 2, so
                        // the next attempt asks for page 3 again.
                        getViewModel().getRewardRecordList(3, pageNum + 1, pageNum, UserInfoUtil.getId(), cycFacilityId, null);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // A refresh resets pageNum to 1 before asking for page 1.
                        pageNum = 1;
                        getViewModel().getRewardRecordList(2, 1, pageNum, UserInfoUtil.getId(), cycFacilityId, null);
                    }
                });

        getViewModel().getRewardListLiveData().observe(this, sDataWrapper -> {
            // A null value carries nothing to show and is ignored.
            if (sDataWrapper == null) {
                return;
            }
            // A load-more failure finishes the footer and keeps the list. Any other failure shows
            // the error page. Both return here, before the switch.
            if (!sDataWrapper.isSuccess()) {
                if (sDataWrapper.getOperation() == 3) {
                    smartRefreshLayout.finishLoadMore(500, false, false);
                    ToastUtils.showShort(sDataWrapper.getError().getErrorMessage());
                    return;
                }
                loadService.showCallback(ErrorCallback.class);
                return;
            }
            // A missing body or list finishes the footer on load-more, and shows the empty page
            // otherwise.
            if (sDataWrapper.getData() == null || sDataWrapper.getData().getData() == null) {
                if (sDataWrapper.getOperation() == 3) {
                    smartRefreshLayout.finishLoadMore(500, true, false);
                    return;
                }
                loadService.showCallback(EmptyCallback.class);
                return;
            }
            // The total count comes from each response body, so load-more pages update it too.
            tvRaceNum.setText(String.valueOf(sDataWrapper.getData().getTotalSize()));
            // Failures have already returned above, so this records the page the response reports
            // as the new pageNum.
            if (sDataWrapper.isSuccess()) {
                pageNum = sDataWrapper.getRequestPage();
            } else {
                ToastUtils.showShort(sDataWrapper.getError().getErrorMessage());
                loadService.showCallback(ErrorCallback.class);
            }
            switch (sDataWrapper.getOperation()) {
                case 1:
                    // A first load builds a fresh adapter. The page is then switched to empty when
                    // totalSize is 0 and to the list otherwise.
                    if (sDataWrapper.isSuccess()) {
                        setupBrandListData(sDataWrapper.getData().getData());
                        // When the server marks the last page, the footer stops offering more.
                        smartRefreshLayout.setNoMoreData(sDataWrapper.getData().isLastPage());
                        if (sDataWrapper.getData().getTotalSize() == 0) {
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            loadService.showCallback(SuccessCallback.class);
                        }
                    } else {
                        ToastUtils.showShort(sDataWrapper.getError().getErrorMessage());
                    }
                    break;
                case 2:
                    if (sDataWrapper.isSuccess()) {
                        // A refresh replaces the adapter's whole list and resets the no-more-data
                        // flag from isLastPage.
                        smartRefreshLayout.finishRefresh(true);
                        smartRefreshLayout.setNoMoreData(sDataWrapper.getData().isLastPage());
                        adapter.setNewData(sDataWrapper.getData().getData());
                    } else {
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.setNoMoreData(false);
                        ToastUtils.showShort(sDataWrapper.getError().getErrorMessage());
                    }
                    break;
                case 3:
                    if (sDataWrapper.isSuccess()) {
                        // Only a non-empty page is appended. finishLoadMore waits 500 ms and marks
                        // no more data when the page was the last one.
                        if (sDataWrapper.getData().getData() != null && sDataWrapper.getData().getData().size() > 0)
                            adapter.addData(sDataWrapper.getData().getData());
                        smartRefreshLayout.finishLoadMore(500, true, sDataWrapper.getData().isLastPage());
                    } else {
                        smartRefreshLayout.finishLoadMore(500, false, false);
                        ToastUtils.showShort(sDataWrapper.getError().getErrorMessage());
                    }
                    break;
                default:
                    break;
            }
        });
    }

    private void setupShareDataLiveData() {
        getViewModel().getShareInfoLiveData().observe(this, dataWrapper -> {
            if (dataWrapper == null) {
                return;
            }
            if (dataWrapper.isSuccess()) {
                if (dataWrapper.getData() == null) {
                    return;
                }
                ibtShare.setVisibility(View.VISIBLE);
                shareInfo = dataWrapper.getData();
            } else {
                ToastUtils.showShort(dataWrapper.getError().getErrorMessage());
            }
        });
    }

    private void setupBrandListData(List<RewardRecordInfo> dataList) {
        // A new adapter is made on each first load and replaces any earlier one on the
        // RecyclerView, so a retry rebuilds the list from the start.
        Adapter_RewardRecordList adapter = new Adapter_RewardRecordList(R.layout.item_reward_record, dataList);
        this.adapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        Disposable disposable = adapter.getRxOnItemClickListener()
                .compose(RxUtil.operateDelay())
                .subscribe(clickEvent -> clickEvent.which());
        getViewModel().getRxEventManager().addRxEvent(disposable);
    }

    @Override
    public void initNoNetworkEvent() {
        ((ViewModel_RewardRecordList) getViewModel()).getNoNetworkLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                loadService.showCallback(NoNetWorkCallback.class);
                if (s == null) {
                    return;
                }
                ToastUtils.showShort(s);
            }
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        ((ViewModel_RewardRecordList) getViewModel()).getShowOrDismissWaitingLiveData().observe(this, new Observer<WaitingHolder>() {
            @Override
            public void onChanged(@Nullable WaitingHolder holder) {
                // A null holder is ignored; otherwise isShow picks between showing the waiting
                // view with the loading text and hiding it.
                if (holder == null) {
                    return;
                }
                if (holder.isShow()) {
                    showWaitingView(getString(R.string.common_loading));
                } else {
                    hideWaitingView();
                }
            }
        });
    }
}
