/*
 * Shows five switches for a car's alarm notifications, loads their saved state from the server and
 * writes back each change. initEvents takes the car id from the launching intent. start then shows
 * the loading state and asks ViewModel_AlarmSetting for the setting, and the observer turns the
 * returned comma-separated code list into switch states. Every switch click runs
 * setupAlarmSettingView, which keeps the all switch in line with the four single switches,
 * rebuilds the code list and sends it. Failures of either request are shown as a toast.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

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
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_AlarmSetting;
import com.brinezo.ridingrider.app.repository.bean.CarSettingInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.SwitchButton;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;

import io.reactivex.disposables.Disposable;

/**
 * Usage: 车辆推送设置Activity
 */

public class Activity_CarPushSetting extends BaseActivity<ViewModel_AlarmSetting> implements View.OnClickListener {


    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.switchButtonAll)
    SwitchButton switchButtonAll;
    @BindView(R.id.switchButtonSpeed)
    SwitchButton switchButtonSpeed;
    @BindView(R.id.switchButtonShake)
    SwitchButton switchButtonShake;
    @BindView(R.id.switchButtonMove)
    SwitchButton switchButtonMove;
    @BindView(R.id.switchButtonBetty)
    SwitchButton switchButtonBetty;

    // alarm type codes sent to and read from the server as a comma separated list
    private final String ALARM_SPEED = "29";
    private final String ALARM_SHAKE = "39";
    private final String ALARM_MOVE = "40";
    private final String ALARM_BETTY = "23";

    /**
     * Car id from the intent's "id" extra. start and every save pass it to the view model, so both
     * rely on initEvents having stored it first.
     */
    private String id;

    private String TAG = getClass().getSimpleName();

    @Override
    public void initEvents() {
        id = getIntent().getStringExtra("id");
        // Back arrow clicks go through RxUtil.operateDelay before finishing. The subscription is
        // handed to the view model's event manager with the others.
        Disposable backViewd = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());
        getViewModel().getRxEventManager().addRxEvent(backViewd);
        setOnCheckedChangeListener();
        setupAlarmSettingLiveData();
        setupSetAlarmLiveData();
    }

    private void setOnCheckedChangeListener() {
        switchButtonAll.setOnClickListener(this::onClick);
        switchButtonSpeed.setOnClickListener(this::onClick);
        switchButtonShake.setOnClickListener(this::onClick);
        switchButtonMove.setOnClickListener(this::onClick);
        switchButtonBetty.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // The all switch drives the four single switches, while any single switch only recomputes
        // the all switch. In both cases the whole list is saved afterwards.
        switch (v.getId()) {
            case R.id.switchButtonAll:
                setupAlarmSettingView(true);
                break;
            case R.id.switchButtonBetty:
                setupAlarmSettingView(false);
                break;
            case R.id.switchButtonMove:
                setupAlarmSettingView(false);
                break;
            case R.id.switchButtonShake:
                setupAlarmSettingView(false);
                break;
            case R.id.switchButtonSpeed:
                setupAlarmSettingView(false);
                break;
        }
    }

    /**
     * Reads each switch's checked state as it is when the click listener runs. With isAllClicked
     * the all switch's state is copied to the four single switches. Otherwise the all switch turns
     * on only when all four single switches are on.
     */
    private void setupAlarmSettingView(boolean isAllClicked) {
        if (isAllClicked) {
            if (switchButtonAll.isChecked()) {
                switchButtonSpeed.setChecked(true);
                switchButtonShake.setChecked(true);
                switchButtonMove.setChecked(true);
                switchButtonBetty.setChecked(true);

            } else {
                switchButtonSpeed.setChecked(false);
                switchButtonShake.setChecked(false);
                switchButtonMove.setChecked(false);
                switchButtonBetty.setChecked(false);
            }
        } else {
            if (switchButtonSpeed.isChecked() && switchButtonShake.isChecked() && switchButtonMove.isChecked() && switchButtonBetty.isChecked()) {
                switchButtonAll.setChecked(true);
            } else {
                switchButtonAll.setChecked(false);
            }
        }

        // Codes are appended in the fixed order speed, shake, move, betty, each followed by a
        // comma. With speed and move on, the value is "29,40,". With none on, it is an empty
        // string, which is still sent.
        StringBuilder values = new StringBuilder();
        if (switchButtonSpeed.isChecked()) {
            values.append(ALARM_SPEED);
            values.append(",");
        }
        if (switchButtonShake.isChecked()) {
            values.append(ALARM_SHAKE);
            values.append(",");
        }
        if (switchButtonMove.isChecked()) {
            values.append(ALARM_MOVE);
            values.append(",");
        }
        if (switchButtonBetty.isChecked()) {
            values.append(ALARM_BETTY);
            values.append(",");
        }
        getViewModel().setAlarmSetting(id, values.toString());
    }


    @Override
    public View getRegisterLoadSir() {
        return llRoot;
    }

    @Override
    public void onNetReload(View v) {
        // A retry from the error or no-network view repeats the first fetch, loading view
        // included.
        start();
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getAlarmSetting(id);
    }

    private void setupAlarmSettingLiveData() {
        // Null is ignored. On success the loading view gives way to the content and the data is
        // applied. On failure the error view and the server's message are shown.
        getViewModel().getAlarmSettingLiveData().observe(this, carSettingInfoWrapper -> {
            if (carSettingInfoWrapper == null) {
                return;
            }
            if (carSettingInfoWrapper.isSuccess()) {
                loadService.showCallback(SuccessCallback.class);
                CarSettingInfo carSettingInfo = carSettingInfoWrapper.getData();
                setupAlarmSettingData(carSettingInfo);
            } else {
                loadService.showCallback(ErrorCallback.class);
                ToastUtils.showShort(carSettingInfoWrapper.getError().getErrorMessage());
            }
        });
    }

    private void setupSetAlarmLiveData() {
        getViewModel().getSetAlarmLiveData().observe(this, booleanWrapper -> {
            if (booleanWrapper == null) {
                return;
            }
            if (booleanWrapper.isSuccess()) {

            } else {
                // A failed save shows the error message as a toast.
                ToastUtils.showShort(booleanWrapper.getError().getErrorMessage());
            }
        });
    }

    /**
     * A null setting or an empty value returns early and leaves every switch as it is. If the
     * value holds all four codes, as in "29,39,40,23,", every switch including the all switch is
     * turned on. Otherwise each code found turns its own switch on and the all switch off.
     * Switches whose codes are absent are not changed.
     */
    private void setupAlarmSettingData(CarSettingInfo carSettingInfo) {
        if (carSettingInfo == null) {
            return;
        }
        if (StringUtils.isEmpty(carSettingInfo.getValue())) {
            return;
        }
        String value = carSettingInfo.getValue();
        if (value.contains(ALARM_SPEED) && value.contains(ALARM_SHAKE) && value.contains(ALARM_MOVE) && value.contains(ALARM_BETTY)) {
            switchButtonAll.setChecked(true);
            switchButtonSpeed.setChecked(true);
            switchButtonShake.setChecked(true);
            switchButtonMove.setChecked(true);
            switchButtonBetty.setChecked(true);
            return;
        }
        if (value.contains(ALARM_SPEED)) {
            switchButtonAll.setChecked(false);
            switchButtonSpeed.setChecked(true);
        }
        if (value.contains(ALARM_SHAKE)) {
            switchButtonAll.setChecked(false);
            switchButtonShake.setChecked(true);
        }
        if (value.contains(ALARM_MOVE)) {
            switchButtonAll.setChecked(false);
            switchButtonMove.setChecked(true);
        }
        if (value.contains(ALARM_BETTY)) {
            switchButtonAll.setChecked(false);
            switchButtonBetty.setChecked(true);
        }
    }

    @Override
    public void initNoNetworkEvent() {
        // Null messages are skipped. Any other no-network message is shown as a toast and does not
        // change the load state.
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            if (s == null) {
                return;
            }
            ToastUtils.showShort(s);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Shows or hides the base class's waiting view with the common loading text, following the
        // holder's isShow flag.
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

    @Override
    public int getLayout() {
        return R.layout.activity_carpushsetting;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // After the base setup, content is fitted to the system windows and the status bar uses
        // dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public ViewModel_AlarmSetting initViewModel() {
        // ViewModelProviders with the injected factory scopes the view model to this activity, so
        // it survives configuration changes.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_AlarmSetting.class);
    }

}
