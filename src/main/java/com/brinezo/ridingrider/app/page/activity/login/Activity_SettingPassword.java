/*
 * Final step of sign-up or password reset: the user types a new password, which is checked locally
 * and then sent through ViewModel_Register. The type extra decides whether it goes as a
 * registration or as a password retrieval. The phone, verification code and recommend code arrive
 * as intent extras in initEvents and are passed on unchanged. Both request paths report back
 * through LiveData observers that show the same non-cancellable success dialog, then close every
 * activity and open Activity_Login with the phone filled in. Failures show the wrapper's error
 * message as a toast. The observers are registered before the sure-button subscription.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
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
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Register;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.utils.IntentUtil;
import com.brinezo.ridingrider.utils.PasswordCheckUtils;

import io.reactivex.disposables.Disposable;

public class Activity_SettingPassword extends BaseActivity<ViewModel_Register> {

    @BindView(R.id.bottomLine_login_signName)
    View bottomLineLoginSignName;
    @BindView(R.id.editText_password)
    EditText editTextPassword;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.imageView_passwordVisible)
    ImageView imageViewPasswordVisible;
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;

    /**
     * Also sent back to the login screen as the "phone" extra after success.
     */
    String phone;
    private int type;
    private String verification;
    private String cycRecommend;
    /**
     * A string resource id picked once from type, used as the message of whichever success dialog
     * appears.
     */
    private int resultMessage;

    @Override
    public void initNoNetworkEvent() {
    }

    @Override
    public void onNetReload(View v) {
    }

    /**
     * 初始化ViewModel
     */
    @Override
    public ViewModel_Register initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_Register.class);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons, with content fitted to the system windows, applied after the base
        // class's own bar setup.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void start() {
    }

    @Override
    public void initEvents() {
        //注册监听
        setupBottomLineEvent();
        setupPasswordVisibleEvent();
        setupRegistLiveData();
        setupChagePsdLiveData();
        phone = getIntent().getStringExtra("phone");
        // VERCODE_REGIST selects sign-up; any other value, including the default 0 when the extra is
        // missing, means password reset.
        type = getIntent().getIntExtra("type", 0);
        verification = getIntent().getStringExtra("verification");
        cycRecommend = getIntent().getStringExtra("cycRecommend");

        if (Activity_Verification.VERCODE_REGIST == type) {
            resultMessage = R.string.signOn_signSuccess;
        } else {
            resultMessage = R.string.resetPassword_resetSuccess;
        }

        // Both click disposables are kept so they can be added to the view model's event manager
        // at the end of initEvents.
        Disposable backClick = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());

        Disposable btnSureClick = RxView.clicks(btSure)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // An empty field gets its own message and sends nothing, before any format
                    // check runs.
                    if (StringUtils.isEmpty(editTextPassword.getText().toString())) {
                        ToastUtils.showShort(getResources().getString(R.string.pleaseInputPassword));
                        return;
                    }
                    // The format rule lives in PasswordCheckUtils; a non-empty password it rejects
                    // shows the format toast and sends nothing.
                    if (PasswordCheckUtils.checkPassword(editTextPassword.getText().toString())) {
                        if (Activity_Verification.VERCODE_REGIST == type) {
                            // Sign-up passes an empty first argument, then phone, the typed
                            // password, the recommend code and the verification code.
                            getViewModel().register("",phone, editTextPassword.getText().toString(),cycRecommend, verification);
                        } else {
                            // The reset path sends no recommend code.
                            getViewModel().retrievePassword(phone,editTextPassword.getText().toString(), verification);
                        }
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.incorrectPasswordFormat));
                    }
                });

        getViewModel().getRxEventManager().addRxEvent(backClick);
        getViewModel().getRxEventManager().addRxEvent(btnSureClick);
    }

    private void setupRegistLiveData() {
        getViewModel().getSignOnLiveData().observe(this,registerEntityLiveDataWrapper -> {
            if (null == registerEntityLiveDataWrapper) {
                return;
            }
            // Success needs both a successful wrapper and a true payload; a successful call
            // carrying false goes to the toast branch.
            if (registerEntityLiveDataWrapper.isSuccess() && registerEntityLiveDataWrapper.getData()) {
                // Not cancellable, so the only way out is confirm, which clears the activity stack
                // before starting login with the phone.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage(resultMessage)
                        .setPositiveButton(R.string.confirm, (dialog1, which) -> {
                            dialog1.dismiss();
                            ActivityUtils.finishAllActivities();
                            IntentUtil.startActivityWithOperation(this, Activity_Login.class, new IntentUtil.IntentOperation() {
                                @Override
                                public void operate(Intent intent) {
                                    intent.putExtra("phone", phone);
                                }
                            });
                        })
                        .create();
                dialog.show();
            } else {
                ToastUtils.showShort(registerEntityLiveDataWrapper.getError().getErrorMessage());
            }
        });
    }

    private void setupChagePsdLiveData() {
        // Same handling as the sign-up observer, applied to the reset result and using the same
        // resultMessage.
        getViewModel().getRestPasswordLiveData().observe(this, restPasswordEnityLiveDataWrapper -> {
            if (null == restPasswordEnityLiveDataWrapper) {
                return;
            }
            if (restPasswordEnityLiveDataWrapper.isSuccess() && restPasswordEnityLiveDataWrapper.getData()) {
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage(resultMessage)
                        .setPositiveButton(R.string.confirm, (dialog1, which) -> {
                            dialog1.dismiss();
                            ActivityUtils.finishAllActivities();
                            IntentUtil.startActivityWithOperation(this, Activity_Login.class,new IntentUtil.IntentOperation() {
                                @Override
                                public void operate(Intent intent) {
                                    intent.putExtra("phone", phone);
                                }
                            });
                        })
                        .create();
                dialog.show();
            } else {
                ToastUtils.showShort(restPasswordEnityLiveDataWrapper.getError().getErrorMessage());
            }
        });
    }

    /**
     * 输入提示线随焦点切换选中状态
     */
    private void setupBottomLineEvent() {
        //设置编辑框获取焦点时，输入提示线为选中状态
        editTextPassword.setOnFocusChangeListener((v, hasFocus) -> bottomLineLoginSignName.setSelected(hasFocus));
    }

    /**
     * 是否显示密码
     */
    private void setupPasswordVisibleEvent() {
        //设置密码显示或隐藏时的眼睛icon样式
        imageViewPasswordVisible.setSelected(false);
        //设置显示密码或隐藏
        RxView.clicks(imageViewPasswordVisible)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // Focus is taken first so the caret move below lands in this field.
                    if (!editTextPassword.isFocused()) {
                        editTextPassword.requestFocus();
                    }
                    // The image's selected flag is the toggle state: starting unselected, the
                    // first tap selects it and shows plain text, and the second tap masks it
                    // again.
                    imageViewPasswordVisible.setSelected(!imageViewPasswordVisible.isSelected());
                    if (imageViewPasswordVisible.isSelected()) {
                        editTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        editTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    // Puts the caret back at the end of the text after the input type changes.
                    editTextPassword.setSelection(editTextPassword.getText().length());
                });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Shows the loading view while the view model reports a pending request and hides it
        // otherwise; null holders are skipped.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, holder -> {
            if (null == holder) {
                return;
            }
            if (holder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting_password;
    }
}
