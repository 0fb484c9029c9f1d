/*
 * Shows the services that can be bought in a RecyclerView and opens the install point list for the
 * tapped one. start and onNetReload both switch loadService to its loading callback and ask the
 * view model for the list. The observer set up from initEvents then switches to success, empty or
 * error and builds the adapter. Click subscriptions are handed to the view model's event manager
 * rather than kept by the activity. The no-network and waiting-dialog states come from the view
 * model's other LiveData.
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
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_ServiceList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_ServicePurchase;
import com.brinezo.ridingrider.app.repository.bean.ServiceInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.IntentUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * desc   : 服务购买
 */
public class Activity_ServicePurchase extends BaseActivity<ViewModel_ServicePurchase> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayout() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public ViewModel_ServicePurchase initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_ServicePurchase.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar icons suit the light toolbar, and fitsSystemWindows keeps the content
        // out from under the status bar.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvents() {
        layoutToolbar.getTitleView().setText(getString(R.string.servicePurchase));

        // The click stream passes through RxUtil.operateDelay before finish runs. The disposable
        // is registered with the view model's event manager, not held here.
        Disposable backClick = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());

        getViewModel().getRxEventManager().addRxEvent(backClick);

        setupServiceListLiveData();
    }

    @Override
    public View getRegisterLoadSir() {
        // The recycler view is the view handed over for loadService's loading, empty, error and
        // no-network callbacks.
        return recyclerView;
    }

    @Override
    public void onNetReload(View v) {
        // This is the retry path and it makes the same request as start, so after an error or
        // no-network state the list area shows loading again until the observer reacts.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getServiceList();
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getServiceList();
    }

    private void setupServiceListLiveData() {
        // A null wrapper is ignored and leaves the current callback in place, for example still
        // loading.
        getViewModel().getServiceListLiveData().observe(this, dataWrapper -> {
            if (dataWrapper == null) {
                return;
            }
            if (dataWrapper.isSuccess()) {
                loadService.showSuccess();
                setupServiceListData(dataWrapper.getData());
            } else {
                loadService.showCallback(ErrorCallback.class);
                // On failure the error callback is shown and the error message is also toasted.
                ToastUtils.showShort(dataWrapper.getError().getErrorMessage());
            }
        });
    }

    private void setupServiceListData(List<ServiceInfo> dataList) {
        // showSuccess has already run at this point, so a null or empty list replaces it with the
        // empty callback and no adapter is set.
        if (dataList == null || dataList.size() == 0) {
            loadService.showCallback(EmptyCallback.class);
            return;
        }

        // A new adapter and layout manager are set on every successful result, so a reload
        // replaces the earlier list rather than adding to it.
        Adapter_ServiceList adapter = new Adapter_ServiceList(R.layout.item_service, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // A tap opens Activity_InstallPointList with the item's goodsId as "goodsId" and its
        // goodsAmount as "price". The cast of event.data() to ServiceInfo relies on the adapter
        // reporting items from the ServiceInfo list it was built with.
        Disposable itemClick = adapter.getRxOnItemClickListener()
                .compose(RxUtil.operateDelay())
                .subscribe(event -> IntentUtil.startActivityWithOperation(Activity_ServicePurchase.this, Activity_InstallPointList.class, new IntentUtil.IntentOperation() {
                    @Override
                    public void operate(Intent intent) {
                        intent.putExtra("goodsId", ((ServiceInfo) event.data()).getGoodsId());
                        intent.putExtra("price", ((ServiceInfo) event.data()).getGoodsAmount());
                    }
                }));
        getViewModel().getRxEventManager().addRxEvent(itemClick);
    }

    @Override
    public void initNoNetworkEvent() {
        // The no-network callback is shown even when the message is null; only the toast is
        // skipped.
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
        // A null holder is ignored. Otherwise isShow decides between showing the loading dialog
        // and hiding it.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, holder -> {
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
}
