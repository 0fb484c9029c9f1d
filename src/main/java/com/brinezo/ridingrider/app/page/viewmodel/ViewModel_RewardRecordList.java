/*
 * Loads a paged list of reward records and a user's share info, and publishes each result through
 * its own MutableLiveData. Each request method first checks connectivity with NetworkUtils. When
 * offline, it posts a fixed message to the inherited noNetworkLiveData and returns without calling
 * the repository. Otherwise it calls Repository_Common, composes the stream with two RxUtil
 * helpers, and subscribes with a subscriber whose start hook registers the Disposable with the
 * RxEventManager. Success and error both post a wrapper to the same LiveData, so observers tell
 * outcomes apart by the wrapper, not by which LiveData fires.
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
import com.brinezo.ridingrider.app.repository.bean.RewardRecordInfo;
import com.brinezo.ridingrider.app.repository.bean.ShareInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataUtils;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.RNLDataWrapper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_RewardRecordList extends BaseViewModel {

    /**
     * Source of both remote calls; it is set once in the constructor and never reassigned here.
     */
    private Repository_Common repository;

    /**
     * Carries every outcome of getRewardRecordList: success, failure or offline. Each wrapper is
     * tagged with the request's code, page and size, so results for different pages can be told
     * apart.
     */
    private MutableLiveData<RNLDataWrapper<PageDataContainer<RewardRecordInfo>>> rewardListLiveData;
    /**
     * Receives success and error wrappers from getShareInfoData; nothing is posted here when the
     * device is offline.
     */
    private MutableLiveData<LiveDataWrapper<ShareInfo>> shareInfoLiveData;


    /**
     * Dagger builds this through ViewModel_RewardRecordList_Factory. Both LiveData start empty, so
     * observers receive nothing until a request posts.
     */
    @Inject
    public ViewModel_RewardRecordList(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;

        rewardListLiveData = new MutableLiveData<>();
        shareInfoLiveData = new MutableLiveData<>();
    }

    /**
     * requestCode, requestPage and pageSize travel with the RNLDataWrapper, so an observer can
     * match a result to its request and page. The user, bike and draw ids go to the repository
     * exactly as given.
     */
    public void getRewardRecordList(int requestCode, int requestPage, int pageSize,String uid,String facilityId,String luckid) {
        // When offline, the user-facing message goes to the shared noNetworkLiveData. The list
        // LiveData also gets a no-network wrapper with the same code, page and size, so an
        // observer of this list hears about the request too.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("\u5f53\u524d\u7f51\u7edc\u4e0d\u7545,\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8bbe\u7f6e");
            rewardListLiveData.postValue(LiveDataUtils.getNoNetworkRNLWrapper(requestCode, requestPage, pageSize));
            return;
        }
        // The RNLSubscriber is built with requestCode, requestPage and pageSize, and that is how
        // the wrappers it hands to _onNext and _onError carry them.
        repository.rewardRecordList(uid,facilityId,luckid,requestPage,10).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.<PageDataContainer<RewardRecordInfo>>handleResultPAGE())
                .subscribe(new RNLSubscriber<PageDataContainer<RewardRecordInfo>>(requestCode, requestPage, pageSize) {
                    @Override
                    protected void _onStart(Disposable d) {
                        // Registers the subscription with the RxEventManager inherited from
                        // BaseViewModel, so the manager holds each request this view model starts.
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(RNLDataWrapper<PageDataContainer<RewardRecordInfo>> wrapper) {
                        // postValue may be called from any thread; if several values are posted
                        // before the main thread runs, only the last is delivered.
                        rewardListLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(RNLDataWrapper<PageDataContainer<RewardRecordInfo>> wrapper) {
                        // Errors go to the same LiveData as results, so an observer must inspect
                        // the wrapper to tell them apart.
                        rewardListLiveData.postValue(wrapper);
                    }
                });
    }

    public void getShareInfoData(String userId) {
        // Unlike the list request, the offline path posts nothing to shareInfoLiveData, so its
        // observer gets no callback for this attempt.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("\u5f53\u524d\u7f51\u7edc\u4e0d\u7545,\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8bbe\u7f6e");
            return;
        }
        // Share info is a single object, so the plain RepositorySubscriber and handleResultBP are
        // used instead of the paged RNL variants.
        repository.getShareInfoData(userId).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.<ShareInfo>handleResultBP())
                .subscribe(new RepositorySubscriber<ShareInfo>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<ShareInfo> wrapper) {
                        shareInfoLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<ShareInfo> wrapper) {
                        shareInfoLiveData.postValue(wrapper);
                    }
                });
    }



    /**
     * Returned as MutableLiveData, so callers can also post into it.
     */
    public MutableLiveData<RNLDataWrapper<PageDataContainer<RewardRecordInfo>>> getRewardListLiveData() {
        return rewardListLiveData;
    }

    public MutableLiveData<LiveDataWrapper<ShareInfo>> getShareInfoLiveData() {
        return shareInfoLiveData;
    }
}
