/*
 * Screen that shows and toggles one alarm switch for a vehicle identified by the "id" intent
 * extra. initEvents reads the id, wires the back button and switch, and starts observing two
 * LiveData streams of ViewModel_AlarmSetting. start and onNetReload ask for the car state, and
 * that result sets both the switch and the LoadSir page state. A tap on the switch sends a command
 * whose value follows the switch's checked state; for that command only failures reach the user,
 * as a toast.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_AlarmSetting;
import com.brinezo.ridingrider.app.repository.bean.CarStateInfo;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.SwitchButton;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;

import io.reactivex.disposables.Disposable;

public class Activity_CarAlarmSetting extends BaseActivity<ViewModel_AlarmSetting> implements View.OnClickListener {
    private String TAG = this.getClass().getSimpleName();
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.switchButtonOpen)
    SwitchButton switchButtonOpen;
    /**
     * Vehicle id from the intent; start and onClick both send it, and it stays null if the extra
     * was not supplied.
     */
    private String id;

    @Override
    public int getLayout() {
        return R.layout.activity_caralarmsetting;
    }

    @Override
    public ViewModel_AlarmSetting initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_AlarmSetting.class);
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
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initEvents() {
        id = getIntent().getStringExtra("id");

        // The back arrow finishes the activity after clicks pass through RxUtil.operateDelay();
        // the subscription is handed to the view model's RxEventManager rather than kept in this
        // class.
        Disposable disposable1 = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());

        getViewModel().getRxEventManager().addRxEvent(disposable1);

        setOnCheckedChangeListener();

        setupAlarmSettingLiveData();

        setupSendCarCommendLiveData();

    }

    private void setOnCheckedChangeListener() {
        switchButtonOpen.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.switchButtonOpen:
                // The command value is chosen from isChecked() at click time: checked sends 1,
                // unchecked sends 2.
                getViewModel().sendCarCommand(id,
                        "CC_17",
                        switchButtonOpen.isChecked() ? 1 : 2);

                break;
        }
    }

    @Override
    public View getRegisterLoadSir() {
        return llRoot;
    }

    @Override
    public void onNetReload(View v) {
        start();
    }

    @Override
    public void start() {
        // Shows the loading page before the request so the user sees progress until the car-state
        // observer swaps in success or error.
        loadService.showCallback(LoadingCallback.class);

        getViewModel().getCarState(id);
    }

    private void setupAlarmSettingLiveData() {
        getViewModel().getCarStateLiveData().observe(this, data -> {
            if (data == null) {
                return;
            }

            if (data.isSuccess()) {
                loadService.showCallback(SuccessCallback.class);

                CarStateInfo carStateInfo = data.getData();

                // On success with no data the page has already switched to success, but the switch
                // keeps its previous state.
                if (carStateInfo == null) return;

                // Only 0 clears the switch; any other value, such as 2, turns it on.
                if (carStateInfo.getIsAlarmRing() == 0) {
                    switchButtonOpen.setChecked(false);
                } else {
                    switchButtonOpen.setChecked(true);
                }
            } else {
                // Failure shows the error page, from which onNetReload calls start again, and also
                // toasts the server's message.
                loadService.showCallback(ErrorCallback.class);
                ToastUtils.showShort(data.getError().getErrorMessage());
            }
        });
    }

    private void setupSendCarCommendLiveData() {
        getViewModel().getSendCarCommendLiveData().observe(this, data -> {
            if (data == null) {
                return;
            }

            // Successful command responses change nothing here, so the switch simply keeps the
            // state the user tapped it to.
            if (!data.isSuccess()) {
                ToastUtils.showShort(data.getError().getErrorMessage());
            }
        });


    }


    @Override
    public void initNoNetworkEvent() {
        // Each non-null no-network message from the view model is shown as a short toast.
        getViewModel().getNoNetworkLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (s == null) {
                    return;
                }

                ToastUtils.showShort(s);
            }
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, new Observer<WaitingHolder>() {
            @Override
            public void onChanged(@Nullable WaitingHolder holder) {
                if (holder == null) {
                    return;
                }

                // The holder's isShow flag decides between showing the waiting view with the
                // common loading text and hiding it.
                if (holder.isShow()) {
                    showWaitingView(getString(R.string.common_loading));
                } else {
                    hideWaitingView();
                }
            }
        });
    }
}
