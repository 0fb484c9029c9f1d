/*
 * Loads pages of OrderInfo from Repository_Common, filtered by createId and orderStatus, and
 * publishes every outcome into one LiveData of RNLDataWrapper. The request runs in this order:
 * connectivity check, repository Observable, scheduler transformer, then handleResultPAGE. It ends
 * with an RNLSubscriber that carries requestCode, page and pageSize and registers its Disposable
 * with the inherited RxEventManager.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RNLSubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;
import com.brinezo.ridingrider.app.repository.bean.PageDataContainer;
import com.brinezo.ridingrider.app.repository.live.LiveDataUtils;
import com.brinezo.ridingrider.app.repository.live.RNLDataWrapper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_MyBill extends BaseViewModel {
    private Repository_Common repository;
    /**
     * This is created once in the constructor, and success, failure and offline results all arrive
     * here.
     */
    private MutableLiveData<RNLDataWrapper<PageDataContainer<OrderInfo>>> orderListLiveData;
    @Inject
    public ViewModel_MyBill(RxEventManager rxEventManager, Repository_Common repository){
        super(rxEventManager);
        this.repository = repository;

        orderListLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<RNLDataWrapper<PageDataContainer<OrderInfo>>> getOrderListLiveData() {
        return orderListLiveData;
    }

    /**
     * createId and orderStatus are passed on unchanged. No null or format check happens here.
     */
    public void getOrderList(int requestCode,int page,int pageSize,String createId,String orderStatus){
        // When offline, two values are posted: a message to noNetworkLiveData and a no-network
        // wrapper to the order list, tagged with the caller's requestCode, page and pageSize.
        if (!NetworkUtils.isConnected()){
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            getOrderListLiveData().postValue(LiveDataUtils.getNoNetworkRNLWrapper(requestCode,page,pageSize));
            return;
        }
        // The page size sent to the repository is a literal 10, and pageSize is used only by the
        // subscriber. Scheduling is composed before result handling.
        repository.getOrderList(page,10,createId,orderStatus).compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultPAGE()).subscribe(new RNLSubscriber<PageDataContainer<OrderInfo>>(requestCode, page, pageSize) {
            @Override
            protected void _onStart(Disposable disposable) {
                ViewModel_MyBill.this.getRxEventManager().addRxEvent(disposable);
            }

            @Override
            protected void _onNext(RNLDataWrapper<PageDataContainer<OrderInfo>> pageDataContainerRNLDataWrapper) {
                    getOrderListLiveData().postValue(pageDataContainerRNLDataWrapper);
            }

            @Override
            protected void _onError(RNLDataWrapper<PageDataContainer<OrderInfo>> pageDataContainerRNLDataWrapper) {
                getOrderListLiveData().postValue(pageDataContainerRNLDataWrapper);
            }
        });
    }

}
