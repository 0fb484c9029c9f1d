/*
 * Shows the first account-cancellation screen for the stored phone number and starts the SMS
 * verification step. start, which retry also calls, loads a description text from
 * ViewModel_FeedBack with argument "2" and shows it through LoadSir over llRoot. The Next button
 * requests an SMS code for UserInfoUtil.getPhone(), and a successful send opens
 * Activity_CancellationSMS with that phone in the "phone" extra. The agreement text opens
 * Activity_WebView with the extra type "2". Click subscriptions go to the view model's RxEvent
 * manager, and failed requests are reported as toasts built from the wrapper's error message.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_FeedBack;
import com.brinezo.ridingrider.app.repository.bean.TextDesInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.utils.IntentUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

public class Activity_Cancellation extends BaseActivity<ViewModel_FeedBack> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.tvCanNum)
    TextView tvCanNum;
    @BindView(R.id.btNext)
    Button btNext;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvAggrement)
    TextView tvAggrement;

    @Override
    public int getLayout() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvents() {
        // The phone is read from UserInfoUtil once, when initEvents runs, and the label is not
        // refreshed later.
        tvCanNum.setText("将" + UserInfoUtil.getPhone() + "注销");
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView()).compose(RxUtil.operateDelay()).subscribe(o -> {
            finish();
        });
        Disposable disposable1 = RxView.clicks(btNext).compose(RxUtil.operateDelay()).subscribe(o -> {
            // The result comes back through getSendVCodeLiveData, which setupGetVerCodeLiveData
            // observes.
            getViewModel().sendVCode(UserInfoUtil.getPhone());
        });
        Disposable disposable2 = RxView.clicks(tvAggrement).compose(RxUtil.operateDelay()).subscribe(o -> {
            IntentUtil.startActivityWithOperation(this, Activity_WebView.class, new IntentUtil.IntentOperation() {
                @Override
                public void operate(Intent intent) {
                    intent.putExtra("type", "2");
                }
            });
        });
        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);
        getViewModel().getRxEventManager().addRxEvent(disposable2);
        // All three observers use this activity as lifecycle owner, so they deliver only while it
        // is started and are removed when it is destroyed.
        setupCommitFeedBackLiveData();
        setupGetVerCodeLiveData();
        setupCashOutDesLiveData();
    }

    private void setupCommitFeedBackLiveData() {
        getViewModel().getCommitFeedBackLiveData().observe(this, baseStringWrapper -> {
            if (baseStringWrapper == null)
                return;
            // In this observer and the others, a wrapper that is not successful is expected to
            // carry an error from getError().
            if (baseStringWrapper.isSuccess()) {
                ToastUtils.showShort(getString(R.string.thanksFeedBackDes));
                finish();
            } else
                ToastUtils.showShort(baseStringWrapper.getError().getErrorMessage());
        });
    }

    private void setupGetVerCodeLiveData() {
        getViewModel().getSendVCodeLiveData().observe(this, baseStringWrapper -> {
            if (baseStringWrapper == null)
                return;
            if (baseStringWrapper.isSuccess()) {
                // The phone is read again from UserInfoUtil, so the next screen shows the same
                // stored number as tvCanNum.
                IntentUtil.startActivityWithOperation(this, Activity_CancellationSMS.class, new IntentUtil.IntentOperation() {
                    @Override
                    public void operate(Intent intent) {
                        intent.putExtra("phone", UserInfoUtil.getPhone());
                    }
                });
            } else
                ToastUtils.showShort(baseStringWrapper.getError().getErrorMessage());
        });
    }

    private void setupCashOutDesLiveData() {
        getViewModel().getTextDesLiveData().observe(this, textDesInfoWrapper -> {
            if (textDesInfoWrapper == null)
                return;
            // Only a failed wrapper shows the error state; a successful wrapper with null data
            // still switches to success and leaves tvDes unchanged.
            if (textDesInfoWrapper.isSuccess()) {
                loadService.showCallback(SuccessCallback.class);
                TextDesInfo textDesInfo = textDesInfoWrapper.getData();
                if (textDesInfo != null) {
                    tvDes.setText(getSplitTxt(textDesInfoWrapper.getData().getRemark()));
                }
            } else
                loadService.showCallback(ErrorCallback.class);
        });
    }

    // "##" in the server text marks a line break
    private String getSplitTxt(String txt) {
        // Every occurrence is replaced: "a##b##c" becomes three lines, a, b and c.
        return txt.replace("##", "\n");
    }

    @Override
    public View getRegisterLoadSir() {
        // LoadSir wraps llRoot, so the loading and error callbacks replace that layout.
        return llRoot;
    }

    @Override
    public void onNetReload(View v) {
        // Retry reruns start: it shows loading again and requests the text again.
        start();
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        // The loading state stays until setupCashOutDesLiveData receives the reply and switches to
        // success or error.
        getViewModel().getCashOutTextDes("2");
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, showOrDismissWaitingHolder -> {
            if (showOrDismissWaitingHolder == null)
                return;
            if (showOrDismissWaitingHolder.isShow())
                showWaitingView(getString(R.string.common_loading));
            else
                hideWaitingView();
        });
    }

    /**
     * Left empty, so this screen adds no observer for the view model's no-network feed.
     */
    @Override
    public void initNoNetworkEvent() {

    }

    @Override
    public ViewModel_FeedBack initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_FeedBack.class);
    }
}
