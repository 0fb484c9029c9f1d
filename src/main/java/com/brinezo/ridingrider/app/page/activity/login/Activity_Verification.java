/*
 * Shows the screen where the user enters the verification code sent to the phone number passed in
 * the intent, and opens Activity_SettingPassword once ViewModel_Register reports the code as
 * valid. initEvents attaches the result observer, reads the phone, type and cycRecommend extras,
 * and wires the code field to the view model. start() builds and starts a 60-second CountDownTimer
 * that keeps the resend button disabled while it runs. The success path, both back paths and
 * onDestroy all share that one timer and cancel it.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Register;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.verify.VerifyEditText;

import io.reactivex.disposables.Disposable;

public class Activity_Verification extends BaseActivity<ViewModel_Register> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.bt_resend)
    Button btResend;
    @BindView(R.id.verEditText)
    VerifyEditText verEditText;
    //默认1分钟倒计时
    int countdown = 60000;
    private CountDownTimer timer;
    private String phone;//手机号
    /**
     * Read from the "type" extra and passed on unchanged to the next screen. It is 0 when the
     * caller sets no such extra.
     */
    private int type;
    public static final int VERCODE_REGIST = 10001;
    public static final int VERCODE_CHANGEPSD = 10002;
    /**
     * Optional extra, forwarded to the next screen only when it is non-empty.
     */
    private String cycRecommend;

    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    @Override
    public ViewModel_Register initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_Register.class);
    }

    @Override
    public void initNoNetworkEvent() {

    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //init the status bar
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initEvents() {
        setupVerificationCodeLiveData();

        // The extras are read right after the observer is attached, so phone is already set when
        // the first verificationCode call can happen.
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getIntExtra("type", 0);
        cycRecommend = getIntent().getStringExtra("cycRecommend");
        tvPhone.setText(String.format(getString(R.string.verificationCodeHasBeenSentTo), phone));

        // Each callback sends the field's current content, read through getContent rather than the
        // code argument, together with the stored phone. The result comes back through the
        // observer set up in setupVerificationCodeLiveData.
        verEditText.setInputCompleteListener((code, isInputComplete) -> getViewModel().verificationCode(phone, verEditText.getContent()));
    }

    private void setupVerificationCodeLiveData() {
        getViewModel().getVerificationCodeLiveData().observe(this, has -> {
            // A null value is ignored.
            if (has == null)
                return;
            if(has.isSuccess()) {
                Intent intent = new Intent(this,Activity_SettingPassword.class);
                intent.putExtra("phone",phone);
                intent.putExtra("type",type);
                // The code is read from the field again, so the next screen receives the digits
                // that were just checked.
                intent.putExtra("verification",verEditText.getContent());
                if(!StringUtils.isEmpty(cycRecommend)){
                    intent.putExtra("cycRecommend",cycRecommend);
                }
                startActivity(intent);
                // Stops the countdown before the activity finishes. This call needs start() to
                // have assigned timer already.
                timer.cancel();
                finish();
            }else{
                // On failure the error message from the result is shown, and the user stays on
                // this screen to try again.
                ToastUtils.showShort(has.getError().getErrorMessage());
            }
        });
    }

    @Override
    public void start() {
        // The timer must exist before the click handlers below are set up, because they call
        // timer.cancel() and timer.start().
        setupTimerEvent();
        //返回键
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView()).compose(RxUtil.operateDelay()).subscribe(hi -> {
            timer.cancel();
            finish();
        });
        // Resend asks the view model for a new code and restarts the countdown.
        // CountDownTimer.start() begins again from the full 60 seconds, and the next onTick
        // disables the button again.
        Disposable disposable1 = RxView.clicks(btResend).compose(RxUtil.operateDelay()).subscribe(hi->{
            getViewModel().sendVCode(phone);
            timer.start();
        });
        // Both subscriptions are handed to the view model's event manager rather than kept in this
        // activity.
        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);
    }

    private void setupTimerEvent() {
        timer = new CountDownTimer(countdown, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so the long is converted to int and then
                // divided. For example, 59400 ms displays as 59 seconds.
                int times = (int) millisUntilFinished / 1000;
                tvCountdown.setText(String.format(getString(R.string.countdown), times));
                // Disabling on every tick keeps resend off for the whole countdown, including
                // after a restart.
                btResend.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Resend becomes usable again only once the countdown reaches zero.
                btResend.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Shows or hides the shared loading view as the view model toggles its waiting state. Null
        // values are ignored.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, holder -> {
            if (holder == null)
                return;
            if (holder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels the timer after the default back handling so that it stops updating the views.
        timer.cancel();
        finish();
    }

    @Override
    protected void onDestroy() {
        // timer is null if start() never ran, so this check keeps onDestroy from throwing.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_verification_code;
    }
}
