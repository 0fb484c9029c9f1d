/*
 * Lists the lottery categories for one vehicle and opens a category's draw screen when a row is
 * tapped. The list is requested on start, on network reload and whenever event 5002 arrives on the
 * event bus. The view model's live data then switches the LoadSir status page and fills an adapter
 * that is created once and reused. Tapping a row passes the vehicle and category data to
 * Activity_LuckyReward, and the records button opens the reward history with the same vehicle
 * extras.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_RewardCategory;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_RewardCategory;
import com.brinezo.ridingrider.app.repository.bean.RewardCategoryInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;
import com.brinezo.ridingrider.utils.IntentUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class Activity_RewardCategory extends BaseActivity<ViewModel_RewardCategory> {
    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.btnRecords)
    Button btnRecords;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;

    private Adapter_RewardCategory adapter;

    /**
     * Read from the intent in initEvents and forwarded as extras; cycFacilityId also keys every
     * category request.
     */
    String cycFacilityId;
    String nickName;
    String carPicPath;



    @Override
    public ViewModel_RewardCategory initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_RewardCategory.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_rewardcategory;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registration is needed so that onReceiveEvent receives the refresh event below.
        return true;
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
    public void onReceiveEvent(Event event) {
        // Any other event code is ignored; 5002 reloads the list for the same vehicle.
        if(event.getCode() == 5002){
            getViewModel().getRewardCategory(cycFacilityId);
        }
    }

    @Override
    public void initEvents() {

        cycFacilityId = getIntent().getStringExtra("cycFacilityId");
        nickName = getIntent().getStringExtra("nickName");
        carPicPath = getIntent().getStringExtra("carPicPath");



        layoutToolbar.getTitleView().setText(getString(R.string.luckyDraw));
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(obj -> {
                    finish();
                });

        Disposable disposable1 = RxView.clicks(btnRecords)
                .compose(RxUtil.operateDelay())
                .subscribe(obj -> {
                    // The three vehicle extras are passed on so the record list works on the same
                    // vehicle.
                    IntentUtil.startActivityWithOperation(Activity_RewardCategory.this, Activity_RewardRecordList.class, new IntentUtil.IntentOperation() {
                        @Override
                        public void operate(Intent intent) {
                            intent.putExtra("cycFacilityId", cycFacilityId);
                            intent.putExtra("nickName", nickName);
                            intent.putExtra("carPicPath", carPicPath);

                        }
                    });
                });


        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);

        setupBrandListLiveData();
    }

    @Override
    public View getRegisterLoadSir() {
        return llRoot;
    }

    @Override
    public void onNetReload(View v) {
        // Shows the loading page before the request so the observer can later replace it with the
        // success or error page; start does the same.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getRewardCategory(cycFacilityId);
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getRewardCategory(cycFacilityId);
    }

    private void setupBrandListLiveData() {
        getViewModel().getRewardCategoryLiveData().observe(this, listLiveDataWrapper -> {
            if (listLiveDataWrapper == null) return;
            if (listLiveDataWrapper.isSuccess()) {
                List<RewardCategoryInfo> data = listLiveDataWrapper.getData();
                // The success page is shown before the list is filled, even for an empty list; the
                // adapter's empty view then shows the no-draw text.
                loadService.showCallback(SuccessCallback.class);
                setupRewardCategoryListData(data);
            } else {
                // A failed reply shows the error page, from which onNetReload can retry.
                loadService.showCallback(ErrorCallback.class);
            }

        });
    }

    private void setupRewardCategoryListData(List<RewardCategoryInfo> list) {
        // The adapter is built only once and later given new data; the layout manager and adapter
        // are still set on every reply.
        if (adapter == null) {
            adapter = new Adapter_RewardCategory(R.layout.item_rewardcategory, list);
        } else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // A new empty view is inflated on each reply and replaces the adapter's previous one.
        View emptyView = View.inflate(this, R.layout.layout_empty, null);
        TextView tvTips = emptyView.findViewById(R.id.tvNoData);
        tvTips.setText("当前无进行的抽奖");

        adapter.setEmptyView(emptyView);

        Disposable disposable2 = adapter.getRxOnItemClickListener()
                .compose(RxUtil.operateDelay())
                .subscribe(event -> {
                    // Only clicks whose which() is 0 open the draw screen; other click kinds are
                    // ignored.
                    if(event.which() == 0){
                        IntentUtil.startActivityWithOperation(Activity_RewardCategory.this, Activity_LuckyReward.class, new IntentUtil.IntentOperation() {
                            @Override
                            public void operate(Intent intent) {
                                intent.putExtra("luckid",event.data().getId());
                                intent.putExtra("cycFacilityId",cycFacilityId);
                                intent.putExtra("nickName",nickName);
                                intent.putExtra("managementType",event.data().getManagementType());
                                intent.putExtra("jackpot",event.data().getJackpot());
                                intent.putExtra("moneyAll",event.data().getMoneyAll());
                                // canReward is true only when free1 is "0" and free3 is "1". For
                                // example, free1 "0" with free3 "2", or a null free1, gives false.
                                intent.putExtra("canReward", "0".equals(event.data().getFree1()) && "1".equals(event.data().getFree3()));
                            }
                        });
                    }
                });

        getViewModel().getRxEventManager().addRxEvent(disposable2);

    }


    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, message -> {
            // The no-network page is shown even when no message comes with it; only the toast
            // depends on the message.
            loadService.showCallback(NoNetWorkCallback.class);
            if (message == null) return;
            ToastUtils.showShort(message);
        });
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

}
