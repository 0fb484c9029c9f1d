/*
 * Lists the user's bank cards, lets the user mark one as default or unbind one, and opens the
 * add-card form. The list request goes through the shared bank-card view model. Its LiveData
 * drives LoadSir states on the list view: loading, empty, success, error or no network. A
 * successful set-default or delete, and event 6002 from the add form, each trigger a new list
 * fetch. Each successful non-empty fetch builds a new adapter and replaces the item-click
 * subscription. All Rx subscriptions go to the view model's event manager.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_BankCardManager;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_BankCardManager;
import com.brinezo.ridingrider.app.repository.bean.BankCardInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogTips;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Registers with the event bus so it can reload after a card is added on another screen.
 */
public class Activity_BankCardBind extends BaseActivity<ViewModel_BankCardManager> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.btnAddBankCard)
    Button btnAddBankCard;

    /**
     * Replaced on every non-empty list load rather than updated in place.
     */
    private Adapter_BankCardManager adapter;
    /**
     * Subscription to the current adapter's clicks, kept so the next load can dispose it.
     */
    private Disposable adapterClickDisposable;

    @Override
    public ViewModel_BankCardManager initViewModel() {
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
        return true;
    }

    @Override
    public void initEvents() {
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());

        Disposable disposable1 = RxView.clicks(btnAddBankCard)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> ActivityUtils.startActivity(Activity_BankCardAdd.class));

        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);
        setupBankCardListLiveData();
        setupDefaultCardLiveData();
        setupDeleteCardLiveData();
    }

    @Override
    public void onReceiveEvent(Event event) {
        switch (event.getCode()) {
            // 6002 is the code that Activity_BankCardAdd posts after a successful add; other codes
            // are ignored.
            case 6002:
                //绑定成功，重新获取列表
                getViewModel().getBankCardsList();
                break;
        }
    }

    @Override
    public View getRegisterLoadSir() {
        // LoadSir wraps only the list, so the toolbar and add button stay visible in empty or
        // error states.
        return recyclerView;
    }

    @Override
    public void onNetReload(View v) {
        // Shows the loading state before fetching, and the list observer then replaces it with the
        // outcome.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getBankCardsList();
    }

    @Override
    public void start() {
        // Same loading-then-fetch order as the reload path, run when the screen starts.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getBankCardsList();//触发银行卡列表
    }

    /**
     * 监听银行卡列表
     */
    private void setupBankCardListLiveData() {
        getViewModel().getBankCardsListLiveData().observe(this, result -> {
            if (result == null) {
                return;
            }

            if (result.isSuccess()) {
                // A null list and an empty list both show the empty state; no adapter is built for
                // them.
                if (result.getData() == null || result.getData().size() == 0) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    loadService.showCallback(SuccessCallback.class);
                    setupAdapter(result.getData());
                }
            } else {
                // A failure shows both a toast and the error state, and the error state offers
                // reload through onNetReload.
                ToastUtils.showShort(result.getError().getErrorMessage());
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    /**
     * 监听设置默认银行卡
     */
    private void setupDefaultCardLiveData() {
        getViewModel().getDefaultCardLiveData().observe(this, result -> {
            if (result == null) {
                return;
            }

            if (result.isSuccess()) {
                // The list is fetched again instead of being edited locally, so the default mark
                // comes from the server's answer.
                getViewModel().getBankCardsList();
            } else {
                ToastUtils.showShort(result.getError().getErrorMessage());
            }
        });
    }

    /**
     * 监听删除银行卡
     */
    private void setupDeleteCardLiveData() {
        getViewModel().getDeleteCardLiveData().observe(this, result -> {
            if (result == null) {
                return;
            }

            if (result.isSuccess()) {
                // After a delete the whole list is fetched again; if no card is left, the empty
                // state appears.
                getViewModel().getBankCardsList();
            } else {
                ToastUtils.showShort(result.getError().getErrorMessage());
            }
        });
    }

    private void setupAdapter(List<BankCardInfo> data) {
        // A new adapter is built from the fetched list on every load, with a new layout manager
        // too.
        adapter = new Adapter_BankCardManager(R.layout.item_bankcard, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Disposing the old click subscription leaves only the current adapter's clicks active.
        if (adapterClickDisposable != null) {
            adapterClickDisposable.dispose();
        }
        Disposable disposable = adapter.getRxOnItemClickListener()
                .compose(RxUtil.operateDelay())
                .subscribe(event -> {
                    // which selects the action: 0 sets this card as default, 1 asks before
                    // unbinding it, and any other value does nothing.
                    if (event.which() == 0) {
                        // data is cast to BankCardInfo, so the adapter must emit its card as the
                        // event data.
                        getViewModel().setDefaultCard(((BankCardInfo) event.data()).getId());
                    } else if (event.which() == 1) {
                        new DialogTips.Builder(this,
                                "确定解绑该银行卡 ?",
                                "",
                                getString(R.string.cancel),
                                getString(R.string.confirm),
                                9).
                                setListener(new DialogTips.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog, int flag) {
                                        dialog.dismiss();
                                        // The delete is sent only after the user confirms, and the
                                        // dialog is dismissed before the request.
                                        getViewModel().deleteCard(((BankCardInfo) event.data()).getId());
                                    }
                                }).show();
                    }
                });
        // Also stored in the event manager, so it is disposed together with the screen's other
        // subscriptions.
        getViewModel().getRxEventManager().addRxEvent(disposable);
        adapterClickDisposable = disposable;
    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, msg -> {
            // Switches to the no-network view before the null check, so even a null message
            // changes the view.
            loadService.showCallback(NoNetWorkCallback.class);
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
            // The holder's flag decides whether the shared waiting view is shown or hidden.
            if (holder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bankcardbind;
    }

}
