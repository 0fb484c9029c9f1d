/*
 * Loads a list of NearRankingInfo from Repository_Common for a ranking value and group, and
 * publishes it into a single LiveData of LiveDataWrapper. Unlike the paged list view models, it
 * uses RepositorySubscriber and handleResultBP, so no requestCode or page travels with the result.
 * The subscription's Disposable goes to the inherited RxEventManager.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.NearRankingInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ViewModel_NearRankingList extends BaseViewModel {

    private Repository_Common repository;

    /**
     * Success and error both post here, so observers of getRearRankingListLiveData() must check
     * the wrapper before using the list.
     */
    private MutableLiveData<LiveDataWrapper<List<NearRankingInfo>>> rearRankingListLiveData;

    @Inject
    public ViewModel_NearRankingList(RxEventManager rxEventManager, Repository_Common repository){
        super(rxEventManager);
        this.repository = repository;

        rearRankingListLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<LiveDataWrapper<List<NearRankingInfo>>> getRearRankingListLiveData() {
        return rearRankingListLiveData;
    }

    /**
     * currentRanking and groupId reach the repository unchecked. When offline only
     * noNetworkLiveData is posted, and the ranking LiveData keeps its previous value.
     */
    public void getNearRankingList(int currentRanking,String groupId){
        if (!NetworkUtils.isConnected()){
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // Each call starts a new subscription. If two calls are in flight, both post to the same
        // LiveData, and the later post is the one observers keep.
        repository.getNearRankingList(currentRanking,groupId).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<List<NearRankingInfo>>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        ViewModel_NearRankingList.this.getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<List<NearRankingInfo>> liveDataWrapper) {
                        getRearRankingListLiveData().postValue(liveDataWrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<List<NearRankingInfo>> liveDataWrapper) {
                        getRearRankingListLiveData().postValue(liveDataWrapper);
                    }
                });
    }
}
