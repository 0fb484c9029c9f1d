/*
 * Loads the detail of one item awaiting confirmation and publishes it on a LiveData. The single
 * request checks connectivity first and returns with only a shared message when offline. When
 * online, it shows the shared waiting indicator, then hides it and posts the result wrapper on
 * either success or failure.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.InstallDetailInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_InstallPointDetail extends BaseViewModel {


    /**
     * Receives the detail wrapper for success and failure; nothing is posted here when offline.
     */
    private MutableLiveData<LiveDataWrapper<InstallDetailInfo>> installDetailLiveData;


    /**
     * Injected source for the detail request.
     */
    private Repository_Common repository;


    @Inject
    public ViewModel_InstallPointDetail(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;
        // Created up front so getInstallDetailLiveData is non-null before any request.
        this.installDetailLiveData = new MutableLiveData<>();
    }


    /**
     * 获取待确认详情
     * @param id
     */
    public void getInstallDetailData(String id) {
        // When offline, the indicator is never shown and detail observers receive nothing.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // Paired with the hide posted in both callbacks below.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true));
        repository.getInstallDetailData(id)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<InstallDetailInfo>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        // Registers the subscription with the RxEventManager from
                        // getRxEventManager().
                        getRxEventManager().addRxEvent(disposable);
                    }
                    @Override
                    protected void _onNext(LiveDataWrapper<InstallDetailInfo> wrapper) {
                        // The indicator is hidden before the data is posted, on both outcomes.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        installDetailLiveData.postValue(wrapper);
                    }
                    @Override
                    protected void _onError(LiveDataWrapper<InstallDetailInfo> wrapper) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        installDetailLiveData.postValue(wrapper);
                    }
                });
    }

    /**
     * Returns the mutable instance, not a read-only view.
     */
    public MutableLiveData<LiveDataWrapper<InstallDetailInfo>> getInstallDetailLiveData() {
        return installDetailLiveData;
    }
}
