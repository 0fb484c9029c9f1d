/*
 * Settings screen with entries for going back, changing the password, cancelling the account and
 * logging out. Each click stream passes through RxUtil.operateDelay and is registered with a plain
 * BaseViewModel's event manager. Logging out asks for confirmation in a dialog. It then clears the
 * stored user info, local notifications and push, posts an event, opens the login screen and
 * finishes. The screen loads no data, so its LoadSir, reload, no-network and waiting hooks are
 * empty.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.mob.pushsdk.MobPush;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Login;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogTips;
import com.brinezo.ridingrider.utils.EventBusUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

/**
 * desc   : 设置界面
 */
public class Activity_Setting extends BaseActivity<BaseViewModel> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.ll_changePsd)
    LinearLayout llChangePsd;
    @BindView(R.id.ll_cancellation)
    LinearLayout ll_cancellation;
    @BindView(R.id.btnLogOut)
    Button btnLogOut;

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public BaseViewModel initViewModel() {
        // A plain BaseViewModel is used because this screen makes no requests. It serves only for
        // its event manager.
        return ViewModelProviders.of(this, getViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvents() {
        //点击返回
        Disposable backClick = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());

        //点击修改密码
        Disposable passwordClick = RxView.clicks(llChangePsd)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> ActivityUtils.startActivity(Activity_ChangePassword_Setting.class));

        //点击退出登录
        Disposable logOutClick = RxView.clicks(btnLogOut)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> new DialogTips.Builder(this, "确定退出登录?", "", getString(R.string.cancel),
                        getString(R.string.confirm), 9).setListener(new DialogTips.OnListener() {
                    // Runs only when the logout dialog is confirmed; cancelling leaves everything
                    // as it was.
                    @Override
                    public void onConfirm(BaseDialog dialog, int which) {
                        // The dialog is dismissed first, then the logout steps run in order.
                        dialog.dismiss();
                        // Stored user info is cleared before the login screen is started.
                        UserInfoUtil.clearUserInfo();
                        //清除推送消息
                        MobPush.clearLocalNotifications();    //通知栏推送消息
                        //停止推送
                        if (!MobPush.isPushStopped()) {//停止后不会再收到推送
                            // stopPush is called only while push is still running, as checked by
                            // isPushStopped.
                            MobPush.stopPush();
                        }
                        // Event 1001 is posted before the login screen opens and this activity
                        // finishes.
                        EventBusUtil.post(new Event<>(1001));
                        ActivityUtils.startActivity(Activity_Login.class);
                        // finish closes only this activity.
                        finish();
                    }
                })
                        .show());

        //注销账户
        Disposable cancellationClick = RxView.clicks(ll_cancellation)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> ActivityUtils.startActivity(Activity_Cancellation.class));

        // All four click disposables are handed to the view model's event manager, and none are
        // kept by the activity.
        getViewModel().getRxEventManager().addRxEvent(backClick);
        getViewModel().getRxEventManager().addRxEvent(passwordClick);
        getViewModel().getRxEventManager().addRxEvent(logOutClick);
        getViewModel().getRxEventManager().addRxEvent(cancellationClick);
    }

    @Override
    public void start() {

    }

    @Override
    public View getRegisterLoadSir() {
        // No view is returned for loadService because this screen loads nothing.
        return null;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void initNoNetworkEvent() {

    }

    @Override
    public void initShowOrDismissWaitingEvent() {

    }
}
