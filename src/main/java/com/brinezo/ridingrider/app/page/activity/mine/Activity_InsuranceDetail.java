/*
 * Shows one insurance record, passed in through the launching intent, as read-only text on a
 * scrolling page. initEvents does all the work: it wires the toolbar back button to finish, fills
 * each label from the record, and shows or hides two sections by the record's type. The base
 * activity supplies the view model, the load-state service registered on the scroll view, and the
 * waiting-view helpers. The no-network and waiting observers here drive those helpers from the
 * view model's LiveData.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_InsuranceDetail;
import com.brinezo.ridingrider.app.repository.bean.InsuranceInfo;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

public class Activity_InsuranceDetail extends BaseActivity<ViewModel_InsuranceDetail> {
    @BindView(R.id.tvSeven)
    TextView tvSeven;
    @BindView(R.id.tvOwnerName)
    TextView tvOwnerName;
    @BindView(R.id.tvCertificatesType)
    TextView tvCertificatesType;
    @BindView(R.id.tvCertificatesNumber)
    TextView tvCertificatesNumber;
    @BindView(R.id.tvTelephone)
    TextView tvTelephone;
    @BindView(R.id.tvLicenseNumber)
    TextView tvLicenseNumber;
    @BindView(R.id.tvFrameNumber)
    TextView tvFrameNumber;
    @BindView(R.id.tvCarPrice)
    TextView tvCarPrice;
    @BindView(R.id.tvSaleDate)
    TextView tvSaleDate;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.tvEntryDate)
    TextView tvEntryDate;
    @BindView(R.id.tvInsuranceNum)
    TextView tvInsuranceNum;

    @Override
    public ViewModel_InsuranceDetail initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_InsuranceDetail.class);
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
    public void initEvents() {
        // Requires the intent to carry an InsuranceInfo under the key "info", because every line
        // below reads from it.
        info=getIntent().getParcelableExtra("info");
        // The subscription is handed to the view model's event manager rather than kept here, and
        // each click passes through RxUtil.operateDelay before the activity finishes.
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay()).subscribe(o -> finish());
        getViewModel().getRxEventManager().addRxEvent(disposable);
        // The format string receives the user's phone as its first argument and the fixed hotline
        // number as its second.
        tvSeven.setText(String.format(getString(R.string.insuranceText1),UserInfoUtil.getPhone(),"400-000-0000"));
        tvOwnerName.setText(getText(info.getInsuranceUsername()));
        tvCertificatesType.setText(getText(info.getCertificatesType()));
        tvCertificatesNumber.setText(getText(info.getCertificatesNumber()));
        tvTelephone.setText(getText(info.getPhone()));
        tvLicenseNumber.setText(getText(info.getCarNumber()));
        tvFrameNumber.setText(getText(info.getFrameNumber()));
        tvCarPrice.setText(info.getFree1());
        tvSaleDate.setText(getText(info.getCreationTime()));
        tvInsuranceNum.setText("保单号:"+info.getFree2());
        tvEntryDate.setText("全国统一客服热线: 400-000-0000\n日期: "+getText(info.getEntryDate()));
        // Putting the literal first keeps a null type from throwing. Type "1" hides both sections,
        // and any other value, null included, shows them.
        if("1".equals(info.getInsuranceType())){
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
        }else{
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns null into an empty string so the labels show blank instead of receiving null; for
     * example getText(null) gives "" and getText("A1") gives "A1".
     */
    private String getText(String s){
        if(s==null){
            return "";
        }else{
            return s;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public View getRegisterLoadSir() {
        return scrollView;
    }

    @Override
    public void onNetReload(View v) {
        start();
    }

    @Override
    public void start() {
        loadService.showCallback(SuccessCallback.class);
    }

    @Override
    public void initNoNetworkEvent() {
        // The no-network state is shown on every emission, even a null one; only a non-null
        // message is also toasted.
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            loadService.showCallback(NoNetWorkCallback.class);
            if (s == null) {
                return;
            }
            ToastUtils.showShort(s);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // A null holder is ignored; otherwise isShow decides between showing the loading text and
        // hiding the waiting view.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, (WaitingHolder holder) -> {
            if (holder == null) {
                return;
            }
            if (holder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    private void setupInsuranceDetailData(InsuranceInfo info){

    }

    @Override
    public int getLayout() {
        return R.layout.activity_insurancedetail;
    }
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;

    private InsuranceInfo info;
}
