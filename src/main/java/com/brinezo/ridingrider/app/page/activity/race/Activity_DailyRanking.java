/*
 * Shows a daily ride ranking page for the facility id passed in the launching intent. The page has
 * a header with the rider's zone, rank and distance above a top-five list, then three lists
 * (reward pool, reward history, star riders), each refetched with a level code from 1 to 4 when
 * its radio group changes. initEvents reads the id, wires the clicks and registers one LiveData
 * observer per request, and start fires all four view-model requests. Each observer then either
 * shows an empty view or builds a fresh RecyclerView adapter. The top-five result is kept so the
 * nearby-ranking button can forward it, and the reward-pool result decides whether a no-network
 * signal covers the page.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.brinezo.ridingrider.app.page.adapter.Adapter_DailyRaceTop5;
import com.brinezo.ridingrider.app.page.adapter.Adapter_RewardHistory;
import com.brinezo.ridingrider.app.page.adapter.Adapter_RewardPool;
import com.brinezo.ridingrider.app.page.adapter.Adapter_RewardStar;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_DailyRanking;
import com.brinezo.ridingrider.app.repository.bean.DailyRankingTop5Info;
import com.brinezo.ridingrider.app.repository.bean.DayRaceTop5ItemInfo;
import com.brinezo.ridingrider.app.repository.bean.RewardHistoryInfo;
import com.brinezo.ridingrider.app.repository.bean.RewardHistoryInfoItem;
import com.brinezo.ridingrider.app.repository.bean.RewardItemShow;
import com.brinezo.ridingrider.app.repository.bean.RewardPoolInfo;
import com.brinezo.ridingrider.app.repository.bean.RewardPoolInfoItem;
import com.brinezo.ridingrider.app.repository.bean.RewardStartInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.IntentUtil;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 日榜
 */
public class Activity_DailyRanking extends BaseActivity<ViewModel_DailyRanking> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;

    /**
     * Last successful top-five result, saved by setupDailyRankingTop5InfoData. It stays null until
     * the first success, and while it is null the nearby-ranking click does nothing.
     */
    DailyRankingTop5Info dailyRankingTop5Info;

    @BindView(R.id.tvRank)
    TextView tvRank;
    @BindView(R.id.tvKilo)
    TextView tvKilo;
    @BindView(R.id.btnNearbyRanking)
    Button btnNearbyRanking;
    @BindView(R.id.recyclerViewTop5)
    RecyclerView recyclerViewTop5;



    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.tvRacePeopleNum)
    TextView tvRacePeopleNum;
    @BindView(R.id.ivNoRace)
    ImageView ivNoRace;
    @BindView(R.id.stickyNestedScrollView)
    StickyNestedScrollView stickyNestedScrollView;

    /**
     * Read from the "cycFacilityId" extra in initEvents and passed unchanged to every view-model
     * request, including the radio-group refetches; it is null if the extra is absent.
     */
    private String equipmentId;

    @Override
    public View getRegisterLoadSir() {
        // The loadService states (success, error, no network) are laid over this scroll view, so
        // the toolbar outside it stays usable while a callback is shown.
        return stickyNestedScrollView;
    }

    @Override
    public void onNetReload(View v) {
        // Retrying re-issues all four requests through start, so each list is fetched again with
        // level code 1.
        start();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_dailyranking;
    }

    @Override
    public ViewModel_DailyRanking initViewModel() {
        // The view model comes from the factory that the members injector sets on BaseActivity;
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_DailyRanking.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps content out from under the status bar and switches the status bar text to a dark
        // colour.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvents() {

        equipmentId=getIntent().getStringExtra("cycFacilityId");

        // Each click stream passes through RxUtil.operateDelay before subscribing; the back click
        // just finishes the activity.
        Disposable backClick = RxView
                .clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());


        Disposable nearbyRankingClick = RxView.clicks(btnNearbyRanking).compose(RxUtil.operateDelay()).subscribe(o->{
            // Until the top-five request has succeeded there is no rank or group to forward, so
            // the click is ignored.
            if (dailyRankingTop5Info==null) return;

            // Opens Activity_NearRankingList with the rider's current ranking and group id as the
            // "currentRanking" and "groupId" extras.
            IntentUtil.startActivityWithOperation(this, Activity_NearRankingList.class, new IntentUtil.IntentOperation() {
                @Override
                public void operate(Intent i) {
                    i.putExtra("currentRanking",dailyRankingTop5Info.getInfoMap().getRanking());
                    i.putExtra("groupId",dailyRankingTop5Info.getInfoMap().getGroupId());
                }
            });
        });

        // Both subscriptions are handed to the view model's RxEventManager rather than kept here,
        // so their disposal is managed there.
        getViewModel().getRxEventManager().addRxEvent(backClick);
        getViewModel().getRxEventManager().addRxEvent(nearbyRankingClick);

        // Each observer is bound with observe(this, ...), so it only receives values while this
        // activity's lifecycle is active.
        setupDailyRankingTop5LiveData();
        setupRadioGroupListener();
        setupRewardPoolListLiveData();
        setupRewardHistoryListLiveData();
        setupRewardStarListLiveData();
    }

    @Override
    public void start() {
        // The four requests are independent, and their results arrive on separate LiveData. Each
        // list starts at level code 1, the same code the first button of each radio group sends.
        getViewModel().getDailyRankingTop5(equipmentId);
        getViewModel().getRewardPoolList(equipmentId, 1);
        getViewModel().getRewardHistoryList(equipmentId, 1);
        getViewModel().getBikingStarList(equipmentId, 1);
    }

    @BindView(R.id.btnPoolArea)
    RadioButton btnPoolArea;
    @BindView(R.id.btnPoolCity)
    RadioButton btnPoolCity;
    @BindView(R.id.btnPoolProvince)
    RadioButton btnPoolProvince;
    @BindView(R.id.btnPoolCountry)
    RadioButton btnPoolCountry;
    @BindView(R.id.radioGroupRewardPool)
    RadioGroup radioGroupRewardPool;
    @BindView(R.id.recyclerViewPool)
    RecyclerView recyclerViewPool;
    @BindView(R.id.poolEmptyView)
    LinearLayout poolEmptyView;

    @BindView(R.id.btnHistoryArea)
    RadioButton btnHistoryArea;
    @BindView(R.id.btnHistoryCity)
    RadioButton btnHistoryCity;
    @BindView(R.id.btnHistoryProvince)
    RadioButton btnHistoryProvince;
    @BindView(R.id.btnHistoryCountry)
    RadioButton btnHistoryCountry;
    @BindView(R.id.radioGroupHistoryRank)
    RadioGroup radioGroupHistoryRank;
    @BindView(R.id.recyclerViewHistory)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.historyEmptyView)
    LinearLayout historyEmptyView;

    @BindView(R.id.btnStarArea)
    RadioButton btnStarArea;
    @BindView(R.id.btnStarCity)
    RadioButton btnStarCity;
    @BindView(R.id.btnStarProvince)
    RadioButton btnStarProvince;
    @BindView(R.id.btnStarCountry)
    RadioButton btnStarCountry;
    @BindView(R.id.radioGroupStar)
    RadioGroup radioGroupStar;
    @BindView(R.id.recyclerViewStar)
    RecyclerView recyclerViewStar;
    @BindView(R.id.starEmptyView)
    LinearLayout starEmptyView;


    /**
     * Each group maps its four buttons to level codes 1 to 4 and refetches only its own list; any
     * other id is ignored. For example, checking btnPoolProvince calls
     * getRewardPoolList(equipmentId, 3). RadioGroup only reports a change, so tapping the button
     * that is already checked sends no request.
     */
    private void setupRadioGroupListener(){

        radioGroupRewardPool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.btnPoolArea:
                        getViewModel().getRewardPoolList(equipmentId, 1);

                        break;
                    case R.id.btnPoolCity:
                        getViewModel().getRewardPoolList(equipmentId, 2);
                        break;
                    case R.id.btnPoolProvince:
                        getViewModel().getRewardPoolList(equipmentId, 3);
                        break;
                    case R.id.btnPoolCountry:
                        getViewModel().getRewardPoolList(equipmentId, 4);
                        break;
                }
            }
        });

        radioGroupHistoryRank.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.btnHistoryArea:
                        getViewModel().getRewardHistoryList(equipmentId, 1);

                        break;
                    case R.id.btnHistoryCity:
                        getViewModel().getRewardHistoryList(equipmentId, 2);
                        break;
                    case R.id.btnHistoryProvince:
                        getViewModel().getRewardHistoryList(equipmentId, 3);
                        break;
                    case R.id.btnHistoryCountry:
                        getViewModel().getRewardHistoryList(equipmentId, 4);
                        break;
                }
            }
        });

        radioGroupStar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.btnStarArea:
                        getViewModel().getBikingStarList(equipmentId, 1);

                        break;
                    case R.id.btnStarCity:
                        getViewModel().getBikingStarList(equipmentId, 2);
                        break;
                    case R.id.btnStarProvince:
                        getViewModel().getBikingStarList(equipmentId, 3);
                        break;
                    case R.id.btnStarCountry:
                        getViewModel().getBikingStarList(equipmentId, 4);
                        break;
                }
            }
        });
    }

    /**
     * 日赛管理器LiveData绑定
     */
    private void setupDailyRankingTop5LiveData() {
        ((ViewModel_DailyRanking)getViewModel()).getDailyRankingTop5InfoLiveData().observe(this, new Observer<LiveDataWrapper<DailyRankingTop5Info>>() {
            @Override
            public void onChanged(LiveDataWrapper<DailyRankingTop5Info> dailyRankerDailyRankingTop5InfoLiveDataWrapper) {
                // A null wrapper carries no result and is skipped.
                if (dailyRankerDailyRankingTop5InfoLiveDataWrapper == null)return;

                // On success the load overlay is removed and the header and top-five list are
                // filled from the data.
                if (dailyRankerDailyRankingTop5InfoLiveDataWrapper.isSuccess()) {
                    //内容设置成功;
                    loadService.showCallback(SuccessCallback.class);
                    setupDailyRankingTop5InfoData(dailyRankerDailyRankingTop5InfoLiveDataWrapper.getData());
                } else {
                    //其他附加码处理
                    if(dailyRankerDailyRankingTop5InfoLiveDataWrapper.getError().getErrorCode() ==201 ||
                    dailyRankerDailyRankingTop5InfoLiveDataWrapper.getError().getErrorCode() ==202 ||
                            dailyRankerDailyRankingTop5InfoLiveDataWrapper.getError().getErrorCode() ==203){
                        // Error codes 201, 202 and 203 are not treated as failures. The page is
                        // shown, but llTop is hidden and ivNoRace is shown in its place.
                        loadService.showCallback(SuccessCallback.class);
                        ivNoRace.setVisibility(View.VISIBLE);
                        llTop.setVisibility(View.GONE);
                    }else {
                        // Any other error code covers the page with ErrorCallback and toasts the
                        // server's message.
                        loadService.showCallback(ErrorCallback.class);
                        ToastUtils.showShort(dailyRankerDailyRankingTop5InfoLiveDataWrapper.getError().getErrorMessage());
                    }
                }
            }
        });
    }

    /**
     * Last successful reward-pool data. Besides filling the list, it gates initNoNetworkEvent: the
     * no-network screen is only shown while this is still null.
     */
    private RewardPoolInfo rewardPoolInfo;
    private void setupRewardPoolListLiveData() {
        ((ViewModel_DailyRanking)getViewModel()).getRewardPoolListLiveData().observe(this, new Observer<LiveDataWrapper<RewardPoolInfo>>() {
            @Override
            public void onChanged(LiveDataWrapper<RewardPoolInfo> dailyRankerRewardPoolInfoLiveDataWrapper) {
                if (dailyRankerRewardPoolInfoLiveDataWrapper == null)return;

                // On failure only a toast is shown, and the list or empty view from the previous
                // response stays as it was.
                if (dailyRankerRewardPoolInfoLiveDataWrapper.isSuccess()) {
                    //内容设置成功;
                    rewardPoolInfo=dailyRankerRewardPoolInfoLiveDataWrapper.getData();
                    // Null data or an empty pool list shows poolEmptyView in place of the list.
                    // Otherwise a new adapter is built for the returned items.
                    if (rewardPoolInfo == null || rewardPoolInfo.getPricePoolList().size()==0){
                        poolEmptyView.setVisibility(View.VISIBLE);
                        recyclerViewPool.setVisibility(View.GONE);
                    }else {
                        poolEmptyView.setVisibility(View.GONE);
                        recyclerViewPool.setVisibility(View.VISIBLE);
                        setupRewardPoolAdapter(rewardPoolInfo.getPricePoolList());
                    }

                } else {
                    //其他附加码处理
                    ToastUtils.showShort(dailyRankerRewardPoolInfoLiveDataWrapper.getError().getErrorMessage());
                }
            }
        });
    }

    private void setupRewardHistoryListLiveData() {
        ((ViewModel_DailyRanking)getViewModel()).getRewardHistoryListLiveData().observe(this, new Observer<LiveDataWrapper<RewardHistoryInfo>>() {
            @Override
            public void onChanged(LiveDataWrapper<RewardHistoryInfo> dailyRankerRewardHistoryInfoLiveDataWrapper) {
                if (dailyRankerRewardHistoryInfoLiveDataWrapper == null)return;

                // The history result is not stored in a field. Null data or an empty list shows
                // historyEmptyView; a failure only toasts and leaves the previous list in place.
                if (dailyRankerRewardHistoryInfoLiveDataWrapper.isSuccess()) {
                    //内容设置成功;
                    RewardHistoryInfo infoList = dailyRankerRewardHistoryInfoLiveDataWrapper.getData();
                    if (infoList==null || infoList.getHistoryList().size()==0){
                        historyEmptyView.setVisibility(View.VISIBLE);
                        recyclerViewHistory.setVisibility(View.GONE);
                    }else {
                        historyEmptyView.setVisibility(View.GONE);
                        recyclerViewHistory.setVisibility(View.VISIBLE);
                        setupRewardHistoryAdapter(infoList.getHistoryList());
                    }

                } else {
                    //其他附加码处理
                    ToastUtils.showShort(dailyRankerRewardHistoryInfoLiveDataWrapper.getError().getErrorMessage());
                }
            }
        });
    }

    private void setupRewardStarListLiveData() {
        ((ViewModel_DailyRanking)getViewModel()).getRewardStarListLiveData().observe(this, new Observer<LiveDataWrapper<RewardStartInfo>>() {
            @Override
            public void onChanged(LiveDataWrapper<RewardStartInfo> dailyRankerRewardStartInfoLiveDataWrapper) {
                if (dailyRankerRewardStartInfoLiveDataWrapper == null)return;

                // The star response's getRankList items are grouped by setupRewardStarAdapter.
                // Null data or an empty list shows starEmptyView instead, and a failure only
                // toasts.
                if (dailyRankerRewardStartInfoLiveDataWrapper.isSuccess()) {
                    //内容设置成功;
                    RewardStartInfo infoList = dailyRankerRewardStartInfoLiveDataWrapper.getData();
                    if (infoList==null || infoList.getRankList().size()==0){
                        starEmptyView.setVisibility(View.VISIBLE);
                        recyclerViewStar.setVisibility(View.GONE);
                    }else {
                        starEmptyView.setVisibility(View.GONE);
                        recyclerViewStar.setVisibility(View.VISIBLE);
                        setupRewardStarAdapter(infoList.getRankList());
                    }

                } else {
                    //其他附加码处理
                    ToastUtils.showShort(dailyRankerRewardStartInfoLiveDataWrapper.getError().getErrorMessage());
                }
            }
        });
    }

    /**
     * Expects non-null data with a non-null info map. The result is saved before the views are
     * filled so the nearby-ranking button can read it.
     */
    private void setupDailyRankingTop5InfoData(DailyRankingTop5Info infoList){
        //保存一份数据
        dailyRankingTop5Info=infoList;

        // The zone and group names are joined with a space after the label; with area "A" and
        // group "B" the text reads "您所属赛区: A B".
        tvRacePeopleNum.setText("您所属赛区: "+infoList.getInfoMap().getAreaName()+" "+ infoList.getInfoMap().getGroupName());
        tvRank.setText(String.valueOf(infoList.getInfoMap().getRanking()));
        // The distance is concatenated with " km", so a distance of 12.5 shows as "12.5 km".
        tvKilo.setText(infoList.getInfoMap().getDistance()+" km");

        setupTop5Adapter(infoList.getRankingList());
    }

    private void setupTop5Adapter(List<DayRaceTop5ItemInfo> listInfo) {
        // Every response builds a new layout manager and adapter rather than updating the existing
        // adapter, so the list is fully replaced each time. The pool and history setups below do
        // the same.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        //设置布局管理器
        recyclerViewTop5.setLayoutManager(linearLayoutManager);
        //设置适配器
        Adapter_DailyRaceTop5 top5Adapter = new Adapter_DailyRaceTop5(listInfo);
        recyclerViewTop5.setAdapter(top5Adapter);
    }

    private void setupRewardPoolAdapter(List<RewardPoolInfoItem> listInfo) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        //设置布局管理器
        recyclerViewPool.setLayoutManager(linearLayoutManager);
        //设置适配器
        Adapter_RewardPool rewardPoolAdapter = new Adapter_RewardPool(listInfo);
        recyclerViewPool.setAdapter(rewardPoolAdapter);
    }

    private void setupRewardHistoryAdapter(List<RewardHistoryInfoItem> listInfo) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        //设置布局管理器
        recyclerViewHistory.setLayoutManager(linearLayoutManager);
        //设置适配器
        Adapter_RewardHistory rewardHistoryAdapter = new Adapter_RewardHistory(listInfo);
        recyclerViewHistory.setAdapter(rewardHistoryAdapter);
    }

    /**
     * Turns the flat star list into three rows of up to three riders each. It returns early on an
     * empty list, which leaves the RecyclerView as it was.
     */
    private void setupRewardStarAdapter(List<RewardHistoryInfoItem> listInfo) {


        if (listInfo.size()<=0) return;

        List<RewardHistoryInfoItem> rankType3Infos=new ArrayList<>();
        List<RewardHistoryInfoItem> rankType4Infos=new ArrayList<>();
        List<RewardHistoryInfoItem> rankType5Infos=new ArrayList<>();

        // Buckets items by their rankType string "3", "4" or "5", and items with any other value
        // are dropped. Calling equals on the literal means a null rankType is simply skipped.
        for (int i=0,len=listInfo.size();i< len;i++){
            if ("3".equals(listInfo.get(i).getRankType())){
                rankType3Infos.add(listInfo.get(i));
            }

            if ("4".equals(listInfo.get(i).getRankType())){
                rankType4Infos.add(listInfo.get(i));
            }

            if ("5".equals(listInfo.get(i).getRankType())){
                rankType5Infos.add(listInfo.get(i));
            }
        }

        List<RewardHistoryInfoItem> weekRankInfoList=new ArrayList<>();
        List<RewardHistoryInfoItem> monthRankInfoList=new ArrayList<>();
        List<RewardHistoryInfoItem> yearRankInfoList=new ArrayList<>();

        // Builds the podium in order: ranking 1 is taken only while the group is empty, 2 only
        // after one entry and 3 only after two. Items must therefore appear as 1, 2, 3 in list
        // order. For example, rankings [2, 1, 3] yield only [1], and [1, 1, 2] yield [1, 2].
        for (int i=0;i<rankType3Infos.size();i++){
            if (rankType3Infos.get(i).getRanking() == 1 && weekRankInfoList.size()==0){
                weekRankInfoList.add(rankType3Infos.get(i));
            }

            if (rankType3Infos.get(i).getRanking() == 2 && weekRankInfoList.size()==1){
                weekRankInfoList.add(rankType3Infos.get(i));
            }

            if (rankType3Infos.get(i).getRanking() == 3 && weekRankInfoList.size()==2){
                weekRankInfoList.add(rankType3Infos.get(i));
            }
        }

        // Same podium rule for the rankType "4" bucket.
        for (int i=0;i<rankType4Infos.size();i++){
            if (rankType4Infos.get(i).getRanking() == 1 && monthRankInfoList.size()==0){
                monthRankInfoList.add(rankType4Infos.get(i));
            }

            if (rankType4Infos.get(i).getRanking() == 2 && monthRankInfoList.size()==1){
                monthRankInfoList.add(rankType4Infos.get(i));
            }

            if (rankType4Infos.get(i).getRanking() == 3 && monthRankInfoList.size()==2){
                monthRankInfoList.add(rankType4Infos.get(i));
            }
        }

        // Same podium rule for the rankType "5" bucket.
        for (int i=0;i<rankType5Infos.size();i++){
            if (rankType5Infos.get(i).getRanking() == 1 && yearRankInfoList.size()==0){
                yearRankInfoList.add(rankType5Infos.get(i));
            }

            if (rankType5Infos.get(i).getRanking() == 2 && yearRankInfoList.size()==1){
                yearRankInfoList.add(rankType5Infos.get(i));
            }

            if (rankType5Infos.get(i).getRanking() == 3 && yearRankInfoList.size()==2){
                yearRankInfoList.add(rankType5Infos.get(i));
            }
        }


        // Exactly three rows are always built, in this order: type 3 under 周排名, type 4 under 月排名
        // and type 5 under 年排名. A row is still added even when its group is empty.
        List<RewardItemShow> itemsInfo=new ArrayList<>();
        itemsInfo.add(new RewardItemShow("周排名",weekRankInfoList));
        itemsInfo.add(new RewardItemShow("月排名",monthRankInfoList));
        itemsInfo.add(new RewardItemShow("年排名",yearRankInfoList));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        //设置布局管理器
        recyclerViewStar.setLayoutManager(linearLayoutManager);
        //设置适配器
        Adapter_RewardStar rewardStarAdapter = new Adapter_RewardStar(itemsInfo);
        recyclerViewStar.setAdapter(rewardStarAdapter);
    }

    /**
     * A null signal is ignored. The no-network screen only appears before a reward-pool response
     * has succeeded; after that, losing the network leaves the loaded page visible.
     */
    @Override
    public void initNoNetworkEvent() {
        //断网通用初始化
        ((ViewModel_DailyRanking) getViewModel()).getNoNetworkLiveData().observe(this, s->{
            if(s==null)return;

            if (rewardPoolInfo==null){
                loadService.showCallback(NoNetWorkCallback.class);
            }
        } );
    }

    /**
     * One waiting view is driven by the view model's show/dismiss LiveData.
     */
    @Override
    public void initShowOrDismissWaitingEvent() {
        ((ViewModel_DailyRanking)getViewModel()).getShowOrDismissWaitingLiveData().observe(this,holder -> {
            // A null holder is ignored. Otherwise isShow decides between showing the loading text
            // and hiding the waiting view.
            if(holder==null){
                return;
            }
            if (holder.isShow()){
                showWaitingView(getString(R.string.common_loading));
            }else {
                hideWaitingView();
            }
        });
    }
}
