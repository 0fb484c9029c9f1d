/*
 * Runs a feedback screen where the user enters a phone number and a message. The view model
 * submits the feedback only when both fields hold non-blank text. The screen observes the view
 * model's submit result to either thank the user and close or show the returned error. It also
 * observes the view model's waiting state to show or hide a loading view. Both click subscriptions
 * go to the view model's Rx event manager rather than being kept here.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_FeedBack;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

import io.reactivex.disposables.Disposable;

public class Activity_FeedBack extends BaseActivity<ViewModel_FeedBack> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.viewBottomLine)
    View viewBottomLine;
    @BindView(R.id.etText)
    EditText etText;
    @BindView(R.id.btConfirm)
    Button btConfirm;
    @BindView(R.id.etPhone)
    EditText etPhone;

    @Override
    public ViewModel_FeedBack initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_FeedBack.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public View getRegisterLoadSir() {
        // No view is returned for load-state wrapping, so this screen has no loading, empty or
        // error layer, which matches the empty onNetReload below.
        return null;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void initEvents() {
        // Back clicks pass through RxUtil.operateDelay before closing the screen. The disposable
        // is registered with the view model further down.
        Disposable back = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay()).subscribe(o -> finish());

        Disposable commitBtn = RxView.clicks(btConfirm)
                .compose(RxUtil.operateDelay()).subscribe(o -> {
                    // Blankness is judged after trim, so a field holding only spaces counts as
                    // empty and blocks the submit with the perfectInfo toast.
                    if (StringUtils.isEmpty(etPhone.getText().toString().trim())
                            || StringUtils.isEmpty(etText.getText().toString().trim())) {
                        ToastUtils.showShort(getString(R.string.perfectInfo));
                    } else {
                        // The untrimmed text is what gets sent, not the trimmed copies used for
                        // the check above.
                        getViewModel().commitFeedBack(etPhone.getText().toString(), 1, etText.getText().toString());
                    }
                });

        getViewModel().getRxEventManager().addRxEvent(back);
        getViewModel().getRxEventManager().addRxEvent(commitBtn);

        // The result observer is attached here, so it exists once initEvents has run. Results
        // arrive only after a submit click, and that click also depends on initEvents.
        setupCommitFeedBackLiveData();
    }

    private void setupCommitFeedBackLiveData() {
        // Null wrappers are skipped. On success a thank-you toast is shown and the screen closes;
        // otherwise the toast shows the message from the wrapper's error.
        getViewModel().getCommitFeedBackLiveData().observe(this, objectLiveDataWrapper -> {
            if (objectLiveDataWrapper == null) {
                return;
            }

            if (objectLiveDataWrapper.isSuccess()) {
                ToastUtils.showShort(getString(R.string.thanksFeedBackDes));
                finish();
            } else {
                ToastUtils.showShort(objectLiveDataWrapper.getError().getErrorMessage());
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // The wrapper's isShow flag toggles the shared waiting view with the common loading text.
        // Null values are ignored.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, new Observer<WaitingHolder>() {
            @Override
            public void onChanged(WaitingHolder waitingHolder) {
                if (waitingHolder == null) {
                    return;
                }

                if (waitingHolder.isShow()) {
                    showWaitingView(getString(R.string.common_loading));
                } else {
                    hideWaitingView();
                }
            }
        });
    }

    @Override
    public void initNoNetworkEvent() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_feedback;
    }
}
