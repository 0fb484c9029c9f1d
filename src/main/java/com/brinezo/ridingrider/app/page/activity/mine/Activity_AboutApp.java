/*
 * Shows the about screen. It asks ViewModel_MainPage for the current release when started, shows
 * whether the installed version matches it, and offers a download when it does not. start() sends
 * the request. The observer attached at the end of initEvents stores the reported version in
 * appVersion and builds the file address in appUrl, and the update-row click handler reads both
 * fields. The two agreement buttons open Activity_WebView with different "type" extras. Every
 * click stream passes through RxUtil.operateDelay and is registered with the view model's event
 * manager.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.download.Updater;
import com.brinezo.ridingrider.app.others.download.UpdaterConfig;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_MainPage;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogTips;
import com.brinezo.ridingrider.utils.IntentUtil;

import io.reactivex.disposables.Disposable;

public class Activity_AboutApp extends BaseActivity<ViewModel_MainPage> {

    private String TAG = getClass().getSimpleName();
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.ivQRCode)
    ImageView ivQRCode;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.btnUserAgreement)
    Button btnUserAgreement;
    @BindView(R.id.btnPrivacyAgreement)
    Button btnPrivacyAgreement;
    @BindView(R.id.tvNewVersion)
    TextView tvNewVersion;
    /**
     * Empty until a version response arrives. While it is empty it never equals the installed
     * version name, so clicking update goes on to the download dialog.
     */
    private String appVersion = "";

    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    @Override
    public ViewModel_MainPage initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_MainPage.class);
    }

    @Override
    public void initNoNetworkEvent() {
        // Network failures reported by the view model hide the loading view and show the message
        // as a toast.
        getViewModel().getNoNetworkLiveData().observe(this, s -> {
            if (s == null)
                return;
            hideWaitingView();
            ToastUtils.showShort(s);
        });
    }

    @Override
    protected void initImmersionBar() {
        //init the status bar
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initEvents() {
        //返回键
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView()).compose(RxUtil.operateDelay()).subscribe(hi -> {
            finish();
        });
        Disposable disposable1 = RxView.clicks(btnUserAgreement).compose(RxUtil.operateDelay()).subscribe(hi -> {
            IntentUtil.startActivityWithOperation(this, Activity_WebView.class, new IntentUtil.IntentOperation() {
                @Override
                public void operate(Intent intent) {
                    // The user-agreement button sends "3" as the type extra, and the privacy
                    // button below sends "1".
                    intent.putExtra("type","3");
                }
            });
        });
        Disposable disposable2 = RxView.clicks(btnPrivacyAgreement).compose(RxUtil.operateDelay()).subscribe(hi -> {
            IntentUtil.startActivityWithOperation(this, Activity_WebView.class, new IntentUtil.IntentOperation() {
                @Override
                public void operate(Intent intent) {
                    intent.putExtra("type","1");
                }
            });
        });
        //查看更新
        Disposable disposable3 = RxView.clicks(llUpdate).compose(RxUtil.operateDelay()).subscribe(broadcast -> {
            // Compares against the version fetched in setupAppVersionLiveData. A match stops here
            // with the latest-version toast.
            if (appVersion.equals(AppUtils.getAppVersionName())) {
                ToastUtils.showShort(getString(R.string.nowTheLatestVersion));
                return;
            }
            // Connectivity is checked before the dialog and again on confirm, because the network
            // can drop while the dialog is open.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("当前网络不畅,请检查您的网络设置");
                return;
            }
            new DialogTips.Builder(this, getString(R.string.updateDes),
                    "", getString(R.string.cancel), getString(R.string.download), 9).setListener(new DialogTips.OnListener() {
                @Override
                public void onConfirm(BaseDialog dialog, int type) {
                    // The dialog is dismissed first, so every outcome below leaves it closed.
                    dialog.dismiss();
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.showShort("当前网络不畅,请检查您的网络设置");
                        return;
                    }

                    // appUrl stays null until a successful version response arrives. Confirming
                    // before then shows the download-error toast instead of starting a download.
                    if (StringUtils.isEmpty(appUrl)) {
                        ToastUtils.showShort(getString(R.string.downLoadError));
                        return;
                    }
                    ToastUtils.showShort(getString(R.string.update_status_start));
                    // Builds the download request from the app name, an update description and
                    // appUrl, with media scanning enabled.
                    final UpdaterConfig config = new UpdaterConfig
                            .Builder(Activity_AboutApp.this)
                            .setTitle(getResources().getString(R.string.app_name))
                            .setDescription(getString(R.string.versionUpdate))
                            .setFileUrl(appUrl)
                            .setCanMediaScanner(true)
                            .setAllowedNetworkTypes(3)
                            .build();

                    // Starts the download with logging turned on. Nothing in this activity tracks
                    // its progress afterwards.
                    Updater.get().showLog(true).download(config);
                }

            }).show();
        });

        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);
        getViewModel().getRxEventManager().addRxEvent(disposable2);
        getViewModel().getRxEventManager().addRxEvent(disposable3);
        // Attaching the observer here lets it receive the response to the request that start()
        // sends.
        setupAppVersionLiveData();
    }

    @Override
    public void start() {
        getViewModel().getAppVersion(1);
    }

    private void setupAppVersionLiveData() {
        getViewModel().getAppVersionLiveData().observe(this, hi -> {
            if (null == hi)
                return;
            if (hi.isSuccess()) {
                // A successful result without data leaves appVersion and appUrl unchanged.
                if (null == hi.getData())
                    return;
                appVersion = hi.getData().getAppVersion();
                // The address is the server base, then "annex/app/", then the file name. For
                // example, a file named app.apk gives SERVER_URL + "annex/app/app.apk".
                appUrl = BuildConfig.SERVER_URL + "annex/app/" + hi.getData().getFileName();
                // Equal names show the latest-version label. Any difference, older or newer, shows
                // the new-version label.
                if (AppUtils.getAppVersionName().equals(appVersion)) {
                    tvNewVersion.setText(getString(R.string.nowTheLatestVersion));
                } else {
                    tvNewVersion.setText(getString(R.string.fondNewVersion));
                }
            } else {
                // A failed request only shows its error, and appVersion and appUrl keep their
                // previous values.
                ToastUtils.showShort(hi.getError().getErrorMessage());
            }
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, hi -> {
            if (null == hi)
                return;
            if (hi.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    /**
     * Download address built from the version response and read by the confirm handler.
     */
    String appUrl;

    @Override
    public int getLayout() {
        return R.layout.activity_aboutapp;
    }

    @Override
    public void onNetReload(View v) {

    }
}
