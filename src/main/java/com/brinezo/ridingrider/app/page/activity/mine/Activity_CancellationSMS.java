/*
 * The second cancellation step: the user enters the SMS code, and once it is confirmed the account
 * is removed. The cancel button requires at least six characters and asks ViewModel_FeedBack to
 * verify the code for UserInfoUtil.getPhone(). A successful check triggers unRegister with the
 * stored user id. A successful unregister cancels the countdown, clears the default MMKV store,
 * finishes every activity and opens Activity_Splash. A 60-second CountDownTimer created in start
 * shows the remaining seconds and enables the button when it ends.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Splash;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_FeedBack;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.verify.VerifyEditText;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.Disposable;

public class Activity_CancellationSMS extends BaseActivity<ViewModel_FeedBack> {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.btCancellation)
    Button btCancellation;
    @BindView(R.id.verEditText)
    VerifyEditText verEditText;
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    private String phone;
    /**
     * Created only in start, so it stays null until then; onDestroy checks for this.
     */
    private CountDownTimer timer;
    /**
     * 60 * 1000 = 60000 ms in total, counted down in steps of 1000 ms.
     */
    int countdown = 60 * 1000;

    @Override
    public int getLayout() {
        return R.layout.activity_cancellation_sms;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvents() {
        // Used only for the label; verification and unregister read the phone from UserInfoUtil.
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(String.format(getString(R.string.verificationCodeHasBeenSentTo), phone));
        // Completing the code input triggers nothing by itself; verification starts only from the
        // button.
        verEditText.setInputCompleteListener((text, content) -> {
        });
        setupUnRegisterLiveData();
    }

    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    @Override
    public void onNetReload(View v) {
    }

    @Override
    public void start() {
        // The timer is created here before the back-click subscription, because that handler
        // cancels it without checking for null.
        setupTimerEvent();
        setupVerificationCodeLiveData();
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView()).compose(RxUtil.operateDelay()).subscribe(o -> {
            finish();
            timer.cancel();
        });
        Disposable disposable1 = RxView.clicks(btCancellation).compose(RxUtil.operateDelay()).subscribe(o -> {
            // Rejects empty input and anything shorter than six characters: "12345" shows the
            // prompt, while "123456" is sent. Longer input is passed on as it is.
            if (StringUtils.isEmpty(verEditText.getContent()) || verEditText.getContent().length() < 6) {
                ToastUtils.showShort(getString(R.string.pleaseInputVCode));
                return;
            }
            getViewModel().verificationCode(UserInfoUtil.getPhone(), verEditText.getContent());
        });
        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);
    }

    private void setupUnRegisterLiveData() {
        getViewModel().getUnRegisterLiveData().observe(this, baseStringWrapper -> {
            if (baseStringWrapper == null)
                return;
            // The timer is cancelled before the activities finish, and the default MMKV store is
            // cleared before Activity_Splash starts, so the new screen begins with that store
            // empty.
            if (baseStringWrapper.isSuccess()) {
                timer.cancel();
                MMKV.defaultMMKV().clearAll();
                ActivityUtils.finishAllActivities();
                ActivityUtils.startActivity(Activity_Splash.class);
            } else
                ToastUtils.showShort(baseStringWrapper.getError().getErrorMessage());
        });
    }

    private void setupVerificationCodeLiveData() {
        getViewModel().getVerificationCodeLiveData().observe(this, baseStringWrapper -> {
            if (baseStringWrapper == null)
                return;
            if (baseStringWrapper.isSuccess()) {
                // Chains the second request: a verified code changes nothing by itself until
                // unregister succeeds.
                getViewModel().unRegister(UserInfoUtil.getId());
            } else
                ToastUtils.showShort(baseStringWrapper.getError().getErrorMessage());
        });
    }

    private void setupTimerEvent() {
        timer = new CountDownTimer(countdown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, with the remainder dropped: 45300 ms left shows 45.
                int sec = (int) millisUntilFinished / 1000;
                tvCountdown.setText(String.format(getString(R.string.countdown), sec));
            }

            @Override
            public void onFinish() {
                btCancellation.setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels the countdown so that its ticks stop updating the label once the user leaves.
        timer.cancel();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before start has created the timer.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    @Override
    public void initNoNetworkEvent() {

    }

    @Override
    public void initShowOrDismissWaitingEvent() {

    }

    @Override
    public ViewModel_FeedBack initViewModel() {
        // Activity_Cancellation uses the same view-model class, but ViewModelProviders.of(this)
        // gives each activity its own instance, so LiveData state is not shared between the two
        // screens.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_FeedBack.class);
    }
}
