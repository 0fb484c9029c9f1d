/*
 * Shows the signed-in user's profit page: portrait, account phone and total profit, plus links to
 * cash-out, profit records and cash-out records. start loads the portrait, puts the container into
 * its loading state and asks the view model for the profit total. The observer registered in
 * initEvents turns the answer into either the amount text or the error state, and a reload runs
 * start again. Click subscriptions go to the view model's event manager. Separate observers turn
 * no-network messages into toasts and waiting flags into a waiting view.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_ProfitRecordList;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//我的收益
public class Activity_MyProfit extends BaseActivity<ViewModel_ProfitRecordList> {

    private String TAG = getClass().getSimpleName();
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.ivPortrait)
    RadiusImageView ivPortrait;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvID)
    TextView tvID;
    @BindView(R.id.btnCashOut)
    Button btnCashOut;
    @BindView(R.id.ll_profitRecords)
    LinearLayout llProfitRecords;
    @BindView(R.id.ll_cashOutRecords)
    LinearLayout llCashOutRecords;
    @BindView(R.id.ll_Container)
    LinearLayout llContainer;

    @Override
    public View getRegisterLoadSir() {
        // llContainer is the view whose area loadService switches between the loading, error and
        // content states.
        return llContainer;
    }

    @Override
    public void onNetReload(View v) {
        // A reload repeats the whole of start, including the portrait load, not only the profit
        // request.
        start();
    }

    @Override
    public void start() {

        //负责人头像
        GlideEngine.createGlideEngine().loadImage(this, BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto(), ivPortrait);

        // The loading state is shown before the request, so the observer's Success or Error
        // callback replaces it later.
        loadService.showCallback(LoadingCallback.class);
        // The stored user id must be a decimal integer string; if it is not, Integer.parseInt
        // throws NumberFormatException and no request is made.
        getViewModel().getProfitNum(Integer.parseInt(UserInfoUtil.getId()));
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
    public int getLayout() {
        return R.layout.activity_myprofit;
    }

    @Override
    public ViewModel_ProfitRecordList initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_ProfitRecordList.class);
    }

    @Override
    public void initEvents() {
        // The account line is filled once here from the stored phone, not from the profit
        // response.
        tvID.setText("账号: " + UserInfoUtil.getPhone());
        // Every click stream passes through RxUtil.operateDelay before its handler runs, and each
        // Disposable is kept so it can be handed to the view model below.
        Disposable d_back = RxView.clicks(layoutToolbar.getBackView()).compose(RxUtil.operateDelay()).subscribe(o -> {
            finish();
        });

        Disposable d_example = RxView.clicks(ivPortrait).compose(RxUtil.operateDelay()).subscribe(o -> {// 外部图片预览
            List<LocalMedia> selectList = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            // This is the same address the portrait is loaded from: SERVER_URL + "annex/" + the
            // photo name, so photo "p.png" previews SERVER_URL followed by "annex/p.png".
            localMedia.setPath(BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto());// 预览地址
            selectList.add(localMedia);
            // The preview opens at index 0 of a one-item list, with downloading from the preview
            // turned off.
            PictureSelector.create(this)
                    .themeStyle(R.style.picturePreviewStyle)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, selectList);
        });
        //提现
        Disposable d_cashOut = RxView.clicks(btnCashOut).compose(RxUtil.operateDelay()).subscribe(o -> {
            ActivityUtils.startActivity(Activity_CashOut.class);
        });
        //收益记录
        Disposable d_profitRecords = RxView.clicks(llProfitRecords).compose(RxUtil.operateDelay()).subscribe(o -> {
            ActivityUtils.startActivity(Activity_ProfitRecordList.class);
        });
        //提现记录
        Disposable d_cashOutRecords = RxView.clicks(llCashOutRecords).compose(RxUtil.operateDelay()).subscribe(o -> {
            ActivityUtils.startActivity(Activity_CashOutRecordList.class);
        });

        // Each subscription is handed to the view model's RxEventManager, and the profit observer
        // is attached only after all five are registered.
        getViewModel().getRxEventManager().addRxEvent(d_back);
        getViewModel().getRxEventManager().addRxEvent(d_example);
        getViewModel().getRxEventManager().addRxEvent(d_cashOut);
        getViewModel().getRxEventManager().addRxEvent(d_profitRecords);
        getViewModel().getRxEventManager().addRxEvent(d_cashOutRecords);
        setupProfitNumInfoLiveData();
    }

    /**
     * 收益
     */
    private void setupProfitNumInfoLiveData() {
        // Observing with this activity as the lifecycle owner means results are delivered only
        // while the activity is active.
        getViewModel().getProfitNumInfoLiveData().observe(this, Result -> {
            if (Result == null) {
                return;
            }
            if (Result.isSuccess()) {
                // The content state is shown before the data check, so a success with null data
                // reveals the screen but leaves tvMoney at its previous text.
                loadService.showCallback(SuccessCallback.class);
                if (Result.getData() == null)
                    return;
                // sumProfit is shown through String.valueOf, with no formatting or currency sign.
                tvMoney.setText(String.valueOf(Result.getData().getSumProfit()));
            } else {
                // Any failed result switches to the error state; onNetReload is the way loading
                // starts again from there.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    @Override
    public void initNoNetworkEvent() {
        // A non-null message from the no-network stream is shown as a short toast, and a null one
        // is ignored.
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            if (s == null) {
                return;
            }
            ToastUtils.showShort(s);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, holder -> {
            if (holder == null) {
                return;
            }
            // The waiting view uses the common loading string and is hidden when the holder's show
            // flag is false.
            if (holder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

}
