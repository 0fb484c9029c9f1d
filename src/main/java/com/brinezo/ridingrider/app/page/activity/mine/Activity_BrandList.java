/*
 * Lets the user pick a brand from a list loaded from the server and returns the choice to the
 * screen that opened it. start and onNetReload both show the loading state and ask
 * ViewModel_BrandList for the list. The observer set up in initEvents then switches the LoadSir
 * view to success, empty or error. On a non-empty list it builds the adapter, and a confirmed item
 * click returns the brand name and id as extras with result code 2003 before finishing. Click
 * subscriptions are handed to the view model's RxEvent manager rather than kept in the activity.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_BrandList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_BrandList;
import com.brinezo.ridingrider.app.repository.bean.BrandInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogTips;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class Activity_BrandList extends BaseActivity<ViewModel_BrandList> {
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced on every successful list emission, because setupBrandListData creates a fresh
     * adapter each time it runs.
     */
    private Adapter_BrandList adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_recyclerview;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvents() {
        layoutToolbar.getTitleView().setText(getString(R.string.brandSelect));
        // Back clicks pass through RxUtil.operateDelay before finishing, and the Disposable goes
        // to the view model's RxEvent manager instead of a field here.
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView()).compose(RxUtil.operateDelay()).subscribe(o -> {
            finish();
        });
        getViewModel().getRxEventManager().addRxEvent(disposable);
        setupBrandListLiveData();
    }

    @Override
    public View getRegisterLoadSir() {
        return recyclerView;
    }

    @Override
    public void onNetReload(View v) {
        // Retry does the same as start: it shows the loading state first, and the list observer
        // later replaces it.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getBrandList();
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getBrandList();
    }

    private void setupBrandListLiveData() {
        getViewModel().getBrandListLiveData().observe(this, brandListWrapper -> {
            // A null wrapper is ignored and leaves whatever state is showing, for example loading,
            // on screen.
            if (brandListWrapper == null) return;
            if (brandListWrapper.isSuccess()) {
                List<BrandInfo> data = brandListWrapper.getData();
                // A successful but null or zero-length list shows the empty state, not the error
                // state: a reply with 0 brands leads to EmptyCallback.
                if (data != null && data.size() > 0) {
                    loadService.showCallback(SuccessCallback.class);
                    setupBrandListData(data);
                } else
                    loadService.showCallback(EmptyCallback.class);
            } else
                loadService.showCallback(ErrorCallback.class);
        });
    }

    /**
     * Sets the layout manager and adapter, then subscribes to item clicks; each call adds one more
     * subscription to the manager.
     */
    private void setupBrandListData(List<BrandInfo> data) {
        adapter = new Adapter_BrandList(R.layout.item_brandselect, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        Disposable disposable = adapter.getRxOnItemClickListener().compose(RxUtil.operateDelay()).subscribe(wrapper -> {
            // Only clicks whose which() is 0 open the confirmation dialog; other values are
            // ignored. wrapper.data() is cast to BrandInfo, so the adapter has to emit BrandInfo
            // items.
            if (wrapper.which() == 0) {
                new DialogTips.Builder(this, "您选择的品牌是" + ((BrandInfo) wrapper.data()).getBrandChineseName(), "品牌一旦选择将无法更改", getString(R.string.cancel), getString(R.string.confirm), 7)
                        .setListener(new DialogTips.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, int which) {
                                dialog.dismiss();
                                // The caller reads the chosen brand from the extras "text" (the
                                // Chinese name) and "id".
                                Intent intent = new Intent();
                                intent.putExtra("text", ((BrandInfo) wrapper.data()).getBrandChineseName());
                                intent.putExtra("id", ((BrandInfo) wrapper.data()).getId());
                                // result code expected by the caller for a chosen brand
                                setResult(2003, intent);
                                finish();
                            }
                        }).show();
            }
        });
        getViewModel().getRxEventManager().addRxEvent(disposable);
    }

    @Override
    public void initNoNetworkEvent() {
        // The no-network state is shown on every emission, and a toast is added only when an error
        // message is present.
        getViewModel().getNoNetworkLiveData().observe(this, error -> {
            loadService.showCallback(NoNetWorkCallback.class);
            if (error == null)
                return;
            ToastUtils.showShort(error);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, showOrDismissWaitingHolder -> {
            if (showOrDismissWaitingHolder == null)
                return;
            // Null holders are skipped; otherwise the holder's isShow flag decides between showing
            // and hiding the waiting view.
            if (showOrDismissWaitingHolder.isShow())
                showWaitingView(getString(R.string.common_loading));
            else
                hideWaitingView();
        });
    }

    @Override
    public ViewModel_BrandList initViewModel() {
        // ViewModelProviders.of(this) is scoped to this activity, so repeated calls return the
        // same ViewModel_BrandList instance for as long as the activity's scope lasts.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_BrandList.class);
    }
}
