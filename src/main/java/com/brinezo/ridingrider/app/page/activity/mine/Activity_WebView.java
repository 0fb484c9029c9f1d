/*
 * Shows a text document fetched from the server for the type given in the intent extra "type".
 * initEvents reads that type, sets the toolbar title for "1" and "3" (other values keep the
 * layout's title), wires the back arrow and observes the text LiveData. start then shows the
 * loading state and requests the text for the stored type. The observer switches the load-state
 * view to content or error, and a reload from that view calls start again.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_FeedBack;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;

import io.reactivex.disposables.Disposable;

/**
 * 协议条款：type "1"隐私政策 "2"注销协议 "3"用户协议，内容来自服务器
 */
public class Activity_WebView extends BaseActivity<ViewModel_FeedBack> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * Read in initEvents and reused by start and every reload, so it must be set before start
     * runs; a missing extra leaves it null and null is what gets requested.
     */
    private String type;

    @Override
    public int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public ViewModel_FeedBack initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_FeedBack.class);
    }

    @Override
    public void initEvents() {
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            layoutToolbar.getTitleView().setText(getString(R.string.policy));
        } else if ("3".equals(type)) {
            layoutToolbar.getTitleView().setText(getString(R.string.registrationAgreement));
        }
        Disposable backClick = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());
        getViewModel().getRxEventManager().addRxEvent(backClick);

        getViewModel().getTextDesLiveData().observe(this, wrapper -> {
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess() && wrapper.getData() != null) {
                loadService.showCallback(SuccessCallback.class);
                // The server marks line breaks with "##"; for example "Terms##Rules" is shown as
                // two lines.
                tvContent.setText(wrapper.getData().getRemark().replace("##", "\n"));
            } else {
                // On failure the error state replaces the content and the message is toasted as
                // well.
                loadService.showCallback(ErrorCallback.class);
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }
        });
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getCashOutTextDes(type);
    }

    /**
     * The load-state views are laid over tvContent, so the loading, error and no-network screens
     * take its place.
     */
    @Override
    protected View getRegisterLoadSir() {
        return tvContent;
    }

    @Override
    protected void onNetReload(View v) {
        start();
    }

    @Override
    public void initNoNetworkEvent() {
        // Any no-network notification, whatever its message, switches to the no-network state; a
        // reload from there retries start.
        getViewModel().getNoNetworkLiveData().observe(this, message -> loadService.showCallback(NoNetWorkCallback.class));
    }

    /**
     * No waiting dialog is shown here; progress appears only through the loading state.
     */
    @Override
    public void initShowOrDismissWaitingEvent() {
    }
}
