/*
 * Screen that changes the signed-in user's password from a phone number, the current password and
 * a new password typed twice. initEvents prefills the phone field, links each input's focus to its
 * underline, and subscribes to clicks on the back arrow, the confirm button and three eye icons,
 * handing each subscription to the view model's event manager. The confirm handler validates
 * locally and only then calls changePassword. The outcome arrives later through the reset-password
 * LiveData, whose observer shows a toast and closes the screen on success. Network and waiting
 * signals from the same view model are shown as a toast and a loading view.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Register;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.utils.PasswordCheckUtils;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

/**
 * 修改密码：手机号、原密码、新密码和确认密码
 */
public class Activity_ChangePassword_Setting extends BaseActivity<ViewModel_Register> {

    /**
     * Four inputs in form order; the phone field is the only one whose text is trimmed before use.
     */
    @BindView(R.id.editText_passwordSetting_phoneNum)
    EditText editText_phoneNum;
    @BindView(R.id.editText_passwordSetting_password)
    EditText editText_password;
    @BindView(R.id.editText_passwordSetting_newpassword)
    EditText editText_newpassword;
    @BindView(R.id.editText_passwordSetting_confirm)
    EditText editText_passwordConfirm;
    /**
     * Underline views; setupBottomLine marks each one selected while its input has focus, so the
     * layout can style the active field.
     */
    @BindView(R.id.bottomLine_passwordSetting_phoneNum)
    View bottomLine_phoneNum;
    @BindView(R.id.bottomLine_passwordSetting_password)
    View bottomLine_password;
    @BindView(R.id.bottomLine_passwordSetting_newpassword)
    View bottomLine_newpassword;
    @BindView(R.id.bottomLine_passwordSetting_confirm)
    View bottomLine_confirmpassword;
    /**
     * Eye icons; their selected state is the only record of whether the matching field currently
     * shows plain text.
     */
    @BindView(R.id.imageView_register_passwordVisible)
    ImageView imageView_passwordVisible;
    @BindView(R.id.imageView_register_newpasswordVisible)
    ImageView imageView_newpasswordVisible;
    @BindView(R.id.imageView_register_passwordConfirmVisible)
    ImageView imageView_passwordConfirmVisible;
    @BindView(R.id.button_chonfirmChange)
    Button button;
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.textView_passwordSetting_phoneAreaNum)
    TextView textViewPasswordSettingPhoneAreaNum;
    @BindView(R.id.textView_passwordSetting_Password)
    TextView textViewPasswordSettingPassword;
    @BindView(R.id.textView_passwordSetting_newPassword)
    TextView textViewPasswordSettingNewPassword;
    @BindView(R.id.textView_passwordSetting_confirm)
    TextView textViewPasswordSettingConfirm;
    @BindView(R.id.scrollView_passwordSetting)
    NestedScrollView scrollViewPasswordSetting;

    @Override
    public int getLayout() {
        return R.layout.activity_changepassword_setting;
    }

    @Override
    public ViewModel_Register initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_Register.class);
    }

    @Override
    public void initEvents() {
        // Prefilled from the stored profile but still editable, so the value sent is whatever the
        // field holds when confirm is pressed.
        editText_phoneNum.setText(UserInfoUtil.getPhone());
        setupBottomLine(editText_phoneNum, bottomLine_phoneNum);
        setupBottomLine(editText_password, bottomLine_password);
        setupBottomLine(editText_newpassword, bottomLine_newpassword);
        setupBottomLine(editText_passwordConfirm, bottomLine_confirmpassword);

        // Every click stream here passes through RxUtil.operateDelay before its handler runs.
        Disposable backClick = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());
        Disposable confirmClick = RxView.clicks(button)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // Validation stops at the first failure and shows one toast: empty phone, then
                    // either password empty, then new-password format, then mismatch with the
                    // confirmation. Example: a phone of two spaces trims to empty, so only the
                    // phone hint is shown, whatever the passwords hold.
                    String phone = editText_phoneNum.getText().toString().trim();
                    // Passwords are taken untrimmed, so leading or trailing spaces are part of
                    // what is checked and sent.
                    String password = editText_password.getText().toString();
                    String newPassword = editText_newpassword.getText().toString();
                    if (StringUtils.isEmpty(phone)) {
                        ToastUtils.showShort(getString(R.string.resetPassword_phoneNumHint));
                    } else if (StringUtils.isEmpty(password) || StringUtils.isEmpty(newPassword)) {
                        ToastUtils.showShort(getString(R.string.pleaseInputPassword));
                    } else if (!PasswordCheckUtils.checkPassword(newPassword)) {
                        ToastUtils.showShort(getString(R.string.incorrectPasswordFormat));
                    } else if (!newPassword.equals(editText_passwordConfirm.getText().toString())) {
                        ToastUtils.showShort("两次输入的新密码不一致");
                    } else {
                        // This only starts the request; success or failure is reported through
                        // getRestPasswordLiveData below.
                        getViewModel().changePassword(phone, password, newPassword);
                    }
                });
        // Subscriptions are held by the view model's event manager rather than by this activity.
        getViewModel().getRxEventManager().addRxEvent(backClick);
        getViewModel().getRxEventManager().addRxEvent(confirmClick);
        getViewModel().getRxEventManager().addRxEvent(passwordVisibleClick(imageView_passwordVisible, editText_password));
        getViewModel().getRxEventManager().addRxEvent(passwordVisibleClick(imageView_newpasswordVisible, editText_newpassword));
        getViewModel().getRxEventManager().addRxEvent(passwordVisibleClick(imageView_passwordConfirmVisible, editText_passwordConfirm));

        getViewModel().getRestPasswordLiveData().observe(this, wrapper -> {
            if (wrapper == null) {
                return;
            }
            // Success needs both a successful wrapper and a true payload; any other case toasts
            // the error message and keeps the screen open for another try.
            if (wrapper.isSuccess() && wrapper.getData()) {
                ToastUtils.showShort("密码修改成功");
                finish();
            } else {
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }
        });
    }

    /**
     * Replaces any focus listener already set on the input.
     */
    private void setupBottomLine(EditText editText, View bottomLine) {
        editText.setOnFocusChangeListener((v, hasFocus) -> bottomLine.setSelected(hasFocus));
    }

    // 点击眼睛显示或隐藏密码
    private Disposable passwordVisibleClick(ImageView eye, EditText editText) {
        // Each call builds an independent toggle, so the three fields switch visibility
        // separately.
        return RxView.clicks(eye)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // Flips first, then reads the new state: selected means plain text, unselected
                    // means masked. TYPE_CLASS_TEXT is kept in both cases so only the masking
                    // changes.
                    eye.setSelected(!eye.isSelected());
                    if (eye.isSelected()) {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    // Changing the input type can move the caret, so it is put back at the end of
                    // the text.
                    editText.setSelection(editText.getText().length());
                });
    }

    /**
     * Nothing is loaded on start; the screen waits for the user to press confirm.
     */
    @Override
    public void start() {
    }

    @Override
    public void initNoNetworkEvent() {
        // Null messages are ignored; anything else is shown as a short toast.
        getViewModel().getNoNetworkLiveData().observe(this, message -> {
            if (message != null) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // A null holder is skipped; otherwise isShow chooses between showing the loading view with
        // the common loading text and hiding it.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, holder -> {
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
