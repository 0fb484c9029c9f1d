/*
 * Loads the brand list for a screen and publishes it on a single LiveData. getBrandList checks
 * connectivity, posting to the inherited noNetworkLiveData and returning if offline. Otherwise it
 * subscribes to repository.getBrandList through the two RxUtil transformers and registers the
 * subscription with the RxEventManager. It then posts the wrapped result, success or error, to
 * brandListLiveData. No waiting indicator is shown.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.BrandInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ViewModel_BrandList extends BaseViewModel {
    private Repository_Common repository;
    private MutableLiveData<LiveDataWrapper<List<BrandInfo>>> brandListLiveData;

    @Inject
    public ViewModel_BrandList(RxEventManager rxEventManager,
                               Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;
        brandListLiveData = new MutableLiveData<>();
    }

    /**
     * Each call starts a new request; repeated calls are not merged. Each finished request posts
     * its own wrapper, so the value observers end with comes from whichever request finished last.
     */
    public void getBrandList() {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.getBrandList()
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<List<BrandInfo>>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<List<BrandInfo>> dataWrapper) {
                        brandListLiveData.postValue(dataWrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<List<BrandInfo>> dataWrapper) {
                        // Failures reach observers through the same LiveData as successes, so the
                        // screen must read the wrapper to tell them apart.
                        brandListLiveData.postValue(dataWrapper);
                    }
                });
    }

    public MutableLiveData<LiveDataWrapper<List<BrandInfo>>> getBrandListLiveData() {
        return brandListLiveData;
    }
}
