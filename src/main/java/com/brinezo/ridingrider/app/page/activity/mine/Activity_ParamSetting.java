/*
 * Shows an alarm setting for the record whose id arrives in the launching intent, and reports
 * results through load-state views and toasts. initEvents reads the id, wires the toolbar back
 * button and registers the two LiveData observers. start, and onNetReload through it, ask the view
 * model for the setting, and the answer comes back through getAlarmSettingLiveData. start and
 * onNetReload send the id read in initEvents, so that read must come first for the request to
 * carry an id.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.CompoundButton;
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
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_ParamSetting;
import com.brinezo.ridingrider.app.repository.bean.CarSettingInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.SwitchButton;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;

import io.reactivex.disposables.Disposable;

public class Activity_ParamSetting extends BaseActivity<ViewModel_ParamSetting> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;

    @BindView(R.id.switchLock)
    SwitchButton switchLock;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;

    /**
     * Read from the "id" intent extra, and null when the extra is absent. It is passed unchanged
     * to getAlarmSetting on every start.
     */
    private String id;

    private String TAG = getClass().getSimpleName();

    @Override
    public ViewModel_ParamSetting initViewModel() {
        // Passing the activity and the injected factory scopes the view model to this screen, so
        // it outlives configuration changes.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_ParamSetting.class);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // False tells the base class this screen takes no event bus subscriptions.
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // fitsSystemWindows keeps content out from under the status bar, and statusBarDarkFont
        // draws status-bar icons and text dark.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    public void initEvents() {
        id = getIntent().getStringExtra("id");
        // Back clicks pass through RxUtil.operateDelay before finishing. The subscription is
        // handed to the view model's event manager, which then holds it.
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(v -> finish());
        getViewModel().getRxEventManager().addRxEvent(disposable);
        /**
         * 点击事件
         */
        setOnCheckedChangeListener();

        /**
         * setup data
         */
        setupAlarmSettingLiveData();
        // Both observers are registered here, so any result posted by the view model is observed
        // once this method has run.
        setupSetAlarmLiveData();
    }

    private void setOnCheckedChangeListener() {
        switchLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    @Override
    public View getRegisterLoadSir() {
        // The load-state callbacks (success, error) are drawn over llRoot.
        return llRoot;
    }

    @Override
    public void onNetReload(View v) {
        // Retrying from an error or no-network view repeats the same request with the same id.
        start();
    }

    @Override
    public void start() {
        getViewModel().getAlarmSetting(id);
    }

    /**
     * 获取设防撤防信息
     */
    private void setupAlarmSettingLiveData() {
        // A null wrapper is ignored. Success switches to the success view and passes the payload
        // on, and failure shows the error view plus a toast of the error message.
        getViewModel().getAlarmSettingLiveData().observe(this, carSettingInfoRNLDataWrapper -> {
            if (carSettingInfoRNLDataWrapper == null){
                return;
            }
            if (carSettingInfoRNLDataWrapper.isSuccess()){
                loadService.showCallback(SuccessCallback.class);
                setupAlarmSettingData(carSettingInfoRNLDataWrapper.getData());
            }else {
                loadService.showCallback(ErrorCallback.class);
                ToastUtils.showShort(carSettingInfoRNLDataWrapper.getError().getErrorMessage());
            }
        });
    }

    /**
     * 修改设防撤防
     */
    private void setupSetAlarmLiveData() {
        // Only a failed change is reported, as a toast. A successful change leaves the screen and
        // load state as they are.
        getViewModel().getSetAlarmLiveData().observe(this,carSettingInfoRNLDataWrapper -> {
            if (carSettingInfoRNLDataWrapper == null){
                return;
            }
            if (!carSettingInfoRNLDataWrapper.isSuccess()){
                ToastUtils.showShort(carSettingInfoRNLDataWrapper.getError().getErrorMessage());
            }
        });
    }

    private void setupAlarmSettingData(CarSettingInfo data) {
        // A null payload leaves the screen as it is.
        if (data == null){
            return;
        }

        String value = data.getValue();
        if (StringUtils.isEmpty(value)){

        }
    }


    @Override
    public void initNoNetworkEvent() {
        // Null messages are skipped. Others only raise a toast, and the load-state view stays
        // unchanged.
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            if (s == null){
                return;
            }
            ToastUtils.showShort(s);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // The holder's isShow flag chooses between showing the waiting view with the common
        // loading text and hiding it.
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
        // This layout must contain layoutToolbar, switchLock and llRoot, because the view binding
        // looks each one up as required.
        return R.layout.activity_paramsetting;
    }

}
