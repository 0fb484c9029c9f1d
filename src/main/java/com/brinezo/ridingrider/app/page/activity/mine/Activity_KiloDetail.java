/*
 * Shows the user's distance totals: an overall figure, a ridden figure and a benefit figure, each
 * with its own list, on a scroll view that LoadSir covers with status pages. initEvents loads the
 * avatar and wires three click streams: back, opening Activity_KiloDistribution, and a full-screen
 * avatar preview. It then registers the detail observer, so the observer exists before start shows
 * the loading page and calls getKiloDetailData. On success the observer fills the text views and
 * rebuilds both RecyclerView adapters. On failure it picks the empty page or the error page from
 * the error code, and a waiting dialog follows the view model's show or dismiss events.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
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
import com.brinezo.ridingrider.app.page.adapter.Adapter_KiloCycling;
import com.brinezo.ridingrider.app.page.adapter.Adapter_KiloDistribute;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Kilo;
import com.brinezo.ridingrider.app.repository.bean.DistanceBenefitInfo;
import com.brinezo.ridingrider.app.repository.bean.DistanceEquipmentInfo;
import com.brinezo.ridingrider.app.repository.bean.KiloDetailInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Activity_KiloDetail extends BaseActivity<ViewModel_Kilo> {
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.ivHeadPortrait)
    RadiusImageView ivHeadPortrait;
    @BindView(R.id.tvKiloTotal)
    TextView tvKiloTotal;
    @BindView(R.id.llKiloAmount)
    LinearLayout llKiloAmount;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvKiloCycling)
    TextView tvKiloCycling;
    @BindView(R.id.ll_nickName)
    LinearLayout llNickName;
    @BindView(R.id.recylerCycle)
    RecyclerView recylerCycle;
    @BindView(R.id.tvKiloDistribute)
    TextView tvKiloDistribute;
    @BindView(R.id.btnToDistribute)
    Button btnToDistribute;
    @BindView(R.id.recylerDistribute)
    RecyclerView recylerDistribute;
    @BindView(R.id.stickyNestedScrollView)
    StickyNestedScrollView stickyNestedScrollView;

    /////////////////////////////////////////////////////////////////////////////
    // Overrides
    /////////////////////////////////////////////////////////////////////////////

    @Override
    public ViewModel_Kilo initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_Kilo.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_kilodetail;
    }

    @Override
    public void initNoNetworkEvent() {
        // Here the no-network page always replaces the content, whatever is already shown.
        getViewModel().getNoNetworkLiveData().observe(Activity_KiloDetail.this, s -> {
            if (s == null) {
                return;
            }
            loadService.showCallback(NoNetWorkCallback.class);
        });
    }

    @Override
    public View getRegisterLoadSir() {
        // Status pages replace the sticky scroll view, which holds all the loaded content.
        return stickyNestedScrollView;
    }

    @Override
    public void onNetReload(View view) {
        start();
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(Activity_KiloDetail.this, holder -> {
            if (holder == null) {
                return;
            }
            // The dialog follows holder.isShow(); one event shows it and a later one must hide it.
            if (holder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    @Override
    public void initEvents() {
        // The avatar URL is BuildConfig.SERVER_URL + "annex/" + the stored photo name. For
        // example, "a.jpg" becomes SERVER_URL + "annex/a.jpg".
        GlideEngine.createGlideEngine().loadImage(Activity_KiloDetail.this, BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto(), ivHeadPortrait);
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView()).compose(RxUtil.operateDelay()).subscribe(o -> finish());
        Disposable disposable1 = RxView.clicks(btnToDistribute).compose(RxUtil.operateDelay()).subscribe(o -> ActivityUtils.startActivity(Activity_KiloDistribution.class));
        // The avatar tap builds a one-item LocalMedia list with the same URL, so the preview opens
        // at index 0 with nothing to swipe to.
        Disposable disposable2 = RxView.clicks(ivHeadPortrait).compose(RxUtil.operateDelay()).subscribe(o -> {
            List<LocalMedia> images = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto());
            images.add(localMedia);
            PictureSelector.create(Activity_KiloDetail.this).themeStyle(R.style.picturePreviewStyle).isNotPreviewDownload(true).loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, images);
        });
        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);
        getViewModel().getRxEventManager().addRxEvent(disposable2);
        // The observer is registered in initEvents so that it is in place before start issues the
        // request.
        setupKiloDetailLiveData();
    }

    private void setupKiloDetailLiveData() {
        getViewModel().getKiloDetailLiveData().observe(Activity_KiloDetail.this, new Observer<LiveDataWrapper<KiloDetailInfo>>() {
            @Override
            public void onChanged(LiveDataWrapper<KiloDetailInfo> wrapper) {
                if (wrapper == null) {
                    return;
                }
                if (wrapper.isSuccess()) {
                    // The success page is shown before the views are filled, so the values appear
                    // as soon as binding ends.
                    loadService.showCallback(SuccessCallback.class);
                    setupKiloDetail(wrapper.getData());
                } else {
                    // Error codes 201, 202, 203 and 204 show the empty page with no toast. Any
                    // other code shows the error page and toasts the server message. getError() is
                    // assumed non-null whenever isSuccess() is false.
                    if (wrapper.getError().getErrorCode() == 201 || wrapper.getError().getErrorCode() == 202 || wrapper.getError().getErrorCode() == 203 || wrapper.getError().getErrorCode() == 204) {
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        loadService.showCallback(ErrorCallback.class);
                        ToastUtils.showShort(wrapper.getError().getErrorMessage());
                    }
                }
            }
        });
    }

    @Override
    public void start() {
        // Also called from onNetReload, so a retry shows the loading page and repeats the single
        // detail request.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getKiloDetailData();
    }

    /////////////////////////////////////////////////////////////////////////////
    // Methods
    /////////////////////////////////////////////////////////////////////////////

    private void setupKiloDetail(KiloDetailInfo kiloDetailInfo) {
        // The values are written with String.valueOf and no unit or number formatting.
        tvKiloTotal.setText(String.valueOf(kiloDetailInfo.getTotalDistance()));
        // The account line uses the phone number stored in UserInfoUtil, not a field of the
        // response.
        tvAccount.setText("账号: " + UserInfoUtil.getPhone());
        tvKiloCycling.setText(String.valueOf(kiloDetailInfo.getRiddingDistance()));
        tvKiloDistribute.setText(String.valueOf(kiloDetailInfo.getBenefitDistance()));
        // Each successful answer rebuilds both lists from scratch instead of updating the existing
        // adapters.
        setupCycleAdapter(kiloDetailInfo.getEquipmentDistance());
        setupDistrAdapter(kiloDetailInfo.getBenefitDistanceList());
    }

    private void setupCycleAdapter(List<DistanceEquipmentInfo> distanceEquipmentInfoList) {
        recylerCycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Adapter_KiloCycling adapter = new Adapter_KiloCycling(distanceEquipmentInfoList);
        // A separate empty view is inflated for each adapter because an Android View can have only
        // one parent.
        View emptyView = View.inflate(this, R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        recylerCycle.setAdapter(adapter);
    }

    private void setupDistrAdapter(List<DistanceBenefitInfo> distanceBenefitInfoList) {
        recylerDistribute.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Adapter_KiloDistribute adapter = new Adapter_KiloDistribute(distanceBenefitInfoList);
        View emptyView = View.inflate(this, R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        recylerDistribute.setAdapter(adapter);
    }
}
