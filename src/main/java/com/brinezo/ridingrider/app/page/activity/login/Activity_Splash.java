/*
 * Startup gate: after about a second it shows the agreement dialog on first launch. Otherwise it
 * routes to the main page when a token exists and to login when none does. Agreeing initializes
 * the push SDK, records that the first launch is over and asks for the permissions in
 * permissionArrary; the permission result, whatever it is, opens the guide. Refusing finishes
 * every activity and exits the process. The first-launch flag in MMKV links these paths: it is
 * read on the countdown and written only on agreement, so leaving the app at the dialog shows it
 * again next time.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.page.Activity_MainPage;
import com.brinezo.ridingrider.app.receiver.MyMobPushReceiver;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogAggrement;
import com.brinezo.ridingrider.utils.LogUtil;
import com.brinezo.ridingrider.utils.TokenUtils;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class Activity_Splash extends BaseActivity<BaseViewModel> {
    private String TAG =  getClass().getSimpleName();
    /**
     * Matched in onRequestPermissionsResult to pick out the request made after agreement.
     */
    private int PERMISSION_REQUEST_CODE = 1002;

    private String[] permissionArrary = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS };

    /**
     * Ticks left before routing; start counts it down.
     */
    private int count = 2;

    @Override
    public void initNoNetworkEvent() {
    }

    @Override
    public void onNetReload(View v) {
    }

    @Override
    public void initShowOrDismissWaitingEvent() {

    }

    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    /**
     * 初始化ViewModel
     */
    @Override
    public BaseViewModel initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    public void start() {
        // interval(0, 1s) emits at once and then every second, so count goes 2→1 at 0 s and 1→0 at
        // 1 s, and routing runs on that second tick. Later ticks push count below zero and never
        // match again.
        Disposable disposable = Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        count--;
                        if (count == 0){
                            // Defaults to true, so an install with no stored flag counts as a
                            // first launch.
                            boolean isAppFirstIn = MMKV.defaultMMKV().decodeBool("com.brinezo.ridingrider.appfirstin",true);
                            if (isAppFirstIn){
                                showAggrementDialog();
                            }else {
                                if (TokenUtils.hasToken()){
                                    // The logged-in path registers the push receiver with this
                                    // activity before opening the main page.
                                    MobPush.addPushReceiver(new MyMobPushReceiver(Activity_Splash.this));
                                    ActivityUtils.startActivity(Activity_MainPage.class);
                                } else {
                                    // Without a token, local notifications are cleared and push is
                                    // stopped unless it is stopped already.
                                    MobPush.clearLocalNotifications();
                                    if (!MobPush.isPushStopped()) {
                                        MobPush.stopPush();
                                    }
                                    ActivityUtils.startActivity(Activity_Login.class);
                                }
                                // Called right after startActivity so the fade applies to that
                                // transition, then the splash finishes.
                                overridePendingTransition(R.anim.anim_activity_alpha_in, R.anim.anim_activity_alpha_out);
                                finish();
                            }
                        }
                    }
                });

        getViewModel().getRxEventManager().addRxEvent(disposable);
    }

    private void showAggrementDialog() {
        new DialogAggrement.Builder(this)
                .setListener(new DialogAggrement.OnListener() {
                    @Override
                    public void onAgree(BaseDialog dialog) {
                        dialog.dismiss();
                        // The push SDK is initialized only here, after consent, and before the
                        // flag is written and permissions are requested.
                        initThirdPlatform();
                        MMKV.defaultMMKV().encode("com.brinezo.ridingrider.appfirstin",false);
                        ActivityCompat.requestPermissions(Activity_Splash.this,permissionArrary, PERMISSION_REQUEST_CODE);
                    }

                    @Override
                    public void onDisAgree(BaseDialog dialog) {
                        ActivityUtils.finishAllActivities();
                        // Refusal never writes the flag, so the dialog returns on the next launch.
                        System.exit(0);
                    }
                })
                .show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The guide opens whether or not any permission was granted; it leads on to login.
        if (requestCode == PERMISSION_REQUEST_CODE){
            ActivityUtils.startActivity(Activity_Guide.class);
            overridePendingTransition(R.anim.anim_activity_alpha_in, R.anim.anim_activity_alpha_out);
            finish();
        }
    }

    /**
     * 初始化第三方平台
     */
    private void initThirdPlatform() {
        // Policy consent is submitted before MobSDK.init; the registration id that comes back is
        // only logged.
        MobSDK.submitPolicyGrantResult(true, null);
        MobSDK.init(this);
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String id) {
                LogUtil.e(TAG,"id == " + id);
            }
        });
    }

    @Override
    public void initEvents() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }
}
