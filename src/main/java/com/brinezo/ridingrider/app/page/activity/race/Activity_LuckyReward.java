/*
 * Runs the lucky draw screen: it reads the draw's settings from the launching intent, fills a
 * spinner with cars loaded from the local database, and drives a prize wheel whose outcome comes
 * from the view model. Two LiveData streams carry the server answers: the change-car stream
 * decides whether the wheel layout or the disabled-wheel layout is shown, and the reward stream
 * stores the prize info and starts the wheel. The canReward flag, the chosen car's id and name,
 * and rewardGetInfo are shared between click handlers, wheel callbacks and observers. The wheel's
 * end callback only acts once a successful reward answer has set rewardGetInfo.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cretin.www.wheelsruflibrary.listener.RotateListener;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_AddressManager;
import com.brinezo.ridingrider.app.page.adapter.SpinnerAdapter_CarList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_LuckyReward;
import com.brinezo.ridingrider.app.repository.bean.RewardGetInfo;
import com.brinezo.ridingrider.app.repository.db.DB_Equipment;
import com.brinezo.ridingrider.app.repository.db.DaoManager;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogRewardSuccess;
import com.brinezo.ridingrider.app.widget.dialog.DialogTips;
import com.brinezo.ridingrider.utils.EventBusUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Random;

/**
 * Views are injected by the generated Activity_LuckyReward_ViewBinding, so they are non-null only
 * between binding and unbinding.
 */
public class Activity_LuckyReward extends BaseActivity<ViewModel_LuckyReward> {
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvRules)
    TextView tvRules;
    @BindView(R.id.tvNowCar)
    TextView tvNowCar;
    @BindView(R.id.spinnerCarSelect)
    AppCompatSpinner spinnerCarSelect;
    @BindView(R.id.btnChange)
    Button btnChange;
    @BindView(R.id.wheelSurfView)
    WheelSurfView wheelSurfView;
    @BindView(R.id.wheelSurfViewNo)
    WheelSurfView wheelSurfViewNo;
    @BindView(R.id.llWheelSurfViewNo)
    LinearLayout llWheelSurfViewNo;
    @BindView(R.id.llWheelSurfView)
    LinearLayout llWheelSurfView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Number of races needed for a draw chance, used only in the rules text; it is 0 when the
     * extra is absent.
     */
    private int jackpot;
    /**
     * Decides which of the two wheel layouts is visible; set from the intent and from the
     * change-car answer, and cleared after a finished spin.
     */
    private boolean canReward;
    /**
     * Id of the car currently taking part; replaced when the user switches car and sent with both
     * the changeCar and reward calls.
     */
    private String cycFacilityId;
    private String luckid;
    private String nickName;
    private String managementType;
    private List<DB_Equipment> equipmentList;
    private DB_Equipment selectedCarInfo;
    /**
     * Set by a successful reward answer before the wheel spins; rotateEnd does nothing while it is
     * null.
     */
    private RewardGetInfo rewardGetInfo;
    /**
     * Kept so the confirmation dialog can be dismissed once the reward answer succeeds.
     */
    private BaseDialog rewardDialog;


    @Override
    public int getLayout() {
        return R.layout.activity_luckyreward;
    }

    @Override
    public ViewModel_LuckyReward initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_LuckyReward.class);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public View getRegisterLoadSir() {
        return null;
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
        cycFacilityId = getIntent().getStringExtra("cycFacilityId");// 当前参与抽奖的车辆id
        luckid = getIntent().getStringExtra("luckid");//抽奖id
        nickName = getIntent().getStringExtra("nickName");//遛车名称
        managementType = getIntent().getStringExtra("managementType");//管理类型
        jackpot = getIntent().getIntExtra("jackpot", 0);//获得抽奖机会所需的参赛次数
        canReward = getIntent().getBooleanExtra("canReward", false);//是否能参与抽奖
        double moneyAll= getIntent().getDoubleExtra("moneyAll",0); //彩池
        // A null managementType is mapped to an empty string because switching on a null String
        // throws; any value other than "1", "2" or "3" leaves the rules text as laid out. For
        // example, jackpot 3 with type "2" gives the monthly rule with 3 races.
        switch (managementType == null ? "" : managementType) {
            case "1":
                tvRules.setText("每周参与" + jackpot + "次比赛即可获得抽奖机会");
                break;
            case "2":
                tvRules.setText("每月参与" + jackpot + "次比赛即可获得抽奖机会");
                break;
            case "3":
                tvRules.setText("每年参与" + jackpot + "次比赛即可获得抽奖机会");
                break;
            default:
                break;
        }

        // moneyAll is a double, so concatenation prints it with a decimal point: 100 becomes
        // "100.0".
        tvTotalMoney.setText("当前奖池共有奖金"+moneyAll+"元");

        // Starts as a placeholder carrying only the intent's car id; it is replaced by the
        // spinner's item when the user changes car.
        selectedCarInfo = new DB_Equipment();
        selectedCarInfo.setCycFacilityId(cycFacilityId);

        layoutToolbar.getTitleView().setText(getString(R.string.luckyDraw));
        // Both click streams go through RxUtil.operateDelay, and their disposables are handed to
        // the view model's event manager below rather than kept here.
        Disposable backSubscribe = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    finish();
                });

        Disposable btnChangeSubscribe = RxView.clicks(btnChange)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // With no cars loaded the spinner has no adapter and so no selected item, and
                    // the button does nothing.
                    if (spinnerCarSelect.getSelectedItem() == null) {
                        return;
                    }

                    // The wheel layout is shown before the server answers; the change-car observer
                    // then sets the final layout from the answer, or from canReward on failure.
                    llWheelSurfViewNo.setVisibility(View.GONE);
                    llWheelSurfView.setVisibility(View.VISIBLE);
                    showWaitingView("");
                    selectedCarInfo = (DB_Equipment) spinnerCarSelect.getSelectedItem();
                    cycFacilityId = selectedCarInfo.getCycFacilityId();
                    nickName = selectedCarInfo.getNickName();
                    // The id and name are updated before the call, so the success toast and any
                    // later reward call use the new car.
                    getViewModel().changeCar(luckid,cycFacilityId);
                });

        getViewModel().getRxEventManager().addRxEvent(backSubscribe);
        getViewModel().getRxEventManager().addRxEvent(btnChangeSubscribe);

        // Each observer is registered with this activity as lifecycle owner, so LiveData delivers
        // its answers only while the activity is started.
        setupCarListLiveData();
        setupRewardLiveData();
        setupChangeCarLiveData();
        setupWheelSurfViewData();
    }

    private void setupWheelSurfViewData() {
        // Initial visibility comes from the canReward intent extra; exactly one of the two wheel
        // layouts is shown at a time.
        if (canReward) {
            llWheelSurfViewNo.setVisibility(View.GONE);
            llWheelSurfView.setVisibility(View.VISIBLE);
        } else {
            llWheelSurfViewNo.setVisibility(View.VISIBLE);
            llWheelSurfView.setVisibility(View.GONE);
        }

        wheelSurfView.setRotateListener(new RotateListener() {
            @Override
            public void rotating(ValueAnimator valueAnimator) {
            }

            @Override
            public void rotateBefore(ImageView goImg) {
                // The confirmation dialog is kept in rewardDialog; this activity starts the spin
                // only in the reward observer, after the reward request succeeds.
                rewardDialog = new DialogTips.Builder(Activity_LuckyReward.this, "车辆"+nickName+"将要参与抽奖?", nickName, getString(R.string.cancel), getString(R.string.confirm), 8)
                        .setListener(new DialogTips.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, int position) {
                                // Uses the current cycFacilityId, so a car change made before
                                // confirming applies to this draw.
                                getViewModel().reward(cycFacilityId, UserInfoUtil.getId(), luckid);
                            }
                        })
                        .show();
            }

            @Override
            public void rotateEnd(int position, String des) {
                // Skips the result handling when no reward answer has been stored.
                if (rewardGetInfo == null) {
                    return;
                }
                // After a spin the wheel is disabled here, and an Event with code 5002 is posted
                // through EventBusUtil before the prize dialog opens.
                canReward = false;
                llWheelSurfViewNo.setVisibility(View.VISIBLE);
                llWheelSurfView.setVisibility(View.GONE);
                EventBusUtil.post(new Event<>(5002));
                new DialogRewardSuccess.Builder(Activity_LuckyReward.this, rewardGetInfo).setListener(new DialogRewardSuccess.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                    }
                }).show();
            }
        });
    }

    /**
     * Reads all cars from the local database on the calling thread; with a null or empty result
     * the spinner is left without an adapter.
     */
    private void setupCarListLiveData() {
        equipmentList = DaoManager.getInstance().getDaoSession(this).getDB_EquipmentDao().loadAll();
        if (equipmentList != null && equipmentList.size() > 0) {
            setupCarListData(equipmentList);
        }
    }

    private void setupCarListData(List<DB_Equipment> equipmentList) {
        SpinnerAdapter_CarList adapter = new SpinnerAdapter_CarList(equipmentList, this);
        spinnerCarSelect.setAdapter(adapter);
        spinnerCarSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DB_Equipment selectedCarInfo = (DB_Equipment) adapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Preselects the car whose id matches cycFacilityId; if several match, the last one wins,
        // and if none match the spinner keeps its default position.
        for (int i = 0; i <equipmentList.size(); i++) {
            if (equipmentList.get(i).getCycFacilityId().equals(cycFacilityId)) {
                spinnerCarSelect.setSelection(i);
            }
        }
    }

    private void setupRewardLiveData() {
        getViewModel().getRewardLiveData().observe(this, new Observer<LiveDataWrapper<RewardGetInfo>>() {
            @Override
            public void onChanged(LiveDataWrapper<RewardGetInfo> liveDataWrapper) {
                if (liveDataWrapper == null) {
                    return;
                }

                // On success the confirmation dialog is closed before the spin starts.
                if (liveDataWrapper.isSuccess()) {
                    if (rewardDialog != null) {
                        rewardDialog.dismiss();
                    }
                    rewardGetInfo = liveDataWrapper.getData();
                    // nextInt(7) yields 0 to 6, so the wheel target is 1 to 7; the prize dialog is
                    // built from rewardGetInfo, not from this position.
                    int ret = new Random().nextInt(7) + 1;
                    wheelSurfView.startRotate(ret);
                } else {
                    // 该错误码需跳转到地址管理
                    if (8106 == liveDataWrapper.getError().getErrorCode()) {
                        // Both branches toast the same error message; only this code also opens
                        // Activity_AddressManager.
                        ToastUtils.showShort(liveDataWrapper.getError().getErrorMessage());
                        ActivityUtils.startActivity(Activity_AddressManager.class);
                    } else {
                        ToastUtils.showShort(liveDataWrapper.getError().getErrorMessage());
                    }
                }
            }
        });
    }

    /**
     * Handles the answer to changeCar, whose Boolean data says whether the newly chosen car may
     * take part in the draw.
     */
    private void setupChangeCarLiveData() {
        getViewModel().getChangeCarLiveData().observe(this, new Observer<LiveDataWrapper<Boolean>>() {
            @Override
            public void onChanged(LiveDataWrapper<Boolean> liveDataWrapper) {
                if (liveDataWrapper == null) {
                    return;
                }

                if (liveDataWrapper.isSuccess()) {
                    ToastUtils.showShort("当前参与抽奖的车辆为: " + nickName);
                    hideWaitingView();
                    // A success with false data switches back to the disabled layout, even though
                    // the click handler had already shown the wheel.
                    if (liveDataWrapper.getData()){
                        canReward = true;
                        llWheelSurfViewNo.setVisibility(View.GONE);
                        llWheelSurfView.setVisibility(View.VISIBLE);
                    } else {
                        canReward = false;
                        llWheelSurfViewNo.setVisibility(View.VISIBLE);
                        llWheelSurfView.setVisibility(View.GONE);
                    }
                } else {
                    // On failure the layouts go back to what canReward held before the click,
                    // undoing the click handler's switch; canReward itself is left unchanged.
                    hideWaitingView();
                    llWheelSurfViewNo.setVisibility(canReward ? View.GONE : View.VISIBLE);
                    llWheelSurfView.setVisibility(canReward ? View.VISIBLE : View.GONE);
                    ToastUtils.showShort(liveDataWrapper.getError().getErrorMessage());
                }
            }
        });
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void start() {

    }

    @Override
    public void initNoNetworkEvent() {
        // Network failure messages from the view model are only toasted; onNetReload and start do
        // nothing on this screen.
        getViewModel().getNoNetworkLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s == null) {
                    return;
                }

                ToastUtils.showShort(s);
            }
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Lets the view model show or hide the waiting view with the common loading text; a null
        // holder is ignored.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, new Observer<WaitingHolder>() {
            @Override
            public void onChanged(WaitingHolder waitingHolder) {
                if (waitingHolder == null) {
                    return;
                }
                if (waitingHolder.isShow()) {
                    showWaitingView(getString(R.string.common_loading));
                } else {
                    hideWaitingView();
                }
            }
        });

    }


}
