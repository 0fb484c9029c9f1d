/*
 * Collects a contact name, phone number, region and street address, and submits them through
 * ViewModel_AddressManager.addAddress. The toolbar-back, region and submit clicks each run through
 * RxView with RxUtil.operateDelay, and their disposables are handed to the view model's
 * RxEventManager. The region picked in DialogAddress is written into tvAreaSelect, and the submit
 * handler reads it back as the first part of the address. A successful add closes the screen and
 * posts event 6001, which Activity_AddressManager.onReceiveEvent answers by reloading its list.
 * Failures, lost network and waiting state are shown through toasts and a waiting view.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_AddressManager;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogAddress;
import com.brinezo.ridingrider.utils.EventBusUtil;

import io.reactivex.disposables.Disposable;

public class Activity_AddressAdd extends BaseActivity<ViewModel_AddressManager> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvAreaSelect)
    TextView tvAreaSelect;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.radioButtonDefaulted)
    RadioButton radioButtonDefaulted;
    @BindView(R.id.radioButtonNoDefaulted)
    RadioButton radioButtonNoDefaulted;
    @BindView(R.id.radioGruop)
    RadioGroup radioGruop;

    @Override
    public ViewModel_AddressManager initViewModel() {
        // The factory is the one BaseActivity_MembersInjector.injectViewModelFactory stores when
        // Activity_AddressAdd_MembersInjector runs.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_AddressManager.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_address_add;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEvents() {
        Disposable disposableLayoutToolbarClick=RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(aVoid -> finish());

        Disposable disposableTvAreaClick = RxView.clicks(tvAreaSelect)
                .compose(RxUtil.operateDelay())
                .subscribe(aVoid -> {
                    // A new builder is created on each click, and the activity keeps no reference
                    // to it.
                    DialogAddress.Builder addressSelectDialog = new DialogAddress.Builder(Activity_AddressAdd.this)
                            .setTitle(getString(R.string.pleaseSelectLocation))
                            .setListener(new DialogAddress.OnListener() {
                                @Override
                                public void onSelected(BaseDialog dialog, String province, String city, String district, int provinceIndex, int cityIndex, int districtIndex) {
                                    // The three names are joined with no separator, so province
                                    // "P", city "C" and district "D" give "PCD"; the index
                                    // arguments are not used.
                                    tvAreaSelect.setText(province + city + district);
                                }
                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            });
                    addressSelectDialog.show();
                });

        Disposable disposablebtnAdd = RxView.clicks(btnAdd)
                .compose(RxUtil.operateDelay())
                .subscribe(aVoid -> {
                    String etUserNameStr=etUserName.getText().toString().trim();
                    String etPhoneStr=etPhone.getText().toString().trim();
                    // Unlike the three edit fields, the region text is read without trim.
                    String tvAddressStr=tvAreaSelect.getText().toString();
                    String etDetailAddressStr=etAddress.getText().toString().trim();
                    // StringUtils.isEmpty is true for null or zero length, and the trims above
                    // make a whitespace-only name, phone or street count as empty; any one empty
                    // field stops the submit with a toast.
                    if(StringUtils.isEmpty(etUserNameStr)||StringUtils.isEmpty(etPhoneStr)||StringUtils.isEmpty(tvAddressStr)||StringUtils.isEmpty(etDetailAddressStr)){
                        ToastUtils.showShort(getString(R.string.perfectInfo));
                        return;
                    }
                    else {
                        boolean defaultFlag=radioButtonDefaulted.isChecked();
                        // The address sent is the region text plus the street with no separator,
                        // e.g. "PCD" and "No. 5" give "PCDNo. 5"; the default flag is "1" only
                        // when radioButtonDefaulted is checked and "0" otherwise, including when
                        // neither button is checked.
                        getViewModel().addAddress(etUserNameStr,etPhoneStr,tvAddressStr+etDetailAddressStr,defaultFlag?"1":"0");
                    }
                });

        // After initEvents returns, these subscriptions are referenced only through the view
        // model's RxEventManager.
        getViewModel().getRxEventManager().addRxEvent(disposableLayoutToolbarClick);
        getViewModel().getRxEventManager().addRxEvent(disposableTvAreaClick);
        getViewModel().getRxEventManager().addRxEvent(disposablebtnAdd);

        // Attaches the observer for the addAddress result, separate from the click wiring above.
        setupInsuranceInputLiveData();
    }

    private void setupInsuranceInputLiveData() {
        getViewModel().getAddAddressLiveData().observe(this, booleanLiveDataWrapper -> {
            if (booleanLiveDataWrapper == null) {
                return;
            }

            // On success the activity finishes first, then posts 6001 so the address list reloads,
            // then shows the toast.
            if (booleanLiveDataWrapper.isSuccess()) {
                finish();
                EventBusUtil.post(new Event<>(6001));
                ToastUtils.showShort("添加地址成功");
            } else ToastUtils.showShort(booleanLiveDataWrapper.getError().getErrorMessage());
        });
    }

    @Override
    public void initNoNetworkEvent() {
        // This form registers no LoadSir view, so the lost network is told by a toast only and
        // the form keeps its input.
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            if (s == null) return;
            ToastUtils.showShort(s);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, showOrDismissWaitingHolder -> {
            if (showOrDismissWaitingHolder == null) return;
            if (showOrDismissWaitingHolder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // The base setup runs first, then this screen's bar uses fitsSystemWindows and dark
        // status-bar text.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // This screen only posts events and receives none, so it does not register with EventBus.
        return false;
    }

    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void start() {

    }
}
