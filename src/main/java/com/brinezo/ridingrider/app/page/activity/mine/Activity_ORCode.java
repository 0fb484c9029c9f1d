/*
 * Shows the user's personal code as text and as a QR image with the app logo, and lets the user
 * share it. start puts llRoot into its loading state and makes two separate requests, one for the
 * code detail and one for share info. initEvents attaches one observer to each result. Only the
 * code result moves the screen from loading to content or error. The share result only reveals the
 * top share button and stores shareInfo, which both share buttons pass on.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.king.zxing.util.CodeUtils;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_OrCode;
import com.brinezo.ridingrider.app.repository.bean.ShareInfo;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.utils.ShareUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

public class Activity_ORCode extends BaseActivity<ViewModel_OrCode> {
    @BindView(R.id.tvMyRecCode)
    TextView tvMyRecCode;
    @BindView(R.id.ivORCode)
    ImageView ivORCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.ibtShare)
    ImageButton ibtShare;
    @BindView(R.id.btnShare)
    Button btnShare;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;

    //分享信息
    private ShareInfo shareInfo;

    @Override
    public View getRegisterLoadSir() {
        // llRoot is the area that loadService switches between the loading, error and content
        // states.
        return llRoot;
    }

    @Override
    public void onNetReload(View v) {
        // A reload repeats both requests, not only the one that failed.
        start();
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getORCodeDetailData(UserInfoUtil.getId());//我的重聚码
        // The share request uses the fixed argument "4" and is issued right after the code
        // request, without waiting for that request's result.
        getViewModel().getShareInfoData("4");//分享消息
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
        return R.layout.activity_orcode;
    }

    @Override
    public ViewModel_OrCode initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_OrCode.class);
    }

    @Override
    public void initEvents() {
        Disposable d_back = RxView.clicks(ivBack).compose(RxUtil.operateDelay()).subscribe(o -> {
            finish();
        });
        Disposable d_share = RxView.clicks(ibtShare).compose(RxUtil.operateDelay()).subscribe(o -> {
            // shareInfo stays null until a successful share result with data arrives, so a click
            // before then passes null to ShareUtil.showShareDialog.
            ShareUtil.showShareDialog(this, shareInfo);
        });
        Disposable d_share2 = RxView.clicks(btnShare).compose(RxUtil.operateDelay()).subscribe(o -> {
            // btnShare opens the same dialog with the same shareInfo as ibtShare.
            ShareUtil.showShareDialog(this, shareInfo);
        });

        getViewModel().getRxEventManager().addRxEvent(d_back);
        getViewModel().getRxEventManager().addRxEvent(d_share);
        getViewModel().getRxEventManager().addRxEvent(d_share2);
        setupORCodeLiveData();
        setupShareDataLiveData();
    }

    /**
     * 我的重聚码
     */
    private void setupORCodeLiveData() {
        getViewModel().getORCodeLiveData().observe(this, Result -> {
            if (Result == null) {
                return;
            }
            if (Result.isSuccess()) {
                // Success is acted on before the data null check, so a null payload shows the
                // content state but leaves the code text and the image unchanged.
                loadService.showCallback(SuccessCallback.class);
                if (Result.getData() == null)
                    return;
                tvMyRecCode.setText(Result.getData().getUserCode());
                // The QR payload is the returned url with the code added as a query parameter: url
                // "U" and code "C7" encode "U?userCode=C7". The image is 600 pixels on a side,
                // with ic_logo decoded from resources placed inside it.
                Bitmap bitmap1 = CodeUtils.createQRCode(Result.getData().getUrl() + "?userCode=" + Result.getData().getUserCode(), 600, BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo));//二维码图片
                ivORCode.setImageBitmap(bitmap1);
            } else {
                // A failed code request is the only path to the error state on this screen.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    /**
     * 分享数据
     */
    private void setupShareDataLiveData() {
        getViewModel().getShareInfoLiveData().observe(this, Result -> {
            if (Result == null) {
                return;
            }
            if (Result.isSuccess()) {
                // The top share button becomes visible on any successful result, even one whose
                // data is null.
                ibtShare.setVisibility(View.VISIBLE);
                if (Result.getData() == null)
                    return;
                shareInfo = Result.getData();
            } else {
                // A failed share request only shows its error message as a toast; the load state
                // is not touched and shareInfo keeps its earlier value.
                ToastUtils.showShort(Result.getError().getErrorMessage());
            }
        });
    }

    @Override
    public void initNoNetworkEvent() {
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
