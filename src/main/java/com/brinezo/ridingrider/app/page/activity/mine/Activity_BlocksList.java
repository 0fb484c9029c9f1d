/*
 * Shows a two-entry menu chosen by the "type" intent extra and opens the screen behind the tapped
 * entry. start reads the type, sets the toolbar title and fills blockList with BlockInfo items,
 * each carrying a child code. setupBlockListData then installs the adapter and subscribes to its
 * clicks, dispatching on that code to the matching activity. The plain BaseViewModel serves only
 * for its event manager and waiting indicator; there is no network loading or event-bus handling.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.activity.race.Activity_MyBills;
import com.brinezo.ridingrider.app.page.adapter.Adapter_BlockList;
import com.brinezo.ridingrider.app.repository.bean.BlockInfo;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Activity_BlocksList extends BaseActivity<BaseViewModel> {
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String title;
    private Adapter_BlockList adapter;
    /**
     * Only appended to in start and never cleared; it is passed straight to the adapter.
     */
    private List<BlockInfo> blockList = new ArrayList<>();

    /**
     * Menu codes: a parent page is a multiple of 100 and each entry is its parent plus an offset,
     * e.g. BLOCK_MYSERVICE_MYBILL = 200 + 2 = 202. Parents are matched against the "type" extra in
     * start, and children against BlockInfo.getType() on click.
     */
    public static final int BLOCK_MYKIL = 100;
    public static final int BLOCK_MYKIL_KILO_DETAIL = BLOCK_MYKIL + 1;
    public static final int BLOCK_MYKIL_KILO_DISTRIBUTE = BLOCK_MYKIL + 2;

    public static final int BLOCK_MYSERVICE = 200;
    public static final int BLOCK_MYSERVICE_PURCHASE = BLOCK_MYSERVICE + 1;
    public static final int BLOCK_MYSERVICE_MYBILL = BLOCK_MYSERVICE + 2;
    public static final int BLOCK_MYSERVICE_MYORDERS = BLOCK_MYSERVICE + 3;

    public static final int BLOCK_MYINSURANCE = 300;
    public static final int BLOCK_MYINSURANCE_INPUT = BLOCK_MYINSURANCE + 1;
    public static final int BLOCK_MYINSURANCE_LIST = BLOCK_MYINSURANCE + 2;

    @Override
    public BaseViewModel initViewModel() {
        // Plain BaseViewModel scoped to the activity; nothing on this page fetches data through
        // it.
        return ViewModelProviders.of(this, getViewModelFactory()).get(BaseViewModel.class);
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
        Disposable back = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(aVoid -> {
                    finish();
                });
        getViewModel().getRxEventManager().addRxEvent(back);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public View getRegisterLoadSir() {
        // Returns null: no view is given for load-state switching, and onNetReload below is left
        // empty.
        return null;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Off, so this page stays out of the event bus and does not override onReceiveEvent.
        return false;
    }

    @Override
    public void onNetReload(View v) {
    }

    @Override
    public void start() {
        // Defaults to 0 when the extra is absent. 0, like any other unknown code, matches no case,
        // leaving title null (the toolbar shows empty text) and the list empty.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case BLOCK_MYKIL: {
                title = getString(R.string.myKilometer);
                blockList.add(new BlockInfo(getString(R.string.kiloDetail), getDrawable(R.drawable.icon_kilo_detail), BLOCK_MYKIL_KILO_DETAIL));
                blockList.add(new BlockInfo(getString(R.string.kiloDistribution), getDrawable(R.drawable.icon_kilo_distribution), BLOCK_MYKIL_KILO_DISTRIBUTE));
            }
            break;
            case BLOCK_MYSERVICE: {
                title = getString(R.string.myService);
                blockList.add(new BlockInfo(getString(R.string.servicePurchase), getDrawable(R.drawable.icon_servicepurchase), BLOCK_MYSERVICE_PURCHASE));
                blockList.add(new BlockInfo(getString(R.string.myBill), getDrawable(R.drawable.icon_mybill), BLOCK_MYSERVICE_MYBILL));
            }
            break;
            case BLOCK_MYINSURANCE: {
                title = getString(R.string.myInsurance);
                blockList.add(new BlockInfo(getString(R.string.insuranceInput), getDrawable(R.drawable.icon_insurance_input), BLOCK_MYINSURANCE_INPUT));
                blockList.add(new BlockInfo(getString(R.string.insuranceList), getDrawable(R.drawable.icon_insurance_list), BLOCK_MYINSURANCE_LIST));
            }
            break;
        }
        // Runs after the switch whatever the type, so the adapter is installed even with an empty
        // list.
        layoutToolbar.getTitleView().setText(title);
        setupBlockListData(blockList);
    }

    private void setupBlockListData(List<BlockInfo> blockList) {
        adapter = new Adapter_BlockList(R.layout.item_block, blockList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Unlike the bank-card chooser there is no which() filter: every item click is dispatched
        // by the item's type, and event.data() must be a BlockInfo or the cast throws.
        Disposable bankCard = adapter.getRxOnItemClickListener()
                .compose(RxUtil.operateDelay())
                .subscribe(event -> {
                    BlockInfo info = (BlockInfo) event.data();
                    // Only child codes have cases; a code with no case does nothing.
                    switch (info.getType()) {
                        case Activity_BlocksList.BLOCK_MYSERVICE_MYBILL:
                            ActivityUtils.startActivity(Activity_MyBills.class);
                            break;
                        case Activity_BlocksList.BLOCK_MYSERVICE_PURCHASE:
                            ActivityUtils.startActivity(Activity_ServicePurchase.class);
                            break;
                        case Activity_BlocksList.BLOCK_MYKIL_KILO_DETAIL:
                            ActivityUtils.startActivity(Activity_KiloDetail.class);
                            break;
                        case Activity_BlocksList.BLOCK_MYKIL_KILO_DISTRIBUTE:
                            ActivityUtils.startActivity(Activity_KiloDistribution.class);
                            break;
                        case Activity_BlocksList.BLOCK_MYINSURANCE_INPUT:
                            ActivityUtils.startActivity(Activity_InsuranceInput.class);
                            break;
                        case Activity_BlocksList.BLOCK_MYINSURANCE_LIST:
                            ActivityUtils.startActivity(Activity_InsuranceList.class);
                            break;
                    }
                });
        getViewModel().getRxEventManager().addRxEvent(bankCard);
    }

    /**
     * Empty: with no network requests made on this page there is nothing to react to.
     */
    @Override
    public void initNoNetworkEvent() {

    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Same waiting-view wiring as the bank-card page: a null holder is ignored; otherwise the
        // view is shown with the loading text or hidden.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, (WaitingHolder waitingHolder) -> {
            if (waitingHolder == null) {
                return;
            }

            if (waitingHolder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }
}
