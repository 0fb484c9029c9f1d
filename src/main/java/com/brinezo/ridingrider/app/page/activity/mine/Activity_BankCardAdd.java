/*
 * Shows a form where the user types a cardholder name and a card number, then asks the bank-card
 * view model to add that card. Clicks on the back and add buttons pass through RxUtil.operateDelay
 * before acting. Their subscriptions go to the view model's Rx event manager. When the add result
 * is a success, the screen closes and posts event 6002, and the card list screen answers that
 * event by reloading its list. Failures and lost network show as toasts, and the waiting state is
 * mirrored in a waiting view.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_BankCardManager;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.utils.EventBusUtil;

import io.reactivex.disposables.Disposable;

public class Activity_BankCardAdd extends BaseActivity<ViewModel_BankCardManager> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etCardNumber)
    EditText etCardNumber;
    @BindView(R.id.radioButtonDefaulted)
    RadioButton radioButtonDefaulted;
    @BindView(R.id.radioButtonNoDefaulted)
    RadioButton radioButtonNoDefaulted;
    @BindView(R.id.radioGruop)
    RadioGroup radioGruop;
    @BindView(R.id.btnAdd)
    Button btnAdd;

    @Override
    public ViewModel_BankCardManager initViewModel() {
        // Takes the view model from the injected factory, so the factory must be injected before
        // this is called.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_BankCardManager.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // The form only sends event 6002 and never receives events, so it does not register with
        // the event bus.
        return false;
    }

    @Override
    public void initEvents() {
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());

        // Both fields are trimmed first, so input made only of spaces counts as empty and no
        // request is sent.
        Disposable disposable1 = RxView.clicks(btnAdd)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    String userName = etUserName.getText().toString().trim();
                    String mCardNumber = etCardNumber.getText().toString().trim();
                    if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(mCardNumber)) {
                        ToastUtils.showShort(getString(R.string.perfectInfo));
                    } else {
                        // Passes only the name and number; the request result comes back through
                        // the add-card LiveData observed below.
                        getViewModel().addCard(userName, mCardNumber);
                    }
                });

        // Hands both click subscriptions to the view model's manager instead of keeping them here.
        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);
        // Observing starts here, in initEvents, so results arrive only after the click handlers
        // exist.
        setupInsuranceInputLiveData();
    }

    /**
     * 监听绑定银行卡
     */
    private void setupInsuranceInputLiveData() {
        getViewModel().getAddCardLiveData().observe(this, result -> {
            // A null result is ignored, so the observer reacts only to real results.
            if (result == null) {
                return;
            }

            if (result.isSuccess()) {
                finish();
                // Code 6002 is the signal that Activity_BankCardBind handles by fetching its card
                // list again.
                EventBusUtil.post(new Event<>(6002));
                ToastUtils.showShort("添加成功");
            } else {
                // A failed result must carry an error, because its message is read without a null
                // check.
                ToastUtils.showShort(result.getError().getErrorMessage());
            }
        });
    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, msg -> {
            // This form registers no LoadSir view, so the lost network is told by a toast only and
            // the form keeps its input.
            if (msg == null) {
                return;
            }
            ToastUtils.showShort(msg);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, holder -> {
            if (holder == null) {
                return;
            }
            // The flag in the holder decides whether the shared waiting view is shown or hidden.
            if (holder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    @Override
    public View getRegisterLoadSir() {
        // Returning null registers no LoadSir area, which is why onNetReload has nothing to do.
        return null;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_bankcard_add;
    }

    @Override
    public void start() {

    }
}
