/*
 * Loads cash-out records for a given type and publishes them on one LiveData. getCashOutRecordList
 * checks connectivity and, when offline, posts to the inherited noNetworkLiveData and stops.
 * Otherwise it subscribes to repository.getCashOutRecordList through the two RxUtil transformers
 * and hands the subscription to the RxEventManager. It then posts the wrapped result, success or
 * error, to cashOutRecordListLiveData without any waiting indicator.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.CashOutInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ViewModel_CashOutRecordList extends BaseViewModel {
    private Repository_Common repository;
    private MutableLiveData<LiveDataWrapper<List<CashOutInfo>>> cashOutRecordListLiveData;

    @Inject
    public ViewModel_CashOutRecordList(RxEventManager rxEventManager,
                                       Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;
        cashOutRecordListLiveData = new MutableLiveData<>();
    }

    /**
     * type is forwarded unchanged to the repository. Nothing here checks it, so null or empty
     * values reach the repository as they are.
     */
    public void getCashOutRecordList(String type) {
        if (!NetworkUtils.isConnected()) {
            // When offline, only noNetworkLiveData is updated. cashOutRecordListLiveData keeps its
            // last value, which is null before the first completed request.
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.getCashOutRecordList(type)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<List<CashOutInfo>>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<List<CashOutInfo>> dataWrapper) {
                        cashOutRecordListLiveData.postValue(dataWrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<List<CashOutInfo>> dataWrapper) {
                        // Errors share the LiveData with successes, so observers inspect the
                        // wrapper to decide whether records arrived.
                        cashOutRecordListLiveData.postValue(dataWrapper);
                    }
                });
    }

    public MutableLiveData<LiveDataWrapper<List<CashOutInfo>>> getCashOutRecordListLiveData() {
        return cashOutRecordListLiveData;
    }
}
