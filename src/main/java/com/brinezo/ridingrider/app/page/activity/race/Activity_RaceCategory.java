/*
 * Shows the race sign-up list for one facility, whose id and car picture path arrive as intent
 * extras. start asks the view model for the category list and the share data, and three LiveData
 * observers then switch the LoadSir page, build or refresh the RecyclerView adapter and reveal the
 * share button. Tapping a sign-up item opens a confirmation dialog whose confirm calls signUp. A
 * successful sign-up refetches the list, which by then updates the existing adapter because sinUp
 * was set. A recharge item opens Activity_Recharge with this page's extras plus the item's left
 * count.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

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
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_RaceCategory;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_RaceCategory;
import com.brinezo.ridingrider.app.repository.bean.RaceCategoryInfo;
import com.brinezo.ridingrider.app.repository.bean.RaceCategoryInnerInfo;
import com.brinezo.ridingrider.app.repository.bean.ShareInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogRaceSignUp;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.IntentUtil;
import com.brinezo.ridingrider.utils.ShareUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 赛事报名
 */
public class Activity_RaceCategory extends BaseActivity<ViewModel_RaceCategory> {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.ibtShare)
    ImageButton ibtShare;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Facility id read from the intent in initEvents; sent with every list request and sign-up,
     * and forwarded to the recharge page. A missing extra leaves it null, and that null is what
     * gets sent.
     */
    String cycFacilityId;
    /**
     * Car picture path from the intent; it is only passed on to the recharge page.
     */
    String carPicPath;
    /**
     * Created by the first successful non-empty list result while sinUp is false, then reused once
     * sinUp becomes true.
     */
    private Adapter_RaceCategory adapter;
    /**
     * Null until the share observer receives non-null data; the share click passes whatever is
     * held here to ShareUtil.
     */
    private ShareInfo shareInfo;
    /**
     * Set to true when the user confirms a sign-up and never reset in this class; while true, list
     * results replace the adapter's data instead of building a new adapter.
     */
    boolean sinUp;

    @Override
    public ViewModel_RaceCategory initViewModel() {
        // The injected factory creates the view model, and ViewModelProviders keeps one instance
        // for this activity across configuration changes.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_RaceCategory.class);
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
        cycFacilityId = getIntent().getStringExtra("cycFacilityId");
        carPicPath = getIntent().getStringExtra("carPicPath");
        // Both toolbar click streams pass through RxUtil.operateDelay before acting, and their
        // disposables are handed to the view model's RxEventManager.
        Disposable disposable = RxView.clicks(ivBack)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    finish();
                });
        Disposable disposable1 = RxView.clicks(ibtShare)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    ShareUtil.showShareDialog(Activity_RaceCategory.this, shareInfo);
                });
        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);

        // Observers are registered once here; later results posted by the view model reach them
        // while the activity is at least started.
        setupRaceCategoryListLiveData();
        setupSignUpLiveData();
        setupShareDataLiveData();
    }

    @Override
    public View getRegisterLoadSir() {
        // The list view is the area whose state LoadSir swaps between loading, empty, error,
        // no-network and success.
        return recyclerView;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_racecategory;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true lets onReceiveEvent receive events, which is how an outside code 1005
        // triggers a list refresh.
        return true;
    }

    @Override
    public void onNetReload(View v) {
        // Retrying from a no-network or error page repeats the full start sequence, including the
        // share data request.
        start();
    }

    @Override
    public void start() {
        // The loading page stays up until the list observer picks success, empty or error.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getRaceCategoryList(cycFacilityId);
        getViewModel().getShareInfoData("1");
    }



    @Override
    public void onReceiveEvent(Event event) {
        // Only code 1005 is acted on and any other event is ignored; the refetch shows no loading
        // page, so the current list stays on screen until the observer replaces it.
        if (event.getCode() == 1005) {
            getViewModel().getRaceCategoryList(cycFacilityId);
        }
    }

    /**
     * 监听赛事分类列表
     */
    private void setupRaceCategoryListLiveData() {
        getViewModel().getRaceCategoryListLiveData().observe(this, new Observer<LiveDataWrapper<List<RaceCategoryInfo>>>() {
            @Override
            public void onChanged(@Nullable LiveDataWrapper<List<RaceCategoryInfo>> data) {
                // A non-empty success shows the list, a success with a null or zero-length list
                // shows the empty page, and a failure shows the error page without any toast.
                if (data == null) {
                    return;
                }
                if (data.isSuccess()) {
                    List<RaceCategoryInfo> list = data.getData();
                    if (list != null && list.size() > 0) {
                        loadService.showCallback(SuccessCallback.class);
                        setupRaceCategoryListData(list);
                    } else {
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    loadService.showCallback(ErrorCallback.class);
                }
            }
        });
    }

    /**
     * 监听报名
     */
    private void setupSignUpLiveData() {
        getViewModel().getSignUpLiveData().observe(this, new Observer<LiveDataWrapper<Boolean>>() {
            @Override
            public void onChanged(@Nullable LiveDataWrapper<Boolean> data) {
                if (data == null) {
                    return;
                }
                if (data.isSuccess()) {
                    ToastUtils.showShort(data.getMessage());
                    // sinUp was set by the confirm handler, so this refetch's result goes to
                    // adapter.replaceData rather than a new adapter.
                    getViewModel().getRaceCategoryList(cycFacilityId);
                } else {
                    ToastUtils.showShort(data.getError().getErrorMessage());
                }
            }
        });
    }

    /**
     * 监听分享数据
     */
    private void setupShareDataLiveData() {
        getViewModel().getShareInfoLiveData().observe(this, new Observer<LiveDataWrapper<ShareInfo>>() {
            @Override
            public void onChanged(@Nullable LiveDataWrapper<ShareInfo> data) {
                if (data == null) {
                    return;
                }
                if (data.isSuccess()) {
                    if (data.getData() == null) {
                        return;
                    }
                    // The share button is revealed only when non-null share data arrives; a null
                    // payload leaves both the button and shareInfo unchanged.
                    ibtShare.setVisibility(View.VISIBLE);
                    shareInfo = data.getData();

                } else {
                    ToastUtils.showShort(data.getError().getErrorMessage());
                }
            }
        });
    }

    /**
     * 设置赛事分类列表
     */
    private void setupRaceCategoryListData(List<RaceCategoryInfo> list) {
        // sinUp only becomes true from a click on this adapter, so the adapter is non-null
        // whenever replaceData runs; otherwise a new adapter is built with item_race_category and
        // the value 2 and attached with a vertical LinearLayoutManager.
        if (sinUp) {
            adapter.replaceData(list);
        } else {
            adapter = new Adapter_RaceCategory(R.layout.item_race_category, list, 2);
            adapter.setAnimationEnable(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }

        // Item clicks arrive as RxMultipleViewItemClickEvent carrying the tapped
        // RaceCategoryInnerInfo, passed through RxUtil.operateDelay like the toolbar clicks, and
        // the disposable goes to the RxEventManager.
        Disposable disposable = adapter.getRxOnItemClickListener()
                .compose(RxUtil.<RxMultipleViewItemClickEvent<RaceCategoryInnerInfo>>operateDelay())
                .subscribe(event -> {
                    RaceCategoryInnerInfo innerInfo = event.data();
                    // event.which() selects the action: 0 is sign-up, 4 is recharge, and any other
                    // value does nothing.
                    switch (event.which()) {
                        //报名
                        case 0:
                            //分组状态不为0时不能报名
                            if (innerInfo.getGroupStatus() != 0) {
                                return;
                            }
                            // Dialog text is the group name followed directly by the area name
                            // with no separator, e.g. group "A" and area "B" give "AB".
                            String msg = innerInfo.getGroupName() + innerInfo.getAreaName();

                            new DialogRaceSignUp.Builder(this, msg)
                                    .setListener(new DialogRaceSignUp.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            // sinUp is set before the request is made, so even a
                                            // failed sign-up makes later list results reuse the
                                            // existing adapter.
                                            sinUp = true;
                                            getViewModel().signUp(cycFacilityId, innerInfo.getId());
                                        }
                                    })
                                    .show();
                            break;
                        //充值
                        case 4:
                            IntentUtil.startActivityWithOperation(this, Activity_Recharge.class, new IntentUtil.IntentOperation() {
                                @Override
                                public void operate(Intent intent) {
                                    intent.putExtra("cycFacilityId", cycFacilityId);
                                    intent.putExtra("carPicPath", carPicPath);
                                    // leftCount is read from the tapped item, while the other two
                                    // extras are the values this page got from its own intent.
                                    intent.putExtra("leftCount", event.data().getLeftCount());
                                }
                            });
                            break;
                    }
                });
        getViewModel().getRxEventManager().addRxEvent(disposable);
    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                // The no-network page is shown even when the message is null; only the toast
                // depends on it.
                loadService.showCallback(NoNetWorkCallback.class);
                if (msg == null) {
                    return;
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, new Observer<WaitingHolder>() {
            @Override
            public void onChanged(@Nullable WaitingHolder bean) {
                if (bean == null) {
                    return;
                }
                // The waiting view uses the common loading string and is hidden by any holder
                // whose isShow is false.
                if (bean.isShow()) {
                    showWaitingView(getString(R.string.common_loading));
                } else {
                    hideWaitingView();
                }
            }
        });
    }
}
