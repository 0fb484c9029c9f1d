/*
 * Loads paged race records and the share info for a race through Repository_Common. List requests
 * use RNLSubscriber, built with the caller's rHashCode, requestPage and requestPageSize, which
 * posts RNLDataWrapper values for both success and error to raceRecordListLiveData. Share info
 * follows the single-LiveDataWrapper pattern with RepositorySubscriber. Every result is delivered
 * with postValue, so it may originate on a background thread.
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
import com.brinezo.ridingrider.app.repository.bean.PageDataContainer;
import com.brinezo.ridingrider.app.repository.bean.RaceRecordInfo;
import com.brinezo.ridingrider.app.repository.bean.ShareInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataUtils;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.RNLDataWrapper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_RaceRecordList extends BaseViewModel {

    private Repository_Common repository;

    /**
     * Fed both by RNLSubscriber and by the offline branch of getRaceRecordList, always with
     * RNLDataWrapper values.
     */
    private MutableLiveData<RNLDataWrapper<PageDataContainer<RaceRecordInfo>>> raceRecordListLiveData;
    private MutableLiveData<LiveDataWrapper<ShareInfo>> shareInfoLiveData;


    @Inject
    public ViewModel_RaceRecordList(RxEventManager rxEventManager, Repository_Common _repository) {
        super(rxEventManager);
        repository = _repository;

        raceRecordListLiveData = new MutableLiveData<>();
        shareInfoLiveData = new MutableLiveData<>();
    }

    /**
     * requestPage and raceId go to the repository; rHashCode, requestPage and requestPageSize go
     * to RNLSubscriber and to the offline wrapper.
     */
    public void getRaceRecordList(final int rHashCode, final int requestPage, final int requestPageSize,final String raceId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            // Unlike the other fetches, the offline path also posts to the list LiveData: a
            // no-network wrapper built from the same three request values. For example, a call for
            // page 2 with size 10 while offline yields a wrapper created from 2 and 10 instead of
            // a server page, so the list observer still receives a value for that request.
            raceRecordListLiveData.postValue(LiveDataUtils.<PageDataContainer<RaceRecordInfo>>getNoNetworkRNLWrapper(rHashCode, requestPage, requestPageSize));
            return;
        }
        // the server is always asked for pages of 10 records
        repository.getRaceRecordList(requestPage, 10, raceId).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultPAGE()).subscribe(new RNLSubscriber<PageDataContainer<RaceRecordInfo>>(rHashCode, requestPage, requestPageSize) {
            @Override
            protected void _onStart(Disposable d) {
                // The Disposable goes to the RxEventManager held by the base class.
                getRxEventManager().addRxEvent(d);
            }

            @Override
            protected void _onNext(RNLDataWrapper<PageDataContainer<RaceRecordInfo>> rnlDataWrapper) {
                raceRecordListLiveData.postValue(rnlDataWrapper);
            }

            @Override
            protected void _onError(RNLDataWrapper<PageDataContainer<RaceRecordInfo>> rnlDataWrapper) {
                // Errors arrive on the same LiveData as pages; observers read the RNLDataWrapper
                // to tell them apart.
                raceRecordListLiveData.postValue(rnlDataWrapper);
            }
        });
    }

    /**
     * Offline, it only posts the no-network message; shareInfoLiveData is left as it was.
     */
    public void getShareInfoData(String raceId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.getShareInfoData(raceId).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultBP()).subscribe(new RepositorySubscriber<ShareInfo>() {
            @Override
            protected void _onStart(Disposable d) {
                getRxEventManager().addRxEvent(d);
            }

            @Override
            protected void _onNext(LiveDataWrapper<ShareInfo> liveDataWrapper) {
                shareInfoLiveData.postValue(liveDataWrapper);
            }

            @Override
            protected void _onError(LiveDataWrapper<ShareInfo> liveDataWrapper) {
                shareInfoLiveData.postValue(liveDataWrapper);
            }
        });
    }

    /**
     * Returns the same instance on every call, so a later observer still gets the latest page or
     * error.
     */
    public MutableLiveData<RNLDataWrapper<PageDataContainer<RaceRecordInfo>>> getRaceRecordListLiveData() {
        return raceRecordListLiveData;
    }

    public MutableLiveData<LiveDataWrapper<ShareInfo>> getShareInfoLiveData() {
        return shareInfoLiveData;
    }
}
