/*
 * Loads one page of a user's insurance list and publishes it, or a failure, through a single
 * LiveData for paging screens. getInsuranceList checks connectivity first. When offline, it posts
 * a message and also a no-network wrapper built from the caller's requestCode, pageIndex and
 * pageSize, so a list observer still receives a result. When online, the repository call goes
 * through RxUtil's scheduler and page-result transformers, and an RNLSubscriber carrying the same
 * counters forwards success and error wrappers to that LiveData.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RNLSubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.InsuranceInfo;
import com.brinezo.ridingrider.app.repository.bean.PageDataContainer;
import com.brinezo.ridingrider.app.repository.live.LiveDataUtils;
import com.brinezo.ridingrider.app.repository.live.RNLDataWrapper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_InsuranceList extends BaseViewModel {
    private Repository_Common repository;
    /**
     * Receives every outcome of getInsuranceList: the offline wrapper, page results and errors.
     */
    private MutableLiveData<RNLDataWrapper<PageDataContainer<InsuranceInfo>>> insuranceListLiveData;

    @Inject
    public ViewModel_InsuranceList(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;
        insuranceListLiveData = new MutableLiveData<>();
    }

    /**
     * No waiting indicator is posted, and pageSize never reaches the repository. With pageSize 20,
     * the repository still receives 10, while the subscriber and the offline wrapper are given 20.
     */
    public void getInsuranceList(int userId,int requestCode, int pageIndex, int pageSize) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            insuranceListLiveData.postValue(LiveDataUtils.getNoNetworkRNLWrapper(requestCode,
                    pageIndex, pageSize));
            return;
        }
        // The server is asked for page pageIndex, with a fixed 10 as its last argument.
        // The subscriber is built from the same counters.
        repository.getInsuranceList(userId,pageIndex,10)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultPAGE())
                .subscribe(new RNLSubscriber<PageDataContainer<InsuranceInfo>>(requestCode,
                        pageIndex, pageSize) {
                    @Override
                    protected void _onStart(Disposable d) {
                        // Registers the request with the inherited RxEventManager, like the other
                        // view models here.
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(RNLDataWrapper<PageDataContainer<InsuranceInfo>> res) {
                        insuranceListLiveData.postValue(res);
                    }

                    @Override
                    protected void _onError(RNLDataWrapper<PageDataContainer<InsuranceInfo>> t) {
                        insuranceListLiveData.postValue(t);
                    }
                });
    }

    public MutableLiveData<RNLDataWrapper<PageDataContainer<InsuranceInfo>>> getInsuranceListLiveData() {
        return insuranceListLiveData;
    }
}
