/*
 * Builds the race home screen, which shows either the advance sign-up or the sign-up entry, a
 * scrolling marquee, a banner carousel and a car selector, and sends five entry buttons to their
 * pages. In onLazyInitView it asks the view model for show-control, marquee and, when a token
 * exists, car data if the network is up. Otherwise it reads the rows saved by earlier loads from
 * the local database. Each LiveData observer registered in initEvents saves fresh data back to the
 * database and falls back to the saved rows when a request fails. The car list drives the banner
 * request, and the spinner choice fills selectCarInfo, which the click handlers copy into their
 * Intents.
 */
package com.brinezo.ridingrider.app.page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseFragment;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Login;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ServicePurchase;
import com.brinezo.ridingrider.app.page.activity.race.Activity_AdvanceRaceCategory;
import com.brinezo.ridingrider.app.page.activity.race.Activity_DailyRanking;
import com.brinezo.ridingrider.app.page.activity.race.Activity_RaceCategory;
import com.brinezo.ridingrider.app.page.activity.race.Activity_RaceRecordList;
import com.brinezo.ridingrider.app.page.activity.race.Activity_RewardCategory;
import com.brinezo.ridingrider.app.page.adapter.Adapter_Marquee;
import com.brinezo.ridingrider.app.page.adapter.BannerImageAdapter;
import com.brinezo.ridingrider.app.page.adapter.SpinnerAdapter_CarList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Race;
import com.brinezo.ridingrider.app.repository.bean.CarInfo;
import com.brinezo.ridingrider.app.repository.bean.CompetitionControlInfo;
import com.brinezo.ridingrider.app.repository.db.DB_Banner;
import com.brinezo.ridingrider.app.repository.db.DB_Equipment;
import com.brinezo.ridingrider.app.repository.db.DB_Marquee;
import com.brinezo.ridingrider.app.repository.db.DB_ShowControl;
import com.brinezo.ridingrider.app.repository.db.DaoManager;
import com.brinezo.ridingrider.app.widget.marquee.LooperLayoutManager;
import com.brinezo.ridingrider.app.widget.marquee.MarqueeRecyclerView;
import com.brinezo.ridingrider.utils.TokenUtils;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Race extends BaseFragment<ViewModel_Race> {
    @BindView(R.id.ll_advanceSignUp)
    LinearLayout llAdvanceSignUp;
    @BindView(R.id.viewAdvanceSignUp)
    View viewAdvanceSignUp;
    @BindView(R.id.ll_signUp)
    LinearLayout llSignUp;
    @BindView(R.id.viewSignUp)
    View viewSignUp;
    @BindView(R.id.ll_viewRank)
    LinearLayout llViewRank;
    @BindView(R.id.ll_reward)
    LinearLayout llReward;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.spinnerCarSelect)
    AppCompatSpinner spinnerCarSelect;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.marqueeRecyclerView)
    MarqueeRecyclerView recyclerView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_carsSelect)
    LinearLayout llCarsSelect;
    @BindView(R.id.tvCurrentCar)
    TextView tvCurrentCar;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;


    private String TAG = this.getClass().getSimpleName();
    /**
     * Car chosen in the spinner. It is null until a selection arrives, and again after the server
     * returns no cars; while null, the click handlers send Intents without any car extras.
     */
    private DB_Equipment selectCarInfo;
    /**
     * Shared by all five click handlers; each one replaces it with a new Intent before calling
     * toPage.
     */
    private Intent intent;
    /**
     * Date from the latest show-control record, passed only to the advance sign-up page; it stays
     * null until show-control data has been applied.
     */
    private String comDate;
    /**
     * Cars of the current user, from the server or the database. toPage treats null or empty as
     * having no car.
     */
    private List<DB_Equipment> equipmentList;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns non-null even though no keys
     * are set.
     */
    public static Fragment_Race newInstance() {
        Bundle args = new Bundle();
        Fragment_Race fragment = new Fragment_Race();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_racenew;
    }

    @Override
    public void start() {

    }

    @Override
    public ViewModel_Race initViewModel() {
        // The factory comes from the base fragment, which Fragment_Race_MembersInjector fills in.
        // ViewModelProviders scopes the view model to this fragment, so it outlives configuration
        // changes.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_Race.class);
    }

    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // With no token there is no car list and so no banner request, so the static image is
        // shown from the start.
        if(!TokenUtils.hasToken()){
            ivBanner.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
        }
        // Online, the requests only start here; their results arrive through the observers
        // registered in initEvents.
        if(NetworkUtils.isConnected()){
            getViewModel().showControl();
            getViewModel().getMarqueeList();
            // The car list needs the user id, so it is fetched only when logged in. The banner
            // request follows once the car list arrives.
            if(TokenUtils.hasToken()){
                getViewModel().getCarList(UserInfoUtil.getId());
            }
        }else {
            // Offline, the screen is filled from saved rows. Banner and cars are read only with a
            // token, matching the online path.
            initShowControlDB();
            initMarqueeDB();
            if(TokenUtils.hasToken()){
                initBannerDB();
                initEquipmentDB();
            }
        }

    }

    /**
     * Uses only the first saved row. With no rows, the sign-up entries keep the visibility they
     * have in the layout.
     */
    private void initShowControlDB() {
        List<DB_ShowControl> showList = DaoManager.getInstance().getDaoSession(_mActivity).getDB_ShowControlDao().loadAll();
        if(showList.size()>0){
            DB_ShowControl info = showList.get(0);
            setupControlData(info);
        }
    }
    /**
     * An empty table still goes through setupMarqueeList, which starts the marquee with no items.
     */
    private void initMarqueeDB(){
        List<DB_Marquee> marqueeList = DaoManager.getInstance().getDaoSession(_mActivity).getDB_MarqueeDao().loadAll();
        setupMarqueeList(marqueeList);
    }
    private void initBannerDB() {
        List<DB_Banner> bannerList = DaoManager.getInstance().getDaoSession(_mActivity).getDB_BannerDao().loadAll();
        setupBannerData(bannerList);
    }
    /**
     * Also stores the list in equipmentList, which toPage checks before opening any entry page.
     */
    private void initEquipmentDB(){
        equipmentList  = DaoManager.getInstance().getDaoSession(_mActivity).getDB_EquipmentDao().loadAll();
        initEquipmentListData(equipmentList);
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar transparent.
        ImmersionBar.with(this)
                .transparentStatusBar() // 透明状态栏
                .init();
    }

    @Override
    public void initEvents() {
        // Each click stream passes through RxUtil.operateDelay before the handler runs. Each
        // handler builds its Intent, adds the selected car's extras only when a car is chosen, and
        // leaves the login and car checks to toPage.
        Disposable advanceSignUpDisposable = RxView.clicks(llAdvanceSignUp).compose(RxUtil.<Object>operateDelay()).subscribe(o -> {
            intent = new Intent(_mActivity, Activity_AdvanceRaceCategory.class);
            if(selectCarInfo!=null) {
                intent.putExtra("cycFacilityId",selectCarInfo.getCycFacilityId());
                // Only the advance sign-up page receives comDate, which may still be null here.
                intent.putExtra("comDate",comDate);
                // The image extra is skipped only on null. Cars built from a server response carry
                // an empty string, not null, when they have no picture, so they still send the
                // extra.
                if (selectCarInfo.getImageFile() != null) {
                    intent.putExtra("carPicPath", selectCarInfo.getImageFile());
                }
            }
            toPage(intent);
        });

        Disposable signUpDisposable = RxView.clicks(llSignUp).compose(RxUtil.<Object>operateDelay()).subscribe(o -> {
            intent = new Intent(_mActivity, Activity_RaceCategory.class);
            if(selectCarInfo!=null) {
                intent.putExtra("cycFacilityId",selectCarInfo.getCycFacilityId());
                if (selectCarInfo.getImageFile() != null) {
                    intent.putExtra("carPicPath", selectCarInfo.getImageFile());
                }
            }
            toPage(intent);
        });

        Disposable viewRankDisposable = RxView.clicks(llViewRank).compose(RxUtil.<Object>operateDelay()).subscribe(o -> {
            intent = new Intent(_mActivity, Activity_DailyRanking.class);
            if(selectCarInfo!=null) {
                intent.putExtra("cycFacilityId",selectCarInfo.getCycFacilityId());
            }
            toPage(intent);
        });

        Disposable rewardDisposable = RxView.clicks(llReward).compose(RxUtil.<Object>operateDelay()).subscribe(o -> {
            intent = new Intent(_mActivity, Activity_RewardCategory.class);
            if(selectCarInfo!=null) {
                intent.putExtra("cycFacilityId",selectCarInfo.getCycFacilityId());
                // The reward page is the only one that also gets the car's nickname.
                intent.putExtra("nickName",selectCarInfo.getNickName());
                if (selectCarInfo.getImageFile() != null) {
                    intent.putExtra("carPicPath", selectCarInfo.getImageFile());
                }
            }
            toPage(intent);
        });
        Disposable recordDisposable = RxView.clicks(llRecord).compose(RxUtil.<Object>operateDelay()).subscribe(o -> {
            intent = new Intent(_mActivity, Activity_RaceRecordList.class);
            if(selectCarInfo!=null) {
                intent.putExtra("cycFacilityId", selectCarInfo.getCycFacilityId());
                if (selectCarInfo.getImageFile() != null) {
                    intent.putExtra("carPicPath", selectCarInfo.getImageFile());
                }
            }
            toPage(intent);
        });
        // The five click subscriptions are kept by the view model's RxEventManager rather than
        // held in this fragment.
        getViewModel().getRxEventManager().addRxEvent(advanceSignUpDisposable);
        getViewModel().getRxEventManager().addRxEvent(signUpDisposable);
        getViewModel().getRxEventManager().addRxEvent(viewRankDisposable);
        getViewModel().getRxEventManager().addRxEvent(rewardDisposable);
        getViewModel().getRxEventManager().addRxEvent(recordDisposable);
        // Each observer uses this fragment as its lifecycle owner, so updates arrive only while it
        // is started and stop when it is destroyed.
        setupCarListLiveData();
        setupMarqueeListLiveData();
        setupBannerListLiveData();
        setupshowControlLiveData();

    }
    /**
     * The order of checks matters. A missing token opens login before cars are checked, and a
     * logged-in user with no cars gets the purchase page instead of the requested one. Example:
     * token present and equipmentList empty, so Activity_ServicePurchase opens and the built
     * Intent is dropped.
     */
    private void toPage(Intent intent){
        if(!TokenUtils.hasToken()){
            ActivityUtils.startActivity(Activity_Login.class);
            return;
        }
        if(equipmentList!=null&&equipmentList.size()>0){
            startActivity(intent);
        }else {
            ActivityUtils.startActivity(Activity_ServicePurchase.class);
        }
    }
    private void setupshowControlLiveData() {
        // On success with data, the response is turned into a show-control record and applied,
        // which also saves it. On failure the saved record is reused. On success with null data
        // nothing changes.
        getViewModel().getShowControlLiveData().observe(this, dataWrapper -> {
            if (dataWrapper == null) {
                return;
            }

            if (dataWrapper.isSuccess()) {
                CompetitionControlInfo data = dataWrapper.getData();
                if (data == null) return;
                DB_ShowControl info = new DB_ShowControl("showtag",data.getComFlag(),data.getComDate());
                setupControlData(info);
            } else {
                initShowControlDB();
            }
        });
    }

    /**
     * The record is saved before the views change, so later offline starts can restore it. Flag 2
     * shows the advance sign-up entry and hides sign-up, flag 1 does the reverse, and any other
     * value leaves both as they are.
     */
    private void setupControlData(DB_ShowControl info) {
        comDate = info.getComDate();
        DaoManager.getInstance().getDaoSession(_mActivity).getDB_ShowControlDao().insertOrReplace(info);
        if (2 == info.getComFlag()) {
            llAdvanceSignUp.setVisibility(View.VISIBLE);
            viewAdvanceSignUp.setVisibility(View.VISIBLE);
            llSignUp.setVisibility(View.GONE);
            viewSignUp.setVisibility(View.GONE);
        } else if (1 == info.getComFlag()) {
            llAdvanceSignUp.setVisibility(View.GONE);
            viewAdvanceSignUp.setVisibility(View.GONE);
            llSignUp.setVisibility(View.VISIBLE);
            viewSignUp.setVisibility(View.VISIBLE);
        }
    }

    private void setupBannerListLiveData() {
        // A successful response shows the carousel, then switches back to the static image when
        // the list is empty. A failure falls back to the saved banners.
        getViewModel().getBannerListLiveData().observe(this, listDataWrapper -> {
            if (listDataWrapper == null) {
                return;
            }
            if (listDataWrapper.isSuccess()) {
                banner.setVisibility(View.VISIBLE);
                ivBanner.setVisibility(View.GONE);
                if (listDataWrapper.getData().size() == 0) {
                    banner.setVisibility(View.GONE);
                    ivBanner.setVisibility(View.VISIBLE);
                }else {
                    setupBannerData(listDataWrapper.getData());
                }
            }else {
                initBannerDB();
            }
        });
    }
    /**
     * An empty list shows the static image and leaves the saved rows untouched. Otherwise the
     * images are saved in one transaction, and a new adapter replaces any earlier one.
     */
    private void setupBannerData(List<DB_Banner> imagelist) {
        if (imagelist.size() == 0) {
            banner.setVisibility(View.GONE);
            ivBanner.setVisibility(View.VISIBLE);
            return;
        }
        DaoManager.getInstance().getDaoSession(_mActivity).getDB_BannerDao().insertOrReplaceInTx(imagelist);
        BannerImageAdapter bannerAdapter = new BannerImageAdapter(imagelist, _mActivity);
        // The lifecycle observer lets the carousel follow this fragment's lifecycle; the click
        // listener does nothing.
        banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(_mActivity))
                .setOnBannerListener((data, position) -> {});

    }

    /**
     * Fills the spinner and requests a banner. With exactly one car, that car is used; with
     * several, a request is made for each car whose isDefault is "1". Example: cars A and B with B
     * marked "1" gives getBannerList with B's id. With several cars and none marked, no banner
     * request is made.
     */
    private void initEquipmentListData(List<DB_Equipment> equipmentList) {
        if(equipmentList!=null&&equipmentList.size()>0) {
            setupCarListData(equipmentList);
            if(equipmentList.size()==1){
                getViewModel().getBannerList(equipmentList.get(0).getCycFacilityId());
            }else {
                for (int i = 0; i < equipmentList.size(); i++) {
                    if("1".equals(equipmentList.get(i).getIsDefault())){
                        getViewModel().getBannerList(equipmentList.get(i).getCycFacilityId());
                    }
                }
            }
        }else {
            banner.setVisibility(View.GONE);
            ivBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty success keeps whatever marquee is already showing and leaves the saved rows as they
     * are. A failure reloads the saved rows.
     */
    private void setupMarqueeListLiveData() {
        getViewModel().getMarqueeListLiveData().observe(this, listDataWrapper -> {
            if (listDataWrapper == null) {
                return;
            }
            if (listDataWrapper.isSuccess()) {
                if (listDataWrapper.getData() == null || listDataWrapper.getData().size() == 0)
                    return;
                setupMarqueeList(listDataWrapper.getData());
            }else {
                initMarqueeDB();
            }
        });
    }

    /**
     * Saves the records, then shows their content strings in a horizontal, looping marquee that
     * starts at once. Each call builds a new adapter and layout manager.
     */
    private void setupMarqueeList(List<DB_Marquee> records) {
        DaoManager.getInstance().getDaoSession(_mActivity).getDB_MarqueeDao().insertOrReplaceInTx(records);
        List<String> list  = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            list.add(records.get(i).getContent());
        }
        recyclerView.setAutoRun(true);
        Adapter_Marquee adapter = new Adapter_Marquee(list);
        recyclerView.setAdapter(adapter);
        LooperLayoutManager layoutManager = new LooperLayoutManager();
        layoutManager.setScrollVertical(false);
        layoutManager.setLooperEnable(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.start();
    }

    /**
     * On success with cars, the saved car table is rebuilt from the response. Each car's image is
     * the first picture's file name, or an empty string when it has none. A failure reads the
     * saved cars instead.
     */
    private void setupCarListLiveData() {
        getViewModel().getCarListLiveData().observe(this, listDataWrapper -> {
            if (listDataWrapper == null) {
                return;
            }
            if (listDataWrapper.isSuccess()) {
                List<CarInfo> carList = listDataWrapper.getData();
                if (carList != null && carList.size() > 0) {
                    List<DB_Equipment> equipmentList = new ArrayList<>();
                    for (int i = 0; i < carList.size(); i++) {
                        CarInfo info = carList.get(i);
                        String imagefile = "";
                        if (info.getPicList() != null && info.getPicList().size() > 0) {
                            imagefile = info.getPicList().get(0).getFileName();
                        }
                        DB_Equipment equipment = new DB_Equipment(info.getCycFacilityId(), info.getUserId(),
                               info.getIsDefault(),info.getNickName(),imagefile);
                        equipmentList.add(equipment);
                    }
                    // deleteAll before the insert removes cars the server no longer returns;
                    // insertOrReplace alone would keep them.
                    DaoManager.getInstance().getDaoSession(_mActivity).getDB_EquipmentDao().deleteAll();
                    DaoManager.getInstance().getDaoSession(_mActivity).getDB_EquipmentDao().insertOrReplaceInTx(equipmentList);
                    // Assigning the field here lets toPage see the new cars. The local list
                    // shadows the field, so the explicit this is needed.
                    this.equipmentList = equipmentList;
                    initEquipmentListData(equipmentList);

                } else {
                    // An empty list hides the car selector and banner and clears the previous list
                    // and selected car.
                    this.equipmentList = null;
                    selectCarInfo = null;
                    tvCurrentCar.setVisibility(View.GONE);
                    llCarsSelect.setVisibility(View.GONE);
                    banner.setVisibility(View.GONE);
                    ivBanner.setVisibility(View.VISIBLE);
                }
            }else {
                initEquipmentDB();
            }
        });
    }

    /**
     * Each call installs a new adapter and listener. The loop selects the last car marked "1";
     * with none marked, no position is set here. selectCarInfo is filled only through
     * onItemSelected, when the spinner reports a selection.
     */
    private void setupCarListData(List<DB_Equipment> equipmentList) {
        tvCurrentCar.setVisibility(View.VISIBLE);
        llCarsSelect.setVisibility(View.VISIBLE);
        SpinnerAdapter_CarList adapter = new SpinnerAdapter_CarList(equipmentList, _mActivity);
        spinnerCarSelect.setAdapter(adapter);
        spinnerCarSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // The cast relies on the adapter returning the DB_Equipment items it was built
                // from.
                selectCarInfo = (DB_Equipment) adapter.getItem(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        for (int i = 0; i < equipmentList.size(); i++) {
            if("1".equals(equipmentList.get(i).getIsDefault())){
                spinnerCarSelect.setSelection(i);
            }
        }
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void onReceiveEvent(Event event) {
        // Codes 1000 and 6000 reload the car list for the current user. Code 1001 hides the car
        // selector and banner as an empty car list does, but leaves equipmentList and
        // selectCarInfo as they are. Other codes are ignored.
        switch (event.getCode()) {
            case 1000:
            case 6000:
                getViewModel().getCarList(UserInfoUtil.getId());
                break;
            case 1001:
                tvCurrentCar.setVisibility(View.GONE);
                llCarsSelect.setVisibility(View.GONE);
                banner.setVisibility(View.GONE);
                ivBanner.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initNoNetworkEvent() {
        // The no-network signal is observed, but nothing is done with it.
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            //has no network
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Shows the waiting view with the common loading text while the view model reports work,
        // and hides it otherwise. A null holder is skipped.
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

}
