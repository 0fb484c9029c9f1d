/*
 * Shows the account page: avatar, nickname, masked income and distance figures, and a set of
 * entries that open other screens. The layout views are bound into the annotated fields.
 * initEvents sets up every entry's click stream and the three LiveData observers. onLazyInitView
 * fills the header from cached user data and asks the view model for fresh info. Most entries send
 * a user without a token to Activity_Login, and the vehicle-related entries also pass through
 * toPage, which checks the stored equipment rows. Income and distance are revealed or masked again
 * each time a fetch succeeds, and events coded 1000, 1001 and 1003 refresh or reset the header.
 */
package com.brinezo.ridingrider.app.page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseFragment;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Login;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_AboutApp;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_AddressManager;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_BankCardBind;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_BlocksList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_CarsManageList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_FeedBack;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_InstallConfirmation;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_Message;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ModifyInfo;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_MyProfit;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ORCode;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ServicePurchase;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_Setting;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_MainPage_Mine;
import com.brinezo.ridingrider.app.repository.bean.UserInfo;
import com.brinezo.ridingrider.app.repository.db.DB_Equipment;
import com.brinezo.ridingrider.app.repository.db.DaoManager;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.brinezo.ridingrider.utils.TokenUtils;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */

public class Fragment_Mine extends BaseFragment<ViewModel_MainPage_Mine> {

    /**
     * Header buttons; with a token they open messages, the code page and settings, and without one
     * they open login.
     */
    @BindView(R.id.ibt_message)
    ImageButton ibtMessage;
    @BindView(R.id.ibt_orCode)
    ImageButton ibtOrCode;
    @BindView(R.id.ibt_setting)
    ImageButton ibtSetting;
    /**
     * Tapping the avatar opens a full-screen preview of the server-hosted photo when signed in.
     */
    @BindView(R.id.ivHeadPortrait)
    RadiusImageView ivHeadPortrait;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    /**
     * Shows the profit sum while ivMoney is selected and "******" otherwise.
     */
    @BindView(R.id.tvIncome)
    TextView tvIncome;
    @BindView(R.id.rl_myProfit)
    RelativeLayout rlMyProfit;
    /**
     * Shows the total distance while ivDistance is selected and "******" otherwise.
     */
    @BindView(R.id.tvKm)
    TextView tvKm;
    @BindView(R.id.rl_myKilometre)
    RelativeLayout rlMyKilometre;
    @BindView(R.id.ll_carManagement)
    LinearLayout llCarManagement;
    @BindView(R.id.ll_myService)
    LinearLayout llMyService;
    @BindView(R.id.ll_myInsurance)
    LinearLayout llMyInsurance;
    @BindView(R.id.ll_accountBind)
    LinearLayout llAccountBind;
    @BindView(R.id.ll_installationConfirmation)
    LinearLayout llInstallationConfirmation;
    @BindView(R.id.ll_feedBack)
    LinearLayout llFeedBack;
    /**
     * Only one of tvNickName and tvToLogin is visible at a time: the nickname when signed in, the
     * login prompt when signed out.
     */
    @BindView(R.id.tvToLogin)
    TextView tvToLogin;
    @BindView(R.id.ll_aboutApp)
    LinearLayout llAboutApp;
    @BindView(R.id.ll_addressManager)
    LinearLayout llAddressManager;
    @BindView(R.id.ll_distribute)
    LinearLayout llDistribute;
    /**
     * Its selected state is the show or hide flag for tvIncome; each successful profit fetch flips
     * it.
     */
    @BindView(R.id.ivMoney)
    ImageView ivMoney;
    /**
     * Its selected state is the show or hide flag for tvKm; each successful distance fetch flips
     * it.
     */
    @BindView(R.id.ivDistance)
    ImageView ivDistance;

    private String TAG;
    /**
     * Shared by the handlers that build an Intent for toPage; each handler assigns a new Intent
     * before using it.
     */
    private Intent intent;
    /**
     * Equipment rows read from the local database. They are reloaded in onLazyInitView when signed
     * in and again on every toPage call, and only the list size is read.
     */
    private List<DB_Equipment> equipmentList;

    /**
     * Configured in initEvents to act only as a scroll container.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout srRefresh;


    public Fragment_Mine() {
        // Set to the simple name of the runtime class, "Fragment_Mine" for this class itself.
        TAG = getClass().getSimpleName();
    }

    public static Fragment_Mine newInstance() {
        // The Bundle stays empty; nothing in this fragment reads arguments.
        Bundle args = new Bundle();
        Fragment_Mine fragment = new Fragment_Mine();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public ViewModel_MainPage_Mine initViewModel() {
        // The fragment is the scope, so the view model lasts across configuration changes and is
        // built by the injected factory.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_MainPage_Mine.class);
    }

    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    /**
     * The no-network, start and reload hooks do nothing on this page.
     */
    @Override
    public void initNoNetworkEvent() {

    }

    @Override
    public void start() {

    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this fragment into events; onReceiveEvent below reacts to them.
        return true;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The header state is chosen only by whether a token is stored.
        if (TokenUtils.hasToken()) {
            tvNickName.setVisibility(View.VISIBLE);
            // The cached nickname and photo show at once. The getUserInfo call below fetches fresh
            // data, and the user-info observer applies it through setupSignInData.
            tvNickName.setText(UserInfoUtil.getNickName());
            tvToLogin.setVisibility(View.GONE);
            // The avatar URL is SERVER_URL + "annex/" + photo name, so a photo named a.jpg loads
            // from SERVER_URL + "annex/a.jpg".
            GlideEngine.createGlideEngine().loadImage(Fragment_Mine.this._mActivity, BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto(), ivHeadPortrait);
            getViewModel().getUserInfo(UserInfoUtil.getId());
            equipmentList = DaoManager.getInstance().getDaoSession(Fragment_Mine.this._mActivity).getDB_EquipmentDao().loadAll();
        } else {
            tvNickName.setVisibility(View.GONE);
            tvToLogin.setVisibility(View.VISIBLE);
            // Placeholder for the logged-out state. setupSignOutData uses the same drawable for
            // the same view.
            GlideEngine.createGlideEngine().loadDrawable(Fragment_Mine.this._mActivity, getResources().getDrawable(R.drawable.icon_portrait_default), ivHeadPortrait);
        }
    }

    @Override
    public void initEvents() {
        // With refresh and load-more both off, the layout only scrolls and gives the over-scroll
        // bounce and drag.
        srRefresh.setEnableRefresh(false);//是否启用下拉刷新功能
        srRefresh.setEnableLoadMore(false);//是否启用上拉加载功能
        srRefresh.setEnablePureScrollMode(true);//是否启用纯滚动模式
        srRefresh.setEnableOverScrollBounce(true);//是否启用越界回弹
        srRefresh.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）


        // Every click stream passes through the same RxUtil.operateDelay() transformer before its
        // handler runs.
        Disposable subscribe = RxView.clicks(ibtMessage).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_Message.class);
            } else {
                ActivityUtils.startActivity(Activity_Login.class);
            }
        });
        Disposable subscribe1 = RxView.clicks(ibtOrCode).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_ORCode.class);
            } else {
                ActivityUtils.startActivity(Activity_Login.class);
            }
        });

        Disposable subscribe2 = RxView.clicks(ibtSetting).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_Setting.class);
            } else {
                ActivityUtils.startActivity(Activity_Login.class);
            }
        });

        // Each tap with a token fetches the profit sum again, and the observer in
        // setupProfitNumLiveData decides whether to show or mask it.
        Disposable subscribe6 = RxView.clicks(ivMoney).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (!TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_Login.class);
            } else {
                // The stored id must be a decimal int string, because Integer.parseInt throws
                // NumberFormatException for anything else. getUserInfo, by contrast, takes the id
                // unparsed.
                getViewModel().getProfitNum(Integer.parseInt(UserInfoUtil.getId()));

            }
        });
        Disposable subscribe7 = RxView.clicks(ivDistance).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (!TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_Login.class);
            } else {
                // Unlike getProfitNum, no user id is passed here.
                getViewModel().getDistanceNum();
            }
        });
        Disposable subscribe8 = RxView.clicks(rlMyProfit).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (!TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_Login.class);
            } else {
                ActivityUtils.startActivity(Activity_MyProfit.class);
            }


        });
        Disposable subscribe9 = RxView.clicks(rlMyKilometre).compose(RxUtil.operateDelay()).subscribe(o -> {
            // There is no token check here; toPage does it and also requires at least one stored
            // equipment row.
            intent = new Intent(Fragment_Mine.this._mActivity, Activity_BlocksList.class);
            // The "type" extra is what tells these three entries apart: mileage, service and
            // insurance all open Activity_BlocksList with their own constant.
            intent.putExtra("type", Activity_BlocksList.BLOCK_MYKIL);
            toPage(intent);

        });
        Disposable subscribe10 = RxView.clicks(llCarManagement).compose(RxUtil.operateDelay()).subscribe(o -> {
            // Assigns the field and passes it in one expression, so the same login and equipment
            // gate applies.
            toPage(intent = new Intent(Fragment_Mine.this._mActivity, Activity_CarsManageList.class));
        });
        Disposable subscribe11 = RxView.clicks(llMyService).compose(RxUtil.operateDelay()).subscribe(o -> {
            intent = new Intent(Fragment_Mine.this._mActivity, Activity_BlocksList.class);
            intent.putExtra("type", Activity_BlocksList.BLOCK_MYSERVICE);
            toPage(intent);

        });
        Disposable subscribe12 = RxView.clicks(llMyInsurance).compose(RxUtil.operateDelay()).subscribe(o -> {
            intent = new Intent(Fragment_Mine.this._mActivity, Activity_BlocksList.class);
            intent.putExtra("type", Activity_BlocksList.BLOCK_MYINSURANCE);
            toPage(intent);

        });

        // Opens the same Activity_ORCode page as the ibtOrCode button.
        Disposable subscribe13 = RxView.clicks(llDistribute).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (!TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_Login.class);
            } else {
                ActivityUtils.startActivity(Activity_ORCode.class);
            }


        });

        Disposable subscribe14 = RxView.clicks(llAccountBind).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (!TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_Login.class);
            } else {
                ActivityUtils.startActivity(Activity_BankCardBind.class);
            }


        });
        Disposable subscribe15 = RxView.clicks(llInstallationConfirmation).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (!TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_Login.class);
            } else {
                ActivityUtils.startActivity(Activity_InstallConfirmation.class);
            }


        });


        Disposable subscribe16 = RxView.clicks(llAddressManager).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (!TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_Login.class);
            } else {
                ActivityUtils.startActivity(Activity_AddressManager.class);
            }

        });
        Disposable subscribe17 = RxView.clicks(llFeedBack).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (!TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_Login.class);
            } else {
                ActivityUtils.startActivity(Activity_FeedBack.class);

            }

        });


        // With a token, tapping the nickname opens the profile editor.
        Disposable subscribe4 = RxView.clicks(tvNickName).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (!TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_Login.class);
            } else {
                ActivityUtils.startActivity(Activity_ModifyInfo.class);
            }
        });
        // tvToLogin is visible only in the signed-out state, so it goes to login without checking
        // the token.
        Disposable subscribe5 = RxView.clicks(tvToLogin).compose(RxUtil.operateDelay()).subscribe(o -> {
            ActivityUtils.startActivity(Activity_Login.class);
        });

        Disposable subscribe3 = RxView.clicks(ivHeadPortrait).compose(RxUtil.operateDelay()).subscribe(o -> {
            if (!TokenUtils.hasToken()) {
                ActivityUtils.startActivity(Activity_Login.class);
            } else {
                List<LocalMedia> images = new ArrayList<>();
                LocalMedia imageBean = new LocalMedia();
                // The same URL the header loaded, wrapped as the one LocalMedia the preview shows.
                imageBean.setPath(BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto());
                images.add(imageBean);


                // openExternalPreview(0, images) starts at index 0, the only item in the list. The
                // preview uses the picturePreviewStyle theme, isNotPreviewDownload(true) and the
                // Glide engine.
                PictureSelector.create(Fragment_Mine.this)

                        .themeStyle(R.style.picturePreviewStyle)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, images);

            }
        });

        // The about page is reachable with or without a token.
        Disposable subscribe18 = RxView.clicks(llAboutApp).compose(RxUtil.operateDelay()).subscribe(o -> {
            ActivityUtils.startActivity(Activity_AboutApp.class);
        });


        // Every Disposable created above is passed to the view model's RxEventManager, so a new
        // click handler needs its own addRxEvent line here.
        getViewModel().getRxEventManager().addRxEvent(subscribe);
        getViewModel().getRxEventManager().addRxEvent(subscribe1);
        getViewModel().getRxEventManager().addRxEvent(subscribe2);

        getViewModel().getRxEventManager().addRxEvent(subscribe6);
        getViewModel().getRxEventManager().addRxEvent(subscribe7);
        getViewModel().getRxEventManager().addRxEvent(subscribe8);
        getViewModel().getRxEventManager().addRxEvent(subscribe9);
        getViewModel().getRxEventManager().addRxEvent(subscribe10);
        getViewModel().getRxEventManager().addRxEvent(subscribe11);
        getViewModel().getRxEventManager().addRxEvent(subscribe12);
        getViewModel().getRxEventManager().addRxEvent(subscribe13);
        getViewModel().getRxEventManager().addRxEvent(subscribe14);
        getViewModel().getRxEventManager().addRxEvent(subscribe15);
        getViewModel().getRxEventManager().addRxEvent(subscribe16);
        getViewModel().getRxEventManager().addRxEvent(subscribe17);
        getViewModel().getRxEventManager().addRxEvent(subscribe4);
        getViewModel().getRxEventManager().addRxEvent(subscribe5);
        getViewModel().getRxEventManager().addRxEvent(subscribe3);
        getViewModel().getRxEventManager().addRxEvent(subscribe18);


        // Each observer uses this fragment as its lifecycle owner, so LiveData delivers updates
        // only while the fragment is at least started.
        setupGetUserInfoLiveData();
        setupProfitNumLiveData();
        setupDistanceNumLiveData();
    }

    /**
     * Gate for the vehicle-related entries. It reloads the equipment rows on each call so the
     * count is current, opens login without a token, and starts the given intent when signed in
     * with at least one row. When signed in with zero rows it opens Activity_ServicePurchase
     * instead, so tapping car management with no equipment lands on the purchase page.
     */
    private void toPage(Intent intent) {
        equipmentList = DaoManager.getInstance().getDaoSession(Fragment_Mine.this._mActivity).getDB_EquipmentDao().loadAll();
        if (!TokenUtils.hasToken()) {
            ActivityUtils.startActivity(Activity_Login.class);
        } else {
            if (equipmentList.size() > 0) {
                startActivity(intent);
            } else {
                ActivityUtils.startActivity(Activity_ServicePurchase.class);
            }
        }
    }

    private void setupGetUserInfoLiveData() {

        // A null wrapper or a failed one leaves the header and the stored user info unchanged.
        getViewModel().getUserInfoLiveData().observe(this, dataWrapperGetUserInfo -> {
            if (dataWrapperGetUserInfo == null) {
                return;
            }
            if (dataWrapperGetUserInfo.isSuccess()) {
                // The screen is updated from the fresh data first, and then the data is stored
                // through UserInfoUtil.saveUserInfo.
                setupSignInData(dataWrapperGetUserInfo.getData());
                UserInfoUtil.saveUserInfo(dataWrapperGetUserInfo.getData());
            }
        });
    }

    private void setupProfitNumLiveData() {
        getViewModel().getProfitNumInfoLiveData().observe(this, dataWrapper_profitNum -> {
            if (dataWrapper_profitNum == null) {
                return;
            }
            if (dataWrapper_profitNum.isSuccess()) {
                // Success with null data returns before the toggle, so the figure stays as it was.
                if (dataWrapper_profitNum.getData() == null) {
                    return;
                }
                // Flips the state first and then renders from the new state. If ivMoney was
                // unselected, a success selects it and shows String.valueOf(getSumProfit()); the
                // next success deselects it and shows "******".
                ivMoney.setSelected(!ivMoney.isSelected());
                if (ivMoney.isSelected()) {
                    tvIncome.setText(String.valueOf(dataWrapper_profitNum.getData().getSumProfit()));
                } else {
                    tvIncome.setText("******");
                }


            }
        });

    }

    private void setupDistanceNumLiveData() {
        getViewModel().getDistanceNumInfoLiveData().observe(this, dataWrapper_distanceNum -> {
            if (dataWrapper_distanceNum == null) {
                return;
            }
            if (dataWrapper_distanceNum.isSuccess()) {
                if (dataWrapper_distanceNum.getData() == null) {
                    return;
                }
                // Same toggle as profit: flips ivDistance, then shows getTotalDistance() as text
                // when selected and "******" when not.
                ivDistance.setSelected(!ivDistance.isSelected());
                if (ivDistance.isSelected()) {
                    tvKm.setText(String.valueOf(dataWrapper_distanceNum.getData().getTotalDistance()));

                } else {
                    tvKm.setText("******");
                }


            }
        });

    }


    /**
     * Applies freshly fetched info: hides the login prompt, shows getUserName(), and loads the
     * avatar from SERVER_URL + "annex/" + getFileName().
     */
    private void setupSignInData(UserInfo userInfo) {
        tvToLogin.setVisibility(View.GONE);
        tvNickName.setVisibility(View.VISIBLE);
        tvNickName.setText(userInfo.getUserName());
        GlideEngine.createGlideEngine().loadImage(Fragment_Mine.this._mActivity, BuildConfig.SERVER_URL + "annex/" + userInfo.getFileName(), ivHeadPortrait);
    }

    /**
     * Resets the header to the signed-out look and deselects both toggles. After the next sign-in,
     * the first successful profit or distance fetch therefore shows the figure instead of masking
     * it.
     */
    private void setupSignOutData() {
        tvToLogin.setVisibility(View.VISIBLE);
        tvNickName.setVisibility(View.GONE);
        ivMoney.setSelected(false);
        ivDistance.setSelected(false);
        tvIncome.setText("******");
        tvKm.setText("******");
        GlideEngine.createGlideEngine().loadDrawable(Fragment_Mine.this._mActivity, getResources().getDrawable(R.drawable.icon_portrait_default), ivHeadPortrait);
    }

    @Override
    public void onReceiveEvent(Event event) {
        // Codes 1000 and 1003 both fetch user info again for the stored id. Code 1001 resets the
        // header to the signed-out state, and any other code is ignored.
        switch (event.getCode()) {
            case 1000:
            case 1003:
                getViewModel().getUserInfo(UserInfoUtil.getId());
                break;
            case 1001:
                setupSignOutData();
                break;

        }
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Shows the common loading view while the holder says to show it and hides it otherwise;
        // null holders are skipped.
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
