/*
 * Runs the registration entry screen, where the user enters a phone number and an optional
 * invitation code, ticks an agreement box and taps next. initEvents wires the agreement links, the
 * underline highlighting, the back and next clicks, and an observer on the view model's send-code
 * result. A tap on next must pass verifyComplete before ViewModel_Register is asked to send a
 * verification code. On a successful result the screen opens Activity_Verification with the phone
 * and, if given, the invitation code; otherwise the error text is shown as a toast.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.brinezo.ridingrider.app.page.activity.mine.Activity_WebView;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Register;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.utils.IntentUtil;
import com.brinezo.ridingrider.utils.PatternUtils;

import io.reactivex.disposables.Disposable;

public class  Activity_Register extends BaseActivity<ViewModel_Register> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.editText_login_signName)
    EditText editTextLoginSignName;
    @BindView(R.id.bottomLine_login_signName)
    View bottomLineLoginSignName;
    @BindView(R.id.tv_phonePrefix)
    TextView tvPhonePrefix;
    @BindView(R.id.editText_login_invitation)
    EditText editTextLoginInvitation;
    @BindView(R.id.bottomLine_login_password)
    View bottomLineLoginPassword;
    @BindView(R.id.tv_invitationCode)
    TextView tvInvitationCode;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.bt_loginin)
    Button btNext;
    @BindView(R.id.checkbox)
    CheckBox checkbox;


    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public ViewModel_Register initViewModel() {
        // The view model comes from ViewModelProviders with the injected factory, so it is scoped
        // to this activity and survives configuration changes.
        return ViewModelProviders.of(this, getViewModelFactory())
                .get(ViewModel_Register.class);
    }

    @Override
    protected void initImmersionBar() {
        // Base styling runs first, then this screen fits its layout to the system windows and
        // switches the status bar to dark text and icons.
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this).fitsSystemWindows(true)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initEvents() {

        aggrementSpan();
        setupBottomLineEvent();

        // Both click streams pass through RxUtil.operateDelay before reaching their handlers, and
        // the resulting disposables are handed to the view model's RxEventManager instead of being
        // kept in this class.
        Disposable backEvent =
                RxView.clicks(layoutToolbar.getBackView())
                        .compose(RxUtil.operateDelay())
                        .subscribe(o -> {
                            finish();
                        });
        Disposable nextEvent =
                RxView.clicks(btNext)
                        .compose(RxUtil.operateDelay())
                        .subscribe(o -> {
                            // The code request is sent only when verifyComplete passes, and it
                            // carries the phone text exactly as typed.
                            if (verifyComplete()) {
                                getViewModel().sendVCode(editTextLoginSignName.getText().toString());
                            }
                        });
        getViewModel().getRxEventManager().addRxEvent(backEvent);
        getViewModel().getRxEventManager().addRxEvent(nextEvent);
        setupGetVerCodeLiveData();
    }

    /**
     * 获取验证码
     */
    private void setupGetVerCodeLiveData() {
        getViewModel().getSendVCodeLiveData()
                .observe(this, dataWrapper -> {
                    // Null values are ignored, so only real results lead to navigation or a toast.
                    if (dataWrapper == null) {
                        return;
                    }
                    if (dataWrapper.isSuccess()) {
                        Intent intent = new Intent(Activity_Register.this, Activity_Verification.class);
                        intent.putExtra("type", Activity_Verification.VERCODE_REGIST);
                        intent.putExtra("phone", editTextLoginSignName.getText().toString());
                        // The invitation extra is added only when the trimmed text is non-empty,
                        // but the untrimmed text is what is put in: "  AB1 " passes the check and
                        // travels with its spaces.
                        if (!StringUtils.isEmpty(editTextLoginInvitation.getText().toString().trim())) {
                            intent.putExtra("cycRecommend", editTextLoginInvitation.getText().toString());
                        }
                        startActivity(intent);
                    } else {
                        //错误回调
                        ToastUtils.showShort(dataWrapper.getError().getErrorMessage());
                    }
                });
    }

    /**
     * 注册界面提交注册，验证是否填写完全
     * @return  填写是否完全
     */
    private boolean verifyComplete() {
        // Checks run in order and stop at the first failure, each with its own toast: an empty
        // phone, then a number PatternUtils.isPhone rejects, then an unticked agreement box. The
        // invitation code is not checked.
        if(StringUtils.isEmpty(editTextLoginSignName.getText().toString())) {
            ToastUtils.showShort(getResources().getString(R.string.resetPassword_phoneNumHint));
            return false;
        } else if(!PatternUtils.isPhone(editTextLoginSignName.getText().toString())) {
            ToastUtils.showShort(getResources().getString(R.string.pleaseInputCorrectPhoneNum));
            return false;
        } else if(!checkbox.isChecked()) {
            ToastUtils.showShort(getResources().getString(R.string.pleaseConfirmTheAgreementAndTick));
            return false;
        } else {
            return true;
        }
    }
    private void aggrementSpan() {

        // The shown text is the agreement string followed directly by the policy string; str1 and
        // str2 read the same resources again so that their lengths locate each part.
        SpannableString spanStr = new SpannableString(
                getResources().getString(R.string.registrationAgreement) + getResources().getString(R.string.policy));
        String str1 = getResources().getString(R.string.registrationAgreement);
        String str2 = getResources().getString(R.string.policy);
        NoLineClickSpan uss1 = new NoLineClickSpan("#7787A9", "3");
        NoLineClickSpan uss2 = new NoLineClickSpan("#7787A9", "1");
        // With an agreement string of 4 characters and a policy string of 6, the first span covers
        // 0 to 4 and the second covers 10 - 6 = 4 to 10, so the two links meet with no gap.
        spanStr.setSpan(uss1, 0, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(uss2, spanStr.length() - str2.length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Appending keeps any text the layout already put in the view, and LinkMovementMethod is
        // what lets the clickable spans receive taps.
        tvAgreement.append(spanStr);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupBottomLineEvent(){
        // The two focus listeners keep the underlines in opposite states: whichever field gains
        // focus selects its own line and deselects the other, here the line named for the
        // password.
        editTextLoginSignName.setOnFocusChangeListener((v, hasFocus) -> {
            bottomLineLoginSignName.setSelected(hasFocus);
            bottomLineLoginPassword.setSelected(!hasFocus);
        });
        editTextLoginInvitation.setOnFocusChangeListener((v, hasFocus) -> {
            bottomLineLoginSignName.setSelected(!hasFocus);
            bottomLineLoginPassword.setSelected(hasFocus);
        });
    }
    /**
     * Draws a link in the color parsed from its hex string with no underline, and on tap opens
     * Activity_WebView carrying its type string as the "type" extra.
     */
    private class NoLineClickSpan extends ClickableSpan {

        String color;
        String type;

        public NoLineClickSpan(String text, String type) {
            super();
            this.color = text;
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {

            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
            // color passed to the constructor must be a valid color string.
            ds.setColor(Color.parseColor(color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            IntentUtil.startActivityWithOperation(Activity_Register.this, Activity_WebView.class, new IntentUtil.IntentOperation() {
                @Override
                public void operate(Intent intent) {
                    intent.putExtra("type", NoLineClickSpan.this.type);
                }
            });
        }

    }

    @Override
    public void start() {

    }

    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    @Override
    public void initNoNetworkEvent() {

    }

    @Override
    public void onNetReload(View v) {

    }
    @Override
    public void initShowOrDismissWaitingEvent() {
        // The waiting view follows the view model's show/hide LiveData: it is shown with the
        // loading text or hidden, and null holders are skipped.
        getViewModel()
                .getShowOrDismissWaitingLiveData()
                .observe(this, (holder) -> {
                    if (holder == null) {
                        return;
                    }
                    if (holder.isShow()) {
                        showWaitingView(getString(R.string.common_loading));
                    } else {
                        hideWaitingView();
                    }
                });
    }

}
