/*
 * Base for fragment-hosting activities from the fragmentation library that bind views and own a
 * view model. onCreate injects, sets the layout, binds views and builds the view model. It then
 * calls initEvents, start, initShowOrDismissWaitingEvent and initNoNetworkEvent in that order.
 * onDestroy unbinds and removes the activity from the shared activity list. Unlike BaseActivity,
 * it has no EventBus or LoadSir support and sets no immersion bar.
 */
package com.brinezo.ridingrider.app.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogWait;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseFragmentActivity<T extends BaseViewModel> extends SupportActivity {


    @Inject
    AppViewModelFactory viewModelFactory;

    private T viewModel;
    protected Unbinder unBinder;
    private BaseDialog waitDialog;

    public void showWaitingView(String message) {
        waitDialog = new DialogWait.Builder(this)
                .setMessage(message)
                .show();
    }

    public void hideWaitingView() {
        if (waitDialog != null) waitDialog.dismiss();
    }


    /**
     * As in BaseActivity, any font scale other than 1 resets the configuration to defaults, which
     * keeps text at its designed size.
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The activity is added here and removed in onDestroy, so the shared list holds it only
        // between those two calls.
        ActivityUtils.getActivityList().add(this);
        setContentView(getLayout());
        unBinder = ButterKnife.bind(this);
        viewModel = initViewModel();
        initEvents();
        start();
        // The waiting-dialog hook runs before the network hook, the reverse of BaseActivity's
        // order.
        initShowOrDismissWaitingEvent();//加载框
        initNoNetworkEvent();//网络连接监听
    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        //设置横向移动动画
        return new DefaultHorizontalAnimator();
    }

    public T getViewModel() {
        return viewModel;
    }

    public AppViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unBinder != null) unBinder.unbind();
        ActivityUtils.getActivityList().remove(this);
    }

    public abstract T initViewModel();

    public abstract int getLayout();

    public abstract void initEvents();

    public abstract void start();

    public abstract void initNoNetworkEvent();

    public abstract void initShowOrDismissWaitingEvent();
}
