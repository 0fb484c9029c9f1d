/*
 * Runs the withdrawal screen: it shows the rider's avatar, the accumulated and withdrawable
 * earnings, a withdrawal note and the chosen bank card, and sends a withdrawal request for the
 * entered amount. initEvents wires the click streams and subscribes four LiveData observers, while
 * start asks the view model for the card list, the earnings and the note. Each answer comes back
 * through its own observer and updates the views. The chosen card is kept in defaultCard, which is
 * set either from the loaded list or from the card picker's result, and the confirm click reads
 * it. After a successful withdrawal the earnings are fetched again and the amount field is
 * cleared.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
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
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_BankCardManager;
import com.brinezo.ridingrider.app.repository.bean.BankCardInfo;
import com.brinezo.ridingrider.app.repository.bean.TextDesInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Activity_CashOut extends BaseActivity<ViewModel_BankCardManager> {
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.ivPortrait)
    RadiusImageView ivPortrait;
    @BindView(R.id.tvCardNum)
    TextView tvCardNum;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rlCardChoose)
    RelativeLayout rlCardChoose;
    @BindView(R.id.viewBottomLine)
    View viewBottomLine;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.btnAll)
    Button btnAll;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvCanCashOutMoney)
    TextView tvCanCashOutMoney;
    @BindView(R.id.btConfirm)
    Button btConfirm;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.llAddCard)
    LinearLayout llAddCard;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.ll_canCash)
    LinearLayout llCanCash;
    /**
     * Card the withdrawal goes to. It stays null until the card list or the picker supplies one,
     * and the confirm click refuses to go on while it is null.
     */
    private BankCardInfo defaultCard;
    /**
     * Request code for the card picker; both llAddCard and rlCardChoose start the picker with it,
     * and onActivityResult matches on it.
     */
    public static final int CHOOSE_BANK_CARD = 2003;

    @Override
    public ViewModel_BankCardManager initViewModel() {
        // The factory from getViewModelFactory builds the view model, and ViewModelProviders
        // returns the same instance for this activity across configuration changes.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_BankCardManager.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Dark status bar text, with fitsSystemWindows so the content sits below the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
    }

    @Override
    public void initEvents() {
        // The avatar URL is the server base, then "annex/", then the stored photo name; the avatar
        // preview below builds the same URL.
        GlideEngine
                .createGlideEngine()
                .loadImage(this, BuildConfig.SERVER_URL + "annex/"+ UserInfoUtil.getPhoto(),ivPortrait);
        Disposable backDis = RxView.clicks(layoutToolbar.getBackView())//返回
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    finish();
                });

        // The add-card row and the card row open the same picker with the same request code, so
        // either path ends in onActivityResult.
        Disposable chooseDis = RxView.clicks(llAddCard)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    ActivityUtils.startActivityForResult(this, Activity_BankCardChoose.class, CHOOSE_BANK_CARD);
                });

        Disposable chooseDis2 = RxView.clicks(rlCardChoose)//选择
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    ActivityUtils.startActivityForResult(this, Activity_BankCardChoose.class, CHOOSE_BANK_CARD);
                });

        Disposable allCashDis = RxView.clicks(btnAll)//全部提现
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // If the withdrawable text is exactly "0", the amount field is left alone; any
                    // other text is copied into the field unchanged.
                    if("0".equals(tvCanCashOutMoney.getText().toString().trim())){
                        return;
                    }
                    etMoney.setText(tvCanCashOutMoney.getText());

                });

        Disposable cashOutDis = RxView.clicks(btConfirm)//提现
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // Blank input shows a toast and stops; otherwise the untrimmed field text is
                    // what gets sent.
                    if(StringUtils.isEmpty(etMoney.getText().toString().trim())){
                        ToastUtils.showShort(getString(R.string.pleaseInputCashNum));
                        return;
                    }

                    if(defaultCard == null){
                        ToastUtils.showShort("请选择提现到哪张银行卡");
                        return;
                    }
                    // Sends the user id, the typed amount as a string and the card id; the result
                    // arrives through setupCashOutLiveData.
                    getViewModel().cashOut(UserInfoUtil.getId()
                            ,etMoney.getText().toString(),String.valueOf(defaultCard.getId()));
                });

        Disposable photoDis = RxView.clicks(ivPortrait)//头像查看
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // The preview takes a list and an index, so the single avatar is wrapped in a
                    // one-item list and opened at index 0.
                    List<LocalMedia> mediaList = new ArrayList<>();
                    LocalMedia photo = new LocalMedia();
                    photo.setPath(BuildConfig.SERVER_URL + "annex/"+UserInfoUtil.getPhoto());
                    mediaList.add(photo);

                    PictureSelector.create(Activity_CashOut.this)
                            .themeStyle(R.style.picturePreviewStyle)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, mediaList);
                });

        // Each click subscription is handed to the view model's RxEventManager rather than held in
        // the activity.
        getViewModel().getRxEventManager().addRxEvent(backDis);
        getViewModel().getRxEventManager().addRxEvent(chooseDis);
        getViewModel().getRxEventManager().addRxEvent(chooseDis2);
        getViewModel().getRxEventManager().addRxEvent(allCashDis);
        getViewModel().getRxEventManager().addRxEvent(cashOutDis);
        getViewModel().getRxEventManager().addRxEvent(photoDis);

        // Each setup method subscribes one LiveData; the matching requests are sent in start.
        setupProfitNumInfoLiveData();
        setupBankCardListLiveData();
        setupCashOutLiveData();
        setupCashOutDesLiveData();
    }

    @Override
    public void start() {
        getViewModel().getBankCardsList();

        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer, while cashOut takes the same id as a string.
        getViewModel().getProfitNum(Integer.parseInt(UserInfoUtil.getId()));

        // The argument "1" is passed through as is; the remark in the answer ends up in tvDes.
        getViewModel().getCashOutTextDes("1");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_BANK_CARD) {//选中的银行卡
            if(data == null){
                return;
            }
            rlCardChoose.setVisibility(View.VISIBLE);
            llAddCard.setVisibility(View.GONE);

            BankCardInfo info = data.getParcelableExtra("info");
            defaultCard = info;
            tvCardNum.setText(info.getPayNo());
            tvName.setText(defaultCard.getPayName());
        }
    }

    private void setupProfitNumInfoLiveData() {
        // getSumProfit fills the total and getCashSum fills the withdrawable line. The
        // withdraw-all button copies the withdrawable text and compares it with "0".
        getViewModel().getProfitNumInfoLiveData().observe(this, wrapper -> {
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess()) {
                if (wrapper.getData() == null) {
                    return;
                }

                tvTotalMoney.setText(String.valueOf(wrapper.getData().getSumProfit()));//累积收益
                tvCanCashOutMoney.setText(String.valueOf(wrapper.getData().getCashSum()));//可提现金额
            } else {
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }
        });
    }

    private void setupBankCardListLiveData() {
        // A missing or empty list shows the add-card row and leaves defaultCard untouched; a
        // non-empty list shows the card row and picks a card.
        getViewModel().getBankCardsListLiveData().observe(this, (LiveDataWrapper<List<BankCardInfo>> wrapper) -> {
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess()) {
                if (wrapper.getData() == null || wrapper.getData().size() == 0) {
                    rlCardChoose.setVisibility(View.GONE);
                    llAddCard.setVisibility(View.VISIBLE);
                } else {
                    rlCardChoose.setVisibility(View.VISIBLE);
                    llAddCard.setVisibility(View.GONE);

                    setupBankCardData(wrapper.getData());
                }
            } else {
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }
        });
    }

    private void setupCashOutLiveData() {
        getViewModel().getCashOutLiveData().observe(this, wrapper -> {
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess()) {
                // On success the earnings are requested again so both totals reflect the
                // withdrawal, and the amount field is cleared.
                ToastUtils.showShort(getString(R.string.cashOutSuccess));

                getViewModel().getProfitNum(Integer.parseInt(UserInfoUtil.getId()));
                etMoney.setText("");
            } else {
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }
        });
    }

    private void setupCashOutDesLiveData() {
        getViewModel().getTextDesLiveData().observe(this, (LiveDataWrapper<TextDesInfo> wrapper) -> {
            if (wrapper == null) {
                return;
            }
            // A failed answer here shows nothing, while the other observers toast the error.
            if (wrapper.isSuccess()) {
                TextDesInfo info = wrapper.getData();
                if (info == null) {
                    return;
                }
                tvDes.setText(wrapper.getData().getRemark());
            }
        });
    }

    /**
     * Expects a non-empty list, which the list observer ensures; get(0) would throw on an empty
     * one. Each card with isDefault 1 overwrites the one before, so the last such card wins, and
     * with none the first card is used. Example: flags [0,1,1] pick index 2, and flags [0,0] pick
     * index 0.
     */
    private void setupBankCardData(List<BankCardInfo> data) {
        boolean hasDefault = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIsDefault() == 1) {//默认的银行卡
                tvName.setText(data.get(i).getPayName());
                tvCardNum.setText(data.get(i).getPayNo());

                defaultCard = data.get(i);
                hasDefault = true;
            }
        }
        if (!hasDefault) {
            tvName.setText(data.get(0).getPayName());
            tvCardNum.setText(data.get(0).getPayNo());

            defaultCard = data.get(0);
        }
    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, (String msg) -> {
            if (msg == null) {
                return;
            }
            ToastUtils.showShort(msg);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // WaitingHolder.isShow decides between showing the loading view with the common_loading
        // text and hiding it.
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

    @Override
    public int getLayout() {
        return R.layout.activity_cashout;
    }

    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    @Override
    public void onNetReload(View v) {

    }
}
