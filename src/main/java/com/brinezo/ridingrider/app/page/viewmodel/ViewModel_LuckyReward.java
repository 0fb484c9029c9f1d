/*
 * Serves the lucky-reward screen with three requests on Repository_Common: getRewardList, reward
 * and selectLuckdraw. Each request method follows one pattern. When offline, it posts a message to
 * the inherited noNetworkLiveData and stops. Otherwise it runs the repository call through
 * RxUtil's two transformers, hands the subscription's Disposable to the RxEventManager, and posts
 * the resulting wrapper to that method's own LiveData. Each request posts to its own LiveData, so
 * a list response never overwrites a reward or selection result, and none of the calls depends on
 * another running first.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.RewardGetInfo;
import com.brinezo.ridingrider.app.repository.bean.RewardInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * The three MutableLiveData outputs are created once in the constructor and never reassigned, so
 * observers attached early keep receiving later results.
 */
public class ViewModel_LuckyReward extends BaseViewModel {
    private Repository_Common repository;
    private MutableLiveData<LiveDataWrapper<List<RewardInfo>>> rewardListLiveData;
    private MutableLiveData<LiveDataWrapper<RewardGetInfo>> rewardLiveData;
    private MutableLiveData<LiveDataWrapper<Boolean>> changeCarLiveData;

    @Inject
    public ViewModel_LuckyReward(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;
        rewardLiveData = new MutableLiveData<>();
        rewardListLiveData = new MutableLiveData<>();
        changeCarLiveData = new MutableLiveData<>();
    }

    public void getRewardList(String token) {
        // The check returns before any repository call, so rewardListLiveData receives nothing
        // when offline; only the message on noNetworkLiveData is posted.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.getRewardList(token)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<List<RewardInfo>>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        // Every request method in this class passes its Disposable to the
                        // RxEventManager from the base class, so all subscriptions are gathered in
                        // one place.
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<List<RewardInfo>> data) {
                        // postValue may be called off the main thread; if two list responses are
                        // posted before the main thread runs, observers see only the later one.
                        rewardListLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<List<RewardInfo>> data) {
                        // Failures are posted to the same LiveData as successes, so observers must
                        // inspect the LiveDataWrapper rather than rely on which callback fired.
                        rewardListLiveData.postValue(data);
                    }
                });
    }
    public void reward(String facilityId,String uid,String luckid) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // The three identifiers reach the repository in the same order as this method's
        // parameters: facilityId, uid, luckid.
        repository.reward( facilityId,uid,luckid)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<RewardGetInfo>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<RewardGetInfo> data) {
                        rewardLiveData.postValue(data);

                    }

                    @Override
                    protected void _onError(LiveDataWrapper<RewardGetInfo> data) {
                        // An error wrapper replaces any earlier successful value held by
                        // rewardLiveData.
                        rewardLiveData.postValue(data);
                    }
                });
    }

    /**
     * The order here is luckid then facilityId, the reverse of reward(), and both are passed to
     * selectLuckdraw unchanged.
     */
    public void changeCar(String luckid,String facilityId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.selectLuckdraw(luckid, facilityId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<Boolean>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<Boolean> data) {
                        changeCarLiveData.postValue(data);

                    }

                    @Override
                    protected void _onError(LiveDataWrapper<Boolean> data) {
                        // Both outcomes of selectLuckdraw end in changeCarLiveData, and this
                        // method posts to no other output.
                        changeCarLiveData.postValue(data);
                    }
                });
    }

    public MutableLiveData<LiveDataWrapper<List<RewardInfo>>> getRewardListLiveData() {
        return rewardListLiveData;
    }
    public MutableLiveData<LiveDataWrapper<RewardGetInfo>> getRewardLiveData() {
        return rewardLiveData;
    }
    public MutableLiveData<LiveDataWrapper<Boolean>> getChangeCarLiveData() {
        return changeCarLiveData;
    }
}
