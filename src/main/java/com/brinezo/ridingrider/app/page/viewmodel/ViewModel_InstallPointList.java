/*
 * Backs a flow that lists install locations, submits an install order and checks a payment's
 * status. Each request publishes to its own LiveData. All three check connectivity first and, when
 * offline, post only to the shared noNetworkLiveData and return. The order and payment-status
 * calls also show the shared waiting indicator before the request and hide it in both callbacks.
 * The location list does not show the indicator.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.InstallLocationInfo;
import com.brinezo.ridingrider.app.repository.bean.PayOrderInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ViewModel_InstallPointList extends BaseViewModel {

    /**
     * Receives the install-location list on success or failure; untouched when offline.
     */
    private MutableLiveData<LiveDataWrapper<List<InstallLocationInfo>>> serviceListLiveData;
    /**
     * Receives the order-submission result, a PayOrderInfo wrapper.
     */
    private MutableLiveData<LiveDataWrapper<PayOrderInfo>> submitInstallOrderLiveData;
    /**
     * Receives the payment-status wrapper, whose payload is a String.
     */
    private MutableLiveData<LiveDataWrapper<String>> payStatusLiveData;

    /**
     * Injected source for all three requests.
     */
    private Repository_Common repository;

    @Inject
    public ViewModel_InstallPointList(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;
        this.serviceListLiveData = new MutableLiveData<>();
        this.submitInstallOrderLiveData = new MutableLiveData<>();
        // All three LiveData objects exist from construction, so the getters never return null.
        this.payStatusLiveData = new MutableLiveData<>();
    }

    /**
     * 获取安装点列表
     */
    public void getInstallAreaList(int type) {
        // Offline, list observers get no value, only the shared message.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // The type argument is passed to the repository unchanged.
        repository.getInstallAreaList(type)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<List<InstallLocationInfo>>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }
                    @Override
                    protected void _onNext(LiveDataWrapper<List<InstallLocationInfo>> wrapper) {
                        // Success and failure share this LiveData, so one observer handles both.
                        serviceListLiveData.postValue(wrapper);
                    }
                    @Override
                    protected void _onError(LiveDataWrapper<List<InstallLocationInfo>> wrapper) {
                        serviceListLiveData.postValue(wrapper);
                    }
                });
    }

    /**
     * 下订单
     * @param installId
     * @param goodsId
     * @param count
     * @param amount
     */
    public void submitInstallOrder(String installId, String goodsId,int count, double amount, double price, int payType) {
        // Checked before the indicator is shown, so an offline return leaves nothing to hide.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // Paired with the hide posted in both _onNext and _onError.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true));
        // The six arguments go to the repository in the same order, unchanged; count, amount,
        // price and payType are not checked here.
        repository.submitInstallOrder(installId, goodsId,count,amount,price,payType)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<PayOrderInfo>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }
                    @Override
                    protected void _onNext(LiveDataWrapper<PayOrderInfo> wrapper) {
                        // The indicator is hidden before the result is posted, on both outcomes.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        submitInstallOrderLiveData.postValue(wrapper);
                    }
                    @Override
                    protected void _onError(LiveDataWrapper<PayOrderInfo> wrapper) {
                        // An order failure is delivered on the same LiveData as a success.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        submitInstallOrderLiveData.postValue(wrapper);
                    }
                });
    }


    /**
     * 获取支付结果
     * @param payNumber 支付编号
     */
    public void getPayStatus(String payNumber) {
        // Offline, payStatusLiveData is not updated.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // Shown before subscribing and cleared in either callback.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true));
        // payNumber is passed straight through; this method does not read it from
        // submitInstallOrderLiveData.
        repository.getPayStatus(payNumber)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<String>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }
                    @Override
                    protected void _onNext(LiveDataWrapper<String> liveDataWrapper) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        // The indicator is hidden first, then the status wrapper is posted.
                        payStatusLiveData.postValue(liveDataWrapper);
                    }
                    @Override
                    protected void _onError(LiveDataWrapper<String> liveDataWrapper) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        // A failure still reaches payStatusLiveData, so observers must check the
                        // wrapper itself.
                        payStatusLiveData.postValue(liveDataWrapper);
                    }
                });
    }

    /**
     * Returns the mutable instance, so callers can also post to it.
     */
    public MutableLiveData<LiveDataWrapper<List<InstallLocationInfo>>> getServiceListLiveData() {
        return serviceListLiveData;
    }

    public MutableLiveData<LiveDataWrapper<PayOrderInfo>> getSubmitInstallOrderLiveData() {
        return submitInstallOrderLiveData;
    }

    public MutableLiveData<LiveDataWrapper<String>> getPayStatusLiveData() {
        return payStatusLiveData;
    }
}
