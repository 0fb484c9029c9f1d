/*
 * Lets the user buy points for one vehicle. The screen shows the vehicle from the intent extras
 * and turns a fixed button or a typed amount into a confirmation dialog; confirming asks the view
 * model to create a recharge order. When the order arrives, the payment request goes to the
 * channel picked in the dialog. For channels 1 and 2 the order id is kept so that onResume can ask
 * for the payment status once the user returns from the payment app. A successful status reply or
 * a "success" result in onActivityResult posts event 1005, reloads the remaining points and shows
 * a success dialog.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Recharge;
import com.brinezo.ridingrider.app.repository.bean.AppPayRequestInfo;
import com.brinezo.ridingrider.app.repository.bean.PayOrderInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogTips;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.EventBusUtil;
import com.brinezo.ridingrider.utils.LogUtil;
import com.brinezo.ridingrider.utils.PayUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Activity_Recharge extends BaseActivity<ViewModel_Recharge> {
    private String TAG = "Activity_Recharge";
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.ivCarPortrait)
    RadiusImageView ivCarPortrait;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.tvCarID)
    TextView tvCarID;
    @BindView(R.id.btnBuy20)
    Button btnBuy20;
    @BindView(R.id.btnBuy50)
    Button btnBuy50;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.btnBuyCustom)
    Button btnBuyCustom;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    /**
     * Vehicle id read from the intent; it is sent with every recharge and remaining-points request
     * and shown as the car ID.
     */
    private String cycFacilityId;

    private String nickName;
    private String carPicPath;
    /**
     * Payment way from the last confirmed dialog; the recharge observer uses it to pick the
     * channel (1 payWX, 2 payAliPayMiniPro, 3 payCloudQuickPay), and onResume only polls for 1 and
     * 2.
     */
    private int payWay;
    /**
     * Order id of a pending payment made with way 1 or 2. While it is non-empty, onResume queries
     * its status; it is emptied once a status reply succeeds.
     */
    private String merOrderId;

    @Override
    public ViewModel_Recharge initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_Recharge.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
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
    public void initNoNetworkEvent() {
        // The no-network page is shown even when the message is null; only the toast is skipped.
        getViewModel().getNoNetworkLiveData().observe(this, message -> {
            loadService.showCallback(NoNetWorkCallback.class);
            if (message == null) return;
            ToastUtils.showShort(message);
        });
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, holder -> {
            if (holder == null) return;
            if (holder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void initEvents() {
        cycFacilityId = getIntent().getStringExtra("cycFacilityId");
        nickName = getIntent().getStringExtra("nickName");
        carPicPath = getIntent().getStringExtra("carPicPath");
        // Defaults to 0 when the caller passes no count, so the label then shows "0".
        int leftCount = getIntent().getIntExtra("leftCount", 0);

        layoutToolbar.getTitleView().setText(getString(R.string.pointBuy));

        tvPoint.setText(String.valueOf(leftCount));

        // The portrait comes from the server's annex path joined with the picture path, the same
        // URL the preview below opens.
        GlideEngine.createGlideEngine().loadImage(this, BuildConfig.SERVER_URL + "annex/" + carPicPath, ivCarPortrait);

        tvCarID.setText(cycFacilityId);


        // Each click subscription is handed to the view model's RxEventManager at the end of this
        // method; the local variables exist only for that.
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    finish();
                });

        Disposable disposable1 = RxView.clicks(btnBuy20)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    showPayDialog(20);
                });

        Disposable disposable2 = RxView.clicks(btnBuy50)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    showPayDialog(50);
                });

        Disposable disposable3 = RxView.clicks(btnBuyCustom)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // The regex accepts only one to nine digits, so parseInt cannot overflow (at
                    // most 999999999), and the second test rejects zero. For example, "0" and an
                    // empty field show the toast, "12a" fails the regex, and "007" leads to a
                    // payment of 7.
                    if (!etMoney.getText().toString().matches("[0-9]{1,9}")
                            || Integer.parseInt(etMoney.getText().toString()) <= 0) {
                        ToastUtils.showShort("请填写充值点数");
                        return;
                    }
                    showPayDialog(Integer.parseInt(etMoney.getText().toString()));

                });

        Disposable disposable4 = RxView.clicks(ivCarPortrait)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // Builds a one-item media list so PictureSelector can open a full-screen
                    // preview of the remote portrait at index 0.
                    List<LocalMedia> localMedia = new ArrayList<>();
                    LocalMedia szLM_1 = new LocalMedia();
                    szLM_1.setPath(BuildConfig.SERVER_URL + "annex/" + carPicPath);
                    localMedia.add(szLM_1);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picturePreviewStyle)
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, localMedia);

                });

        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);
        getViewModel().getRxEventManager().addRxEvent(disposable2);
        getViewModel().getRxEventManager().addRxEvent(disposable3);
        getViewModel().getRxEventManager().addRxEvent(disposable4);

        // Attaches the observers for recharge orders, remaining points and payment status; each is
        // bound to this activity's lifecycle.
        setupRechargeLiveData();
        setupRemainPointLiveData();
        setupPayStatusLiveData();


    }

    /**
     * The same integer is shown in the dialog text and passed twice to recharge; nothing is sent
     * until the user confirms.
     */
    private void showPayDialog(int money) {
        new DialogTips.Builder(this, "支付金额为" + money + "元"
                , ""
                , getString(R.string.cancel), getString(R.string.pay), 3)
                .setListener(new DialogTips.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, int way) {
                        dialog.dismiss();
                        // way is the channel the dialog returns; it is sent to the server as a
                        // string and kept in payWay so the recharge observer can route the order.
                        getViewModel().recharge(cycFacilityId, money, money, 1.0, "" + way);
                        payWay = way;
                    }
                }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e(TAG,"onResume");
        // Runs on every resume, including the first, but only queries when an order from way 1 or
        // 2 is waiting; way 3 reports back through onActivityResult instead.
        if ((!StringUtils.isEmpty(merOrderId))
                && (payWay == 1 || payWay == 2)) {
            getViewModel().getPayStatus(merOrderId);
        }
    }

    private void setupPayStatusLiveData() {
        getViewModel().getPayStatusLiveData().observe(this, wrapper -> {
            if (wrapper == null) return;
            if (wrapper.isSuccess()) {
                String message = wrapper.getMessage();
                LogUtil.e(TAG, "message == " + message);
                // Only a 200 code with the exact success message counts as paid. Any other
                // successful reply still clears the pending order below, so onResume stops asking.
                if (wrapper.getCode() == 200 && "支付成功".equals(wrapper.getMessage())) {
                    EventBusUtil.post(new Event<>(1005));
                    getViewModel().getRemainPoint(cycFacilityId);
                    showPaySuccessDialog();
                }

                // Clearing the id here stops repeat status queries on later resumes; a failed
                // reply leaves it set, so the next resume asks again.
                merOrderId = "";
            }
        });
    }


    private void showPaySuccessDialog() {

        new DialogTips.Builder(this, "充值成功", "", "",
                getString(R.string.confirm), 11)
                .setListener(new DialogTips.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, int position) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void setupRemainPointLiveData() {
        getViewModel().getRemainPointLiveData().observe(this, wrapper -> {
            if (wrapper == null) return;
            if (wrapper.isSuccess()) {
                // A null point count is reported as an abnormal order instead of being shown.
                Integer point = wrapper.getData();
                if (point == null) {
                    ToastUtils.showShort(getString(R.string.orderAbnormal));
                    return;
                }

                tvPoint.setText(String.valueOf(point));
            } else {
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }

        });
    }

    private void setupRechargeLiveData() {
        getViewModel().getRechargeLiveData().observe(this, wrapper -> {
            if (wrapper == null) return;
            if (wrapper.isSuccess()) {
                PayOrderInfo payOrderInfo = wrapper.getData();
                if (payOrderInfo == null) {
                    ToastUtils.showShort(getString(R.string.orderAbnormal));
                    return;
                }
                AppPayRequestInfo appPayRequestInfo = payOrderInfo.getAppPayRequest();
                if (appPayRequestInfo == null) {
                    ToastUtils.showShort(getString(R.string.orderAbnormal));
                    return;
                }
                // The app scheme is set on the request before the view model's Gson serialises it,
                // for every channel.
                appPayRequestInfo.setAppScheme("qmfpppay");
                if (payWay == 1) {
                    // Only ways 1 and 2 record the order id, since only they are polled from
                    // onResume.
                    merOrderId = payOrderInfo.getMerOrderId();
                    PayUtil.payWX(this, getViewModel().getGson().toJson(appPayRequestInfo));
                } else if (payWay == 2) {
                    merOrderId = payOrderInfo.getMerOrderId();
                    merOrderId = payOrderInfo.getMerOrderId();
                    PayUtil.payAliPayMiniPro(Activity_Recharge.this, getViewModel().getGson().toJson(appPayRequestInfo));
                } else if (payWay == 3) {
                    PayUtil.payCloudQuickPay(Activity_Recharge.this, getViewModel().getGson().toJson(appPayRequestInfo));
                }

            } else {
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }


        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are ignored, and so is any pay_result other than success, fail
        // or cancel.
        if (data != null) {
            /*
             * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
             */
            String str = data.getExtras().getString("pay_result");
            if (str.equalsIgnoreCase("success")) {

                // Same steps as the success branch of the payment-status observer: post event
                // 1005, refresh the remaining points, then show the dialog.
                EventBusUtil.post(new Event<>(1005));
                getViewModel().getRemainPoint(cycFacilityId);
                showPaySuccessDialog();

            } else if (str.equalsIgnoreCase("fail")) {

                ToastUtils.showShort("支付失败");

            } else if (str.equalsIgnoreCase("cancel")) {

                ToastUtils.showShort("支付取消");

            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public View getRegisterLoadSir() {
        // The LoadSir status pages, such as the no-network page, are shown in place of this root
        // layout.
        return llRoot;
    }
}
