/*
 * Collects a phone number and asks the view model to send a verification code to it, then opens
 * Activity_Verification with that number once the send succeeds. Button and back clicks come in as
 * RxView streams composed through RxUtil.operateDelay, and their subscriptions go to the view
 * model's RxEventManager. Three LiveData streams drive the screen: the send result (navigate or
 * toast the error), the waiting state (show or hide the loading view) and no-network events (hide
 * the loading view).
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_getVerCode;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.utils.PatternUtils;

import io.reactivex.disposables.Disposable;

public class Activity_InputPhone extends BaseActivity<ViewModel_getVerCode> {

    @BindView(R.id.editText_phone)
    EditText editTextPhone;

    @BindView(R.id.bottomLine_login_signName)
    View bottomLineLoginSignName;

    @BindView(R.id.bt_verifyMobilePhoneNumber)
    Button btVerifyMobilePhoneNumber;

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;

    @Override
    public ViewModel_getVerCode initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_getVerCode.class);
    }

    @Override
    public void start() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Fits the content to the system windows and switches the status bar to dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initEvents() {

        // The toolbar title is the forget-password string.
        layoutToolbar.getTitleView().setText(getText(R.string.forgetPassword));

        setupBottomLineEvent();
        setupGetVerCodeLiveData();

        // Holding the Disposable lets the view model's event manager end the subscription later.
        Disposable back = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    finish();
                });

        Disposable verifyPhoneNum = RxView.clicks(btVerifyMobilePhoneNumber)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {

                    // The empty check runs first, so blank input gets the enter-phone hint rather
                    // than the invalid-number message.
                    if (StringUtils.isEmpty(editTextPhone.getText().toString())) {
                        ToastUtils.showShort(getResources().getString(R.string.resetPassword_phoneNumHint));
                        return;
                    }

                    if (!PatternUtils.isPhone(editTextPhone.getText().toString())) {
                        ToastUtils.showShort(getResources().getString(R.string.pleaseInputCorrectPhoneNum));
                        return;
                    }

                    // Nothing is sent unless both checks pass; the outcome arrives through
                    // getSendVCodeLiveData, not here.
                    getViewModel().sendVCode(editTextPhone.getText().toString());

                });

        // Registering the subscriptions hands their disposal to the view model's RxEventManager.
        getViewModel().getRxEventManager().addRxEvent(back);
        getViewModel().getRxEventManager().addRxEvent(verifyPhoneNum);
        getViewModel().getRxEventManager().addRxEvent(back);

    }

    private void setupGetVerCodeLiveData() {
        getViewModel().getSendVCodeLiveData().observe(this, rsp -> {
            if (rsp == null) return;
            // On success the number is read again from the field and passed under the key "phone";
            // on failure getError() is assumed non-null.
            if (rsp.isSuccess()) {

                Intent intent = new Intent(Activity_InputPhone.this,
                        Activity_Verification.class);
                intent.putExtra("phone", editTextPhone.getText().toString());
                startActivity(intent);
            } else {
                ToastUtils.showShort(rsp.getError().getErrorMessage());
            }
        });
    }

    private void setupBottomLineEvent() {
        editTextPhone.setOnFocusChangeListener((v, hasFocus) -> {
            // The underline's selected state follows the field's focus: selected while focused,
            // cleared when focus leaves.
            bottomLineLoginSignName.setSelected(hasFocus);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // A null holder is ignored; otherwise isShow() decides whether the loading view appears
        // with the common loading text or is hidden.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, showOrDismissWaitingHolder -> {
            if (showOrDismissWaitingHolder == null) return;
            if (showOrDismissWaitingHolder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }

        });
    }

    @Override
    public void initNoNetworkEvent() {
        // A no-network event only hides the waiting view, so a request cut off by a lost
        // connection does not leave the loading view up; no message is shown.
        getViewModel().getNoNetworkLiveData().observe(this, error -> {
            if (error == null) return;
            hideWaitingView();
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inputphone;
    }

}
