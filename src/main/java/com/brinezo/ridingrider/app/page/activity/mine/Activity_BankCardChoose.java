/*
 * Lets the user pick one of their bank cards and hand it back to the calling screen. On start or a
 * network retry it shows a loading view over the list and asks ViewModel_BankCardManager for the
 * cards. Three LiveData observers then react: the list result rebuilds the adapter or switches to
 * the empty or error view, while default-card and delete-card results trigger a fresh list fetch.
 * An event with code 6002 also re-fetches. Tapping an item of kind 0 returns the card under "info"
 * with result code 2003 and finishes; the add button opens Activity_BankCardAdd.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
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
import com.brinezo.ridingrider.app.page.adapter.Adapter_BankCardChoose;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_BankCardManager;
import com.brinezo.ridingrider.app.repository.bean.BankCardInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class Activity_BankCardChoose extends BaseActivity<ViewModel_BankCardManager> {
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.btnAddBankCard)
    Button btnAddBankCard;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;

    private Adapter_BankCardChoose adapter;
    /**
     * Click subscription of the current adapter, kept so the next setupAdapter call can dispose it
     * before subscribing to the replacement; null until the first non-empty load.
     */
    private Disposable adapterClickDisposable;

    @Override
    public ViewModel_BankCardManager initViewModel() {
        // Scoped to this activity through ViewModelProviders, so the same manager instance
        // survives configuration changes.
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
    public void initEvents() {
        layoutToolbar.getTitleView().setText(getString(R.string.chooseBankCard));

        Disposable back = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(v -> {
                    finish();
                });

        Disposable add = RxView.clicks(btnAddBankCard)
                .compose(RxUtil.operateDelay())
                .subscribe(v -> {
                    ActivityUtils.startActivity(Activity_BankCardAdd.class);
                });
        // The click subscriptions are handed to the view model's event manager rather than held by
        // the activity.
        getViewModel().getRxEventManager().addRxEvent(back);
        getViewModel().getRxEventManager().addRxEvent(add);

        // Each observer uses this activity as lifecycle owner, so callbacks arrive only while it
        // is at least started and stop once it is destroyed.
        setupBackCardsListLiveData();

        setupDefaultCardLiveData();

        setupDeleteCardLiveData();
    }

    @Override
    public void onReceiveEvent(Event event) {
        // Any other code is ignored; the refreshed list reaches the screen through the list
        // observer, not here.
        switch (event.getCode()) {
            // bank card list changed
            case 6002: {
                getViewModel().getBankCardsList();
            }
            break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bankcardbind;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public View getRegisterLoadSir() {
        // Load-state callbacks are attached to the RecyclerView, so loadService switches that view
        // between loading, empty, error, no-network and success.
        return recyclerView;
    }

    @Override
    public void onNetReload(View v) {
        // Same sequence as start: the loading view stays up until the list observer replaces it
        // with success, empty or error.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getBankCardsList();
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getBankCardsList();
    }

    private void setupBackCardsListLiveData() {
        ((ViewModel_BankCardManager) getViewModel()).getBankCardsListLiveData().observe(this, new Observer<LiveDataWrapper<List<BankCardInfo>>>() {
            @Override
            public void onChanged(@Nullable LiveDataWrapper<List<BankCardInfo>> result) {
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    // A null or zero-size list counts as empty: EmptyCallback is shown and the
                    // adapter is left as it was, so an earlier list may still be attached under
                    // the empty view.
                    if (result.getData() != null && result.getData().size() != 0) {
                        loadService.showCallback(SuccessCallback.class);
                        setupAdapter(result.getData());
                    } else {
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    // On failure the wrapper's error message is toasted and the list area switches
                    // to the error view.
                    ToastUtils.showShort(result.getError().getErrorMessage());
                    loadService.showCallback(ErrorCallback.class);
                }
            }
        });
    }

    private void setupDefaultCardLiveData() {
        ((ViewModel_BankCardManager) getViewModel()).getDefaultCardLiveData().observe(this, new Observer<LiveDataWrapper<String>>() {
            @Override
            public void onChanged(@Nullable LiveDataWrapper<String> result) {
                if (result == null) {
                    return;
                }
                // Success only re-fetches the list, and the returned string is not read; failure
                // leaves the current list on screen and just toasts.
                if (result.isSuccess()) {
                    ((ViewModel_BankCardManager) getViewModel()).getBankCardsList();
                } else {
                    ToastUtils.showShort(result.getError().getErrorMessage());
                }
            }
        });
    }

    private void setupDeleteCardLiveData() {
        ((ViewModel_BankCardManager) getViewModel()).getDeleteCardLiveData().observe(this, new Observer<LiveDataWrapper<String>>() {
            @Override
            public void onChanged(@Nullable LiveDataWrapper<String> result) {
                if (result == null) {
                    return;
                }
                // Deletion is handled the same way: success re-fetches, so the removed card
                // disappears once the new list arrives.
                if (result.isSuccess()) {
                    ((ViewModel_BankCardManager) getViewModel()).getBankCardsList();
                } else {
                    ToastUtils.showShort(result.getError().getErrorMessage());
                }
            }
        });
    }

    /**
     * A new adapter and a new click subscription are created on every successful load; the
     * previous click subscription is disposed.
     */
    private void setupAdapter(List<BankCardInfo> data) {
        adapter = new Adapter_BankCardChoose(R.layout.item_bankcardchoose, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Every reload (start, retry, event 6002, default or delete success) rebuilds the adapter,
        // so without this dispose the earlier click subscriptions would stay alive beside the new
        // one.
        if (adapterClickDisposable != null) {
            adapterClickDisposable.dispose();
        }
        Disposable adapterItemClick = adapter.getRxOnItemClickListener()
                .compose(RxUtil.operateDelay())
                .subscribe(event -> {
                    // Only clicks with which() == 0 select a card; other click kinds from the
                    // adapter are ignored. event.data() must be Parcelable or the cast throws
                    // ClassCastException.
                    if (event.which() == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("info", (Parcelable) event.data());
                        // The caller reads the chosen card from extra "info" under result code
                        // 2003.
                        setResult(2003, intent);
                        finish();
                    }
                });
        getViewModel().getRxEventManager().addRxEvent(adapterItemClick);
        adapterClickDisposable = adapterItemClick;
    }

    @Override
    public void initNoNetworkEvent() {
        ((ViewModel_BankCardManager) getViewModel()).getNoNetworkLiveData().observe(this, message -> {
            // The no-network view is shown even when the message is null; only the toast is
            // skipped.
            loadService.showCallback(NoNetWorkCallback.class);
            if (message == null) {
                return;
            }
            ToastUtils.showShort(message);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        ((ViewModel_BankCardManager) getViewModel()).getShowOrDismissWaitingLiveData().observe(this, (WaitingHolder waitingHolder) -> {
            if (waitingHolder == null) {
                return;
            }

            // A null holder changes nothing; otherwise the waiting view is shown with the common
            // loading text or hidden.
            if (waitingHolder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }
}
