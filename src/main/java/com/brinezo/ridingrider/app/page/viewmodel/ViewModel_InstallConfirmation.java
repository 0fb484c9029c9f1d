/*
 * Loads pages of orders awaiting install confirmation and sends single confirmations, each
 * publishing to its own LiveData. Both methods check connectivity first and post a message to the
 * shared noNetworkLiveData when offline. Only the list also posts a wrapper in that case, so
 * confirmation observers hear nothing when offline. The list call uses an RNLSubscriber tied to
 * tag, page and request code. The confirmation uses a RepositorySubscriber and surrounds the
 * request with the shared waiting indicator: shown before the call, hidden on either outcome.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RNLSubscriber;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;
import com.brinezo.ridingrider.app.repository.bean.PageDataContainer;
import com.brinezo.ridingrider.app.repository.live.LiveDataUtils;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.RNLDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_InstallConfirmation extends BaseViewModel {


    /**
     * Receives every list outcome: success, failure and the offline wrapper.
     */
    private MutableLiveData<RNLDataWrapper<PageDataContainer<OrderInfo>>> installConfirmationListLiveData;
    /**
     * Receives the confirmation result on success or failure; never written when offline.
     */
    private MutableLiveData<LiveDataWrapper<Boolean>> installConfirmationLiveData;


    /**
     * Injected data source shared by both requests.
     */
    private Repository_Common repository;


    @Inject
    public ViewModel_InstallConfirmation(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;
        this.installConfirmationListLiveData = new MutableLiveData<>();
        // Both LiveData objects exist from construction, so the getters never return null.
        this.installConfirmationLiveData = new MutableLiveData<>();
    }

    /**
     * 获取待确认列表
     * @param tag
     * @param pageNum
     */
    public void getInstallConfirmationList(int tag, int pageNum, int requestCode, String status) {
        // Offline check runs before any repository call, so no subscription is started.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            // Carries the caller's tag, pageNum and requestCode, the same values the RNLSubscriber
            // gets.
            installConfirmationListLiveData.postValue(LiveDataUtils.getNoNetworkRNLWrapper(tag,pageNum,requestCode));
            return;
        }
        // Page values are sent as strings with a fixed size: pageNum 2 becomes "2" and size "10";
        // status is passed through unchanged.
        repository.getInstallConfirmationList(String.valueOf(pageNum), String.valueOf(10), status)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultPAGE())
                .subscribe(new RNLSubscriber<PageDataContainer<OrderInfo>>(tag,pageNum,requestCode) {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        // Registers the subscription with the RxEventManager from
                        // getRxEventManager() before any result arrives.
                        getRxEventManager().addRxEvent(disposable);
                    }
                    @Override
                    protected void _onNext(RNLDataWrapper<PageDataContainer<OrderInfo>> wrapper) {
                        installConfirmationListLiveData.postValue(wrapper);
                    }
                    @Override
                    protected void _onError(RNLDataWrapper<PageDataContainer<OrderInfo>> wrapper) {
                        // Errors reach the same LiveData as successes.
                        installConfirmationListLiveData.postValue(wrapper);
                    }
                });
    }

    /**
     * 确认安装
     * @param orderInstallId
     * @param equipmentId
     */
    public void installConfirm(String orderInstallId, String equipmentId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            // Returns before the waiting indicator is shown, so there is nothing to hide.
            return;
        }
        // Shown only once the network check passes; both callbacks below post a hide.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true,""));
        repository.installConfirm(orderInstallId, equipmentId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<Boolean>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }
                    @Override
                    protected void _onNext(LiveDataWrapper<Boolean> wrapper) {
                        // Here the result is posted before the indicator is hidden.
                        installConfirmationLiveData.postValue(wrapper);
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }
                    @Override
                    protected void _onError(LiveDataWrapper<Boolean> wrapper) {
                        // Failure path also hides the indicator, so it cannot be left showing
                        // after an error.
                        installConfirmationLiveData.postValue(wrapper);
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }
                });
    }

    /**
     * Exposes the mutable instance itself, so callers can post to it too.
     */
    public MutableLiveData<RNLDataWrapper<PageDataContainer<OrderInfo>>> getInstallConfirmationListLiveData() {
        return installConfirmationListLiveData;
    }

    public MutableLiveData<LiveDataWrapper<Boolean>> getInstallConfirmationLiveData() {
        return installConfirmationLiveData;
    }
}
