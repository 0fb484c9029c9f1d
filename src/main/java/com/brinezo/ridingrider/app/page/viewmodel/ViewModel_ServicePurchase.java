/*
 * Fetches the list of purchasable services from Repository_Common and publishes the result through
 * serviceListLiveData. getServiceList checks connectivity first. When offline, it posts a fixed
 * message to the inherited noNetworkLiveData and returns without touching serviceListLiveData.
 * When online, the repository stream is composed with RxUtil helpers, and both the success and
 * error wrappers are posted to the same LiveData.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.ServiceInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ViewModel_ServicePurchase extends BaseViewModel {

    private Repository_Common repository;

    /**
     * Holds the latest wrapper, whether data or error; it stays empty until the first online
     * request finishes.
     */
    private MutableLiveData<LiveDataWrapper<List<ServiceInfo>>> serviceListLiveData;

    @Inject
    public ViewModel_ServicePurchase(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;

        serviceListLiveData = new MutableLiveData<>();
    }


    public void getServiceList() {
        // No request is made offline, and the list observer is not notified, so a screen waiting
        // on this LiveData must also watch noNetworkLiveData.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("\u5f53\u524d\u7f51\u7edc\u4e0d\u7545,\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8bbe\u7f6e");
            return;
        }
        repository.getServiceList().compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.<List<ServiceInfo>>handleResultBP())
                .subscribe(new RepositorySubscriber<List<ServiceInfo>>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        // Hands the Disposable to the inherited RxEventManager so the manager
                        // holds the running request.
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<List<ServiceInfo>> wrapper) {
                        serviceListLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<List<ServiceInfo>> wrapper) {
                        // Failures reach the same LiveData as data; the wrapper is what tells them
                        // apart.
                        serviceListLiveData.postValue(wrapper);
                    }
                });
    }

    /**
     * Exposed as MutableLiveData, so callers can post into it as well as observe it.
     */
    public MutableLiveData<LiveDataWrapper<List<ServiceInfo>>> getServiceListLiveData() {
        return serviceListLiveData;
    }
}
