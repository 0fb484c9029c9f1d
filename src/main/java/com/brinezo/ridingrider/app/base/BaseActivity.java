/*
 * Base for activities that bind views, own a view model, and can opt into EventBus and a LoadSir
 * status layout. onCreate runs a fixed sequence: injection, layout, view binding, view model
 * creation, optional registration, status layout and status bar styling. It then calls the
 * subclass hooks initEvents, start, initNoNetworkEvent and initShowOrDismissWaitingEvent, in that
 * order. onDestroy undoes the registration and the binding, and removes the entry from the shared
 * activity list. Subclasses supply the abstract hooks and override the default ones to opt in.
 */
package com.brinezo.ridingrider.app.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogWait;
import com.brinezo.ridingrider.utils.EventBusUtil;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends BaseViewModel> extends AppCompatActivity {
    @Inject
    AppViewModelFactory viewModelFactory;

    private T viewModel;
    private Unbinder unBinder;
    public LoadService loadService;
    private BaseDialog waitDialog;

    /**
     * Each call builds a new dialog and overwrites the reference, so hideWaitingView dismisses
     * only the latest one.
     */
    public void showWaitingView(String message) {
        waitDialog = new DialogWait.Builder(this)
                .setMessage(message)
                .show();
    }

    public void hideWaitingView() {
        if (waitDialog != null) waitDialog.dismiss();
    }

    /**
     * onCreate and onDestroy both read this value. It must give the same answer both times so that
     * register and unregister pair up.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_FFFFFF)
                .init();
    }

    /**
     * Whenever the font scale is not 1, the whole configuration is reset to defaults, which puts
     * fontScale back to 1. Text therefore stays at its designed size whatever the user's font
     * setting.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public T getViewModel() {
        return viewModel;
    }

    public AppViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first so that viewModelFactory is ready when initViewModel runs below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivityUtils.getActivityList().add(this);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content view.
        setContentView(getLayout());
        unBinder = ButterKnife.bind(this);
        viewModel = initViewModel();

        //register eventBus
        if (isRegisterEventBus()) EventBusUtil.register(this);

        View registerLoadSirView = getRegisterLoadSir();
        if (registerLoadSirView != null) {
            // Wraps the returned view in a LoadSir status layout; onNetReload is called when a
            // reload is requested from it.
            loadService = LoadSir.getDefault().register(registerLoadSirView, this::onNetReload);
        }

        initImmersionBar();
        initEvents();
        start();

        initNoNetworkEvent();//网络连接监听
        initShowOrDismissWaitingEvent();//加载框
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) EventBusUtil.unregister(this);
        if (unBinder != null) unBinder.unbind();
        ActivityUtils.getActivityList().remove(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(Event event) {
    }

    /**
     * Returning null, the default, skips LoadSir registration and leaves loadService null.
     */
    protected View getRegisterLoadSir() {
        return null;
    }

    protected void onNetReload(View v) {
    }

    public abstract T initViewModel();

    public abstract int getLayout();

    public abstract void initEvents();

    public abstract void start();

    public abstract void initNoNetworkEvent();

    public abstract void initShowOrDismissWaitingEvent();
}
