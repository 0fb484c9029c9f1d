/*
 * Shows the race categories open for early sign-up at one facility and lets the user sign up for a
 * group or go to recharge. initEvents reads the intent extras, wires the fading toolbar, back and
 * share buttons, and registers three LiveData observers. start shows the loading state and asks
 * the view model for the category list and the share info; results come back through those
 * observers. A confirmed sign-up or a bus event with code 1005 asks for the list again. The sinUp
 * flag decides whether a list result builds a new adapter or replaces data in the existing one.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_RaceCategory;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_RaceCategory;
import com.brinezo.ridingrider.app.repository.bean.RaceCategoryInfo;
import com.brinezo.ridingrider.app.repository.bean.RaceCategoryInnerInfo;
import com.brinezo.ridingrider.app.repository.bean.ShareInfo;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogRaceSignUp;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.LogUtil;
import com.brinezo.ridingrider.utils.ShareUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Description 提前报名比赛分组列表
 */
public class Activity_AdvanceRaceCategory extends BaseActivity<ViewModel_RaceCategory> {

    /**
     * Returned by getRegisterLoadSir, so the loading, error, empty and no-network callbacks are
     * all shown over this container.
     */
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout; // 用于 LoadSir
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.ibtShare)
    ImageButton ibtShare;

    /**
     * Stays null until the first successful, non-empty list result, when setupRaceCategoryListData
     * creates it.
     */
    private Adapter_RaceCategory adapter;
    private String TAG = getClass().getSimpleName();
    String cycFacilityId;
    private String carPicPath;
    private String comDate;
    private ShareInfo shareInfo;
    /**
     * Scroll distance in pixels over which the toolbar fades from transparent to opaque.
     */
    private int mBannerHeight;
    /**
     * Used both as the request code for Activity_Recharge and as the event code checked in
     * onReceiveEvent.
     */
    private int RECHARGE_CODE = 1005;

    /**
     * Set true once the user confirms a sign-up and never reset here. After that, list results
     * replace the adapter's data instead of building a new adapter.
     */
    boolean sinUp;

    @Override
    @NonNull
    public ViewModel_RaceCategory initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_RaceCategory.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .fullScreen(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_advanceracecategory;
    }

    @Override
    public void initEvents() {
        // Any extra can be null if the caller left it out; only comDate is null-checked, in
        // addTextHeaderView.
        cycFacilityId = getIntent().getStringExtra("cycFacilityId");
        carPicPath = getIntent().getStringExtra("carPicPath");
        comDate = getIntent().getStringExtra("comDate");

        // Example: 240dp at density 3 is 720px, and minus a 72px status bar that gives 648px.
        mBannerHeight = ConvertUtils.dp2px(240) - ImmersionBar.getStatusBarHeight(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running scroll offset since the listener was attached; it is clamped at zero so
            // upward deltas cannot take it negative.
            private int totalDy = 0;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                if (totalDy < 0){
                    totalDy = 0;
                }
                if (totalDy < mBannerHeight) {
                    // With totalDy 324 and mBannerHeight 648, alpha is 0.5. Because totalDy is
                    // never negative, a banner height of zero or less always takes the else
                    // branch, so this never divides by zero.
                    float alpha = (float)totalDy / mBannerHeight; //计算每次滑动的透明度步长
                    toolbar.setAlpha(alpha);
                    viewLine.setVisibility(View.GONE);
                    tvTitle.setTextColor(Color.argb(255,0x00,0x00,0x00));
                } else {
                    toolbar.setAlpha(1);
                    viewLine.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_000000));
                }
            }
        });

        Disposable disposable = RxView.clicks(ivBack)
                .compose(RxUtil.operateDelay()).subscribe(o -> {
                    finish();
                });
        Disposable disposable1 = RxView.clicks(ibtShare)
                .compose(RxUtil.operateDelay()).subscribe(o -> {
                    // Shares the ShareInfo most recently delivered by the share observer.
                    ShareUtil.showShareDialog(Activity_AdvanceRaceCategory.this, shareInfo);
                });
        // The click subscriptions are registered with the view model's RxEventManager rather than
        // kept in this activity.
        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);

        setupAdvanceRaceCategoryListLiveData();
        setupShareDataLiveData();
        setupAdvanceSignUpLiveData();
    }

    /**
     * comDate is split on dashes and the second and third parts are used as month and day, as in a
     * yyyy-MM-dd value. With fewer than three parts, the header keeps the text from its layout.
     */
    private void addTextHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_advancerace_header, recyclerView, false);
        TextView tvTimeDes = headerView.findViewById(R.id.tvTimeDes);

        if (comDate != null) {
            String[] split = comDate.split("-");
            if (split.length > 2) {
                tvTimeDes.setText("报名截止到" + split[1] + "月" + split[2] + "日,次日进行比赛。比赛时间根据参赛人数决定。");
            }
        }
        // Only reached when the adapter has no header yet, so repeated list results do not stack
        // headers.
        adapter.addHeaderView(headerView);
    }

    @Override
    public View getRegisterLoadSir() {
        return frameLayout;
    }

    @Override
    public void onNetReload(View v) {
        // Reloading reissues both the list request and the share-info request.
        start();
    }

    @SuppressLint("CheckResult")
    @Override
    public void start() {
        // The loading state stays until the list observer switches to success, error or empty.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getAdvanceRaceCategoryList(cycFacilityId);
        getViewModel().getShareInfoData("1");
    }

    @Override
    public void onReceiveEvent(Event event) {
        // Refreshes the list after a recharge event. If sinUp is still false, the result builds a
        // fresh adapter.
        if (event.getCode() == RECHARGE_CODE) {
            getViewModel().getAdvanceRaceCategoryList(cycFacilityId);
        }
    }

    private void setupAdvanceRaceCategoryListLiveData() {
        getViewModel().getAdvanceRaceCategoryListLiveData().observe(this, listWrapper -> {
            // A failed result shows the error state, and a null or empty list shows the empty
            // state. Only a non-empty list reaches success and gets bound.
            if (listWrapper == null) return;

            if (!listWrapper.isSuccess()) {
                loadService.showCallback(ErrorCallback.class);
                return;
            }

            List<RaceCategoryInfo> data = listWrapper.getData();
            if (data == null || data.size() <= 0) {
                loadService.showCallback(EmptyCallback.class);
                return;
            }
            loadService.showCallback(SuccessCallback.class);
            setupRaceCategoryListData(data);
        });
    }

    private void setupShareDataLiveData() {
        getViewModel().getShareInfoLiveData().observe(this, shareInfoObjectWrapper -> {
            // shareInfoObjectWrapper有可能是一个null值
            if (shareInfoObjectWrapper == null) return;
            // On success with null data, the share button and shareInfo stay as they were. A
            // failure only shows the error message.
            if (shareInfoObjectWrapper.isSuccess()) {
                if (shareInfoObjectWrapper.getData() == null) return;
                ibtShare.setVisibility(View.VISIBLE);
                shareInfo = shareInfoObjectWrapper.getData();
            } else {
                ToastUtils.showShort(shareInfoObjectWrapper.getError().getErrorMessage());
            }
        });
    }

    private void setupAdvanceSignUpLiveData() {
        getViewModel().getAdvanceSignUpLiveData().observe(this, objectBaseWrapper -> {
            if (objectBaseWrapper == null) return;
            // On success the list is requested again, and because sinUp is already true the result
            // replaces the existing adapter's data.
            if (objectBaseWrapper.isSuccess()) {
                ToastUtils.showShort(objectBaseWrapper.getMessage());
                ((ViewModel_RaceCategory) getViewModel()).getAdvanceRaceCategoryList(cycFacilityId);
            } else {
                ToastUtils.showShort(objectBaseWrapper.getError().getErrorMessage());
            }
        });
    }

    /**
     * The first call creates the adapter and sets the layout manager. Later calls only replace
     * data when sinUp is true. Every call subscribes to the adapter's item-click stream and
     * registers that subscription.
     */
    private void setupRaceCategoryListData(List<RaceCategoryInfo> data) {
        if (sinUp) {
            adapter.replaceData(data);
        } else {
            adapter = new Adapter_RaceCategory(R.layout.item_race_category, data, 1);
            adapter.setAnimationEnable(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }
        if (adapter.getHeaderLayoutCount() == 0) {
            addTextHeaderView();
        }

        Disposable disposable = adapter.getRxOnItemClickListener()
                .compose(RxUtil.operateDelay())
                .subscribe(event -> {
                    RaceCategoryInnerInfo raceCategoryInnerInfo = event.data();
                    int which = event.which();
                    // which 0 is the sign-up action and 4 is recharge; every other value is
                    // ignored.
                    switch (which) {
                        // 报名
                        case 0: {
                            // The sign-up dialog opens only for a group whose status is 0.
                            if (raceCategoryInnerInfo.getGroupStatus() != 0) {
                                return;
                            }
                            new DialogRaceSignUp.Builder(this, raceCategoryInnerInfo.getGroupName()+raceCategoryInnerInfo.getAreaName())
                                    .setListener(new DialogRaceSignUp.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            // The flag is set before the request, so the refreshed
                                            // list that follows a successful sign-up reuses the
                                            // current adapter.
                                            sinUp = true;
                                            getViewModel().advanceSignUp(cycFacilityId, raceCategoryInnerInfo.getId());
                                        }
                                    }).show();
                            break;
                        }
                        // 充值
                        case 4: {
                            Intent intent = new Intent(this, Activity_Recharge.class);
                            intent.putExtra("cycFacilityId", cycFacilityId);
                            intent.putExtra("carPicPath", carPicPath);
                            intent.putExtra("leftCount", ((RaceCategoryInnerInfo) event.data()).getLeftCount());
                            // The result only gets logged in onActivityResult; the list refresh
                            // after recharging comes through onReceiveEvent.
                            startActivityForResult(intent, RECHARGE_CODE);
                            break;
                        }
                    }
                });
        getViewModel().getRxEventManager().addRxEvent(disposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RECHARGE_CODE) {
            LogUtil.e(TAG, "data  "+data);
        }
    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, resourceName -> {
            // The no-network state is shown even when resourceName is null; the toast appears only
            // for a non-null name.
            loadService.showCallback(NoNetWorkCallback.class);
            if (resourceName == null) return;
            ToastUtils.showShort(resourceName);
        });
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, showOrDismissWaitingLatestHolder -> {
            // showOrDismissWaitingLatestHolder有可能是一个null值
            if (showOrDismissWaitingLatestHolder == null) return;
            // Shows the waiting view with the common loading text, or hides it, depending on the
            // holder's flag.
            if (showOrDismissWaitingLatestHolder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }
}
