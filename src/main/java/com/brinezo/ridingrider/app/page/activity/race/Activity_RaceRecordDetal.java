/*
 * Shows one race participation record, fetched by an integer id taken from the intent. start and
 * onNetReload both show the loading page and request the record. The observer fills the summary
 * text views on success, or toasts the error and shows the error page on failure. The top-three
 * section is filled row by row from the list the record carries and stops at that list's end.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_RaceRecordDetail;
import com.brinezo.ridingrider.app.repository.bean.RaceRecordDetailInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;

import io.reactivex.disposables.Disposable;

public class Activity_RaceRecordDetal extends BaseActivity<ViewModel_RaceRecordDetail> {
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.tvRaceRecordDetailTitle)
    TextView tvRaceRecordDetailTitle;
    @BindView(R.id.tvRaceType)
    TextView tvRaceType;
    @BindView(R.id.tvJoinPeopleNum)
    TextView tvJoinPeopleNum;
    @BindView(R.id.tvRaceTime)
    TextView tvRaceTime;
    @BindView(R.id.tvCostNum)
    TextView tvCostNum;
    @BindView(R.id.tvBikingKilo)
    TextView tvBikingKilo;
    @BindView(R.id.tvDailyRank)
    TextView tvDailyRank;
    @BindView(R.id.tvGetReward)
    TextView tvGetReward;
    @BindView(R.id.tvTop3)
    TextView tvTop3;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tvFirstName)
    TextView tvFirstName;
    @BindView(R.id.tvFirstKilo)
    TextView tvFirstKilo;
    @BindView(R.id.llRankFirst)
    LinearLayout llRankFirst;
    @BindView(R.id.tvSecondName)
    TextView tvSecondName;
    @BindView(R.id.tvSecondKilo)
    TextView tvSecondKilo;
    @BindView(R.id.llRankSecond)
    LinearLayout llRankSecond;
    @BindView(R.id.tvThirdName)
    TextView tvThirdName;
    @BindView(R.id.tvThirdKilo)
    TextView tvThirdKilo;
    @BindView(R.id.llRankThird)
    LinearLayout llRankThird;


    /**
     * Record id from the intent extra "id"; it defaults to 0 when the extra is absent, and 0 is
     * then what gets requested.
     */
    private int id;

    @Override
    public ViewModel_RaceRecordDetail initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_RaceRecordDetail.class);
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
        layoutToolbar.getTitleView().setText(getString(R.string.participationRecord));
        id = getIntent().getIntExtra("id",0);
        // Back clicks go through RxUtil.operateDelay and then close the page; the disposable is
        // held by the view model's RxEventManager.
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    finish();
                });
        getViewModel().getRxEventManager().addRxEvent(disposable);
        setupRaceRecordDetailLiveData();
    }

    @Override
    public View getRegisterLoadSir() {
        return llRoot;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_racerecord_detail;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onNetReload(View v) {
        // Same two steps as start, repeated here rather than calling start.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getRaceRecordDetailData(id);
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getRaceRecordDetailData(id);
    }


    private void setupRaceRecordDetailLiveData() {
        getViewModel().getRaceRecordDetailData().observe(this, new Observer<LiveDataWrapper<RaceRecordDetailInfo>>() {
            @Override
            public void onChanged(@Nullable LiveDataWrapper<RaceRecordDetailInfo> data) {
                if (data == null) {
                    return;
                }
                // Success shows the content page before filling it; failure both toasts the error
                // message and shows the error page.
                if (data.isSuccess()) {
                    loadService.showCallback(SuccessCallback.class);
                    setupRaceRecordDetailData(data.getData());
                } else {
                    ToastUtils.showShort(data.getError().getErrorMessage());
                    loadService.showCallback(ErrorCallback.class);
                }
            }
        });


    }

    private void setupRaceRecordDetailData(RaceRecordDetailInfo data) {
        // detailInfo supplies every text view above the top-three list.
        RaceRecordDetailInfo.DetailInfoBean detailInfo = data.getDetailInfo();
        // The area is wrapped in 【】 ahead of the group, e.g. area "A" and group "B" give "【A】B".
        tvRaceRecordDetailTitle.setText("【"+detailInfo.getAreaName()+"】"+detailInfo.getGroupName());
        tvRaceType.setText(detailInfo.getAreaName());
        tvJoinPeopleNum.setText(detailInfo.getGroupName());
        tvRaceTime.setText(detailInfo.getCompetitionDate());
        // The sign-up count is followed by the unit 点骑行数, e.g. 5 gives "5点骑行数".
        tvCostNum.setText(detailInfo.getSignUpCount() + "点骑行数");
        // A null or empty distance shows an empty string instead of a bare " km"; a distance of
        // "12.5" shows "12.5 km".
        tvBikingKilo.setText(StringUtils.isEmpty(data.getDetailInfo().getTotalDistance())?"":data.getDetailInfo().getTotalDistance() + " km");
        tvDailyRank.setText(String.valueOf(detailInfo.getRanking()));
        tvGetReward.setText("¥ " + detailInfo.getRewardAmount());
        tvTop3.setText(detailInfo.getAreaName()+detailInfo.getGroupName()+"TOP3");
        // With no top-three list, or an empty one, the three rank rows are left as they are.
        if (data.getTopThreeList() == null||data.getTopThreeList().size() ==0) {
            return;
        }

        // Each row is made visible only when its entry is non-null; a two-entry list fills the
        // first and second rows and returns at the size check before the third.
        RaceRecordDetailInfo.TopThreeListBean first = data.getTopThreeList().get(0);
        if (first != null) {
            llRankFirst.setVisibility(View.VISIBLE);
            tvFirstName.setText(first.getUserName());
            // Top-three distances get "km" with no space, unlike the " km" used for the record's
            // own distance.
            tvFirstKilo.setText(first.getTotalDistance() + "km");

        }
        if (data.getTopThreeList().size() < 2) {
            return;
        }
        RaceRecordDetailInfo.TopThreeListBean second = data.getTopThreeList().get(1);
        if (second != null) {
            llRankSecond.setVisibility(View.VISIBLE);
            tvSecondName.setText(second.getUserName());
            tvSecondKilo.setText(second.getTotalDistance() + "km");
        }
        if (data.getTopThreeList().size() < 3) {
            return;
        }
        RaceRecordDetailInfo.TopThreeListBean third = data.getTopThreeList().get(2);
        if (third != null) {
            llRankThird.setVisibility(View.VISIBLE);
            tvThirdName.setText(third.getUserName());
            tvThirdKilo.setText(third.getTotalDistance() + "km");
        }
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
