/*
 * Base for fragments from the fragmentation library that bind views, own a view model, and can
 * subscribe to EventBus or wrap their content in a LoadSir status layout. The setup is split
 * across lifecycle steps. onCreate injects and registers; onCreateView inflates, binds and
 * optionally wraps; onActivityCreated builds the view model and runs the subclass hooks. Unbinding
 * happens in onDestroyView and unregistering in onDestroy, matching where each was set up. Unlike
 * the activity base, getRegisterLoadSir and onNetReload are abstract, so every subclass must
 * answer them.
 */
package com.brinezo.ridingrider.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogWait;
import com.brinezo.ridingrider.utils.EventBusUtil;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<T extends BaseViewModel> extends SupportFragment {
    @Inject
    AppViewModelFactory viewModelFactory;
    private T viewModel;
    private Unbinder unBinder;
    public LoadService loadService;
    private BaseDialog waitDialog;

    public void showWaitingView(String message) {
        // _mActivity is the host activity held by SupportFragment. Each call replaces the dialog
        // reference.
        waitDialog = new DialogWait.Builder(_mActivity)
                .setMessage(message)
                .show();
    }

    public void hideWaitingView() {
        if (waitDialog != null) waitDialog.dismiss();
    }

    /**
     * onCreate and onDestroy use the same check, so its answer must not change during the
     * fragment's life.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_FFFFFF)
                .init();
    }

    public T getViewModel() {
        return viewModel;
    }

    public AppViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate so that viewModelFactory is set before any later
        // step uses it.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        //register eventBus
        if (isRegisterEventBus()) EventBusUtil.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        unBinder = ButterKnife.bind(this, view);
        View registerLoadSirView = getRegisterLoadSir();
        if (registerLoadSirView != null) {
            loadService = LoadSir.getDefault().register(registerLoadSirView, this::onNetReload);
            // With LoadSir, its wrapping layout replaces the inflated view as the fragment's root.
            // Binding already ran on the inflated view, so the bound fields still point into it.
            return loadService.getLoadLayout();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is created here, after the view exists and the host activity has been
        // created, so the hooks below can use both.
        viewModel = initViewModel();

        initImmersionBar();
        initEvents();
        start();

        // The waiting-dialog hook runs before the network hook, the reverse of BaseActivity's
        // order.
        initShowOrDismissWaitingEvent();//加载框
        initNoNetworkEvent();//网络连接监听
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released with the view, while the fragment and its EventBus registration
        // live on until onDestroy.
        if (unBinder != null) unBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(Event event) {
    }

    public abstract T initViewModel();

    public abstract int getLayout();

    public abstract void initEvents();

    public abstract void start();

    public abstract View getRegisterLoadSir();

    public abstract void onNetReload(View v);

    public abstract void initNoNetworkEvent();

    public abstract void initShowOrDismissWaitingEvent();

}
