/*
 * Signs the user in with phone and password, through WeChat or QQ via ShareSDK, or skips to the
 * main page. Clicks pass through RxUtil.operateDelay and are kept in the view model's
 * RxEventManager. Password login calls login, and third-party login calls wxLogin with the
 * platform openid. Both paths end in the login LiveData, where success saves the user, sets up
 * push, posts event 1000 and opens the main page. Loading and no-network LiveData drive a waiting
 * view and toasts.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.Activity_MainPage;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Login;
import com.brinezo.ridingrider.app.receiver.MyMobPushReceiver;
import com.brinezo.ridingrider.app.widget.ShadowButton;
import com.brinezo.ridingrider.utils.EventBusUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.mob.pushsdk.MobPush;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 登录界面：账号密码登录，或第三方登录
 */
public class Activity_Login extends BaseActivity<ViewModel_Login> {

    @BindView(R.id.editText_login_signName)
    EditText editTextsignName;
    @BindView(R.id.editText_login_password)
    EditText editText_password;
    /**
     * Each bottom line is highlighted through its selected state while the matching field has
     * focus.
     */
    @BindView(R.id.bottomLine_login_signName)
    View bottomLine_signName;
    @BindView(R.id.bottomLine_login_password)
    View bottomLine_password;
    @BindView(R.id.imageView_login_passwordVisible)
    ImageView imageView_passwordVisible;
    @BindView(R.id.textview_register)
    TextView textview_register;
    @BindView(R.id.textview_forgetPassword)
    TextView textview_forgetPassword;
    @BindView(R.id.bt_loginin)
    Button bt_loginin;
    @BindView(R.id.imageView_signIn_signInByThirdPart_wechat)
    ShadowButton imageView_wechat;
    @BindView(R.id.imageView_signIn_signInByThirdPart_qq)
    ShadowButton imageView_qq;
    @BindView(R.id.imageView_login_type)
    ImageView imageView_login_type;
    @BindView(R.id.tvNotSignIn)
    TextView tvNotSignIn;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public ViewModel_Login initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_Login.class);
    }

    @Override
    public void initEvents() {
        // 注册或重置密码后带回手机号
        String phone = getIntent().getStringExtra("phone");
        // Prefills the account field only when the launching intent carried a phone extra.
        if (phone != null) {
            editTextsignName.setText(phone);
        }
        editTextsignName.setOnFocusChangeListener((v, hasFocus) -> bottomLine_signName.setSelected(hasFocus));
        editText_password.setOnFocusChangeListener((v, hasFocus) -> bottomLine_password.setSelected(hasFocus));

        Disposable loginClick = RxView.clicks(bt_loginin)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // The account is trimmed but the password is taken as typed, so spaces count
                    // as password characters. An empty account is checked first and an empty
                    // password second, each with its own toast.
                    String account = editTextsignName.getText().toString().trim();
                    String password = editText_password.getText().toString();
                    if (StringUtils.isEmpty(account)) {
                        ToastUtils.showShort(getString(R.string.resetPassword_phoneNumHint));
                    } else if (StringUtils.isEmpty(password)) {
                        ToastUtils.showShort(getString(R.string.pleaseInputPassword));
                    } else {
                        getViewModel().login(account, password);
                    }
                });
        Disposable passwordVisibleClick = RxView.clicks(imageView_passwordVisible)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // The icon's selected flag is flipped first and then read, so selected means
                    // the password is now shown as plain text.
                    imageView_passwordVisible.setSelected(!imageView_passwordVisible.isSelected());
                    if (imageView_passwordVisible.isSelected()) {
                        editText_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        editText_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    // Puts the cursor back at the end of the text after the input type changes.
                    editText_password.setSelection(editText_password.getText().length());
                });
        Disposable registerClick = RxView.clicks(textview_register)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> ActivityUtils.startActivity(Activity_Register.class));
        Disposable forgetClick = RxView.clicks(textview_forgetPassword)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> ActivityUtils.startActivity(Activity_InputPhone.class));
        // The second argument is the origin code sent with the openid: 1 for WeChat, 2 for QQ.
        Disposable wechatClick = RxView.clicks(imageView_wechat)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> thirdPartLogin(Wechat.NAME, 1));
        Disposable qqClick = RxView.clicks(imageView_qq)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> thirdPartLogin(QQ.NAME, 2));
        // 暂不登录，直接进入首页
        Disposable notSignInClick = RxView.clicks(tvNotSignIn)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> toMainPage());

        // All seven click streams are registered here, so clearing the view model's RxEventManager
        // disposes every one of them.
        getViewModel().getRxEventManager().addRxEvent(loginClick);
        getViewModel().getRxEventManager().addRxEvent(passwordVisibleClick);
        getViewModel().getRxEventManager().addRxEvent(registerClick);
        getViewModel().getRxEventManager().addRxEvent(forgetClick);
        getViewModel().getRxEventManager().addRxEvent(wechatClick);
        getViewModel().getRxEventManager().addRxEvent(qqClick);
        getViewModel().getRxEventManager().addRxEvent(notSignInClick);
        setupLoginLiveData();
    }

    /**
     * Sets a listener on the ShareSDK platform, then showUser(null) requests the current user's
     * info. The onComplete callback passes the openid and origin to wxLogin, onError shows the
     * message, and a cancel leaves the screen unchanged.
     */
    private void thirdPartLogin(String platformName, int origin) {
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // The callbacks go through runOnUiThread so the view model and toasts are used on
                // the main thread. A missing openid entry becomes the text "null" through
                // String.valueOf.
                runOnUiThread(() -> getViewModel().wxLogin(String.valueOf(result.get("openid")), origin));
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                runOnUiThread(() -> ToastUtils.showShort(throwable.getMessage()));
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        platform.showUser(null);
    }

    private void setupLoginLiveData() {
        // Serves both login paths: a null wrapper is skipped, success saves the user and moves on,
        // and failure shows the wrapper's error message.
        getViewModel().getLoginLiveData().observe(this, wrapper -> {
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess()) {
                // 保存用户信息和token，开启推送，通知各页面刷新
                UserInfoUtil.saveUserInfo(wrapper.getData());
                // Push is restarted only when it was stopped, and then a push receiver bound to
                // this activity is added.
                if (MobPush.isPushStopped()) {
                    MobPush.restartPush();
                }
                MobPush.addPushReceiver(new MyMobPushReceiver(this));
                // The event is posted before leaving the screen, so subscribers run after the new
                // user info has already been saved.
                EventBusUtil.post(new Event<>(1000));
                toMainPage();
            } else {
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }
        });
    }

    private void toMainPage() {
        // Starts the main page only if it is not already in the activity stack, so a login opened
        // over the main page does not create a second one, and finish runs in both cases.
        if (!ActivityUtils.isActivityExistsInStack(Activity_MainPage.class)) {
            ActivityUtils.startActivity(Activity_MainPage.class);
        }
        finish();
    }

    @Override
    public void start() {
    }

    @Override
    public void initNoNetworkEvent() {
        // Null messages are ignored, and any other message is shown as a short toast.
        getViewModel().getNoNetworkLiveData().observe(this, message -> {
            if (message != null) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // A null holder is ignored, and otherwise isShow decides between showing the waiting view
        // with the loading text and hiding it.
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
