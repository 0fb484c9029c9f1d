/*
 * Sets up app-wide state at process start and serves as the source of the Dagger injectors for
 * activities and support fragments. onCreate runs its steps in a fixed order: it publishes the
 * static instance, has the Dagger component fill the two injector fields, initializes MMKV, loads
 * user info, and registers the page-state callbacks with LoadSir. Activities and fragments that
 * ask the application for an injector get the dispatching injectors filled here, so injection only
 * works after onCreate has run.
 */
package com.brinezo.ridingrider;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.brinezo.ridingrider.app.di.DaggerAppComponent;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoEqupimentCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoLoginCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.mmkv.MMKV;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class ApplicationMine extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    /**
     * Set once in onCreate; getInstance returns null if it is called before then.
     */
    private static ApplicationMine instance;

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static ApplicationMine getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Fills activityInjector and fragmentInjector; until this line both are null, and the two
        // getters below would hand out null.
        DaggerAppComponent.create().inject(this);
        // MMKV must be initialized before any MMKV instance is obtained, so this stays ahead of
        // every later step.
        MMKV.initialize(this);
        UserInfoUtil.initUserInfo();
        // 页面状态：加载中、空数据、出错、无网络、未登录、无车辆
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new NoNetWorkCallback())
                .addCallback(new NoLoginCallback())
                .addCallback(new NoEqupimentCallback())
                .commit();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
