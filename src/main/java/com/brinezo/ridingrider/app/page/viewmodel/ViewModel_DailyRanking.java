/*
 * Exposes the daily-ranking screen's four server queries (top-5 ranking, reward pool, reward
 * history and biking star list) as LiveData streams. Each request method checks connectivity,
 * calls Repository_Common, runs the stream through two RxUtil transformers, and subscribes with a
 * RepositorySubscriber that posts the wrapped result to the matching LiveData. Success and failure
 * both land on the same LiveData, so an observer must inspect the LiveDataWrapper to tell them
 * apart. The paged requests also drive the inherited waiting indicator, and every subscription is
 * registered with the shared RxEventManager.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.DailyRankingTop5Info;
import com.brinezo.ridingrider.app.repository.bean.RewardHistoryInfo;
import com.brinezo.ridingrider.app.repository.bean.RewardPoolInfo;
import com.brinezo.ridingrider.app.repository.bean.RewardStartInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_DailyRanking extends BaseViewModel {

    /**
     * Injected once through the constructor and used by every request method.
     */
    private Repository_Common repository;


    public final static String WHERE_COUNTRY="country";
    public final static String WHERE_PROVINCE="province";
    public final static String WHERE_CITY="city";
    public final static String WHERE_AREA="area";
//    奖励池
    private MutableLiveData<LiveDataWrapper<RewardPoolInfo>> rewardPoolListLiveData;
    /**
     * Each result LiveData has one producer method below, and that method posts both success and
     * error wrappers to it.
     */
    private MutableLiveData<LiveDataWrapper<DailyRankingTop5Info>> dailyRankingTop5InfoLiveData;
    private MutableLiveData<LiveDataWrapper<RewardHistoryInfo>> rewardHistoryListLiveData;
    private MutableLiveData<LiveDataWrapper<RewardStartInfo>> rewardStarListLiveData;

    /**
     * All four LiveData objects are created here, before any request runs, so the getters never
     * return null and a screen can start observing right away.
     */
    @Inject
    public ViewModel_DailyRanking(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;

        rewardPoolListLiveData =new MutableLiveData<>();
        dailyRankingTop5InfoLiveData=new MutableLiveData<>();
        rewardHistoryListLiveData=new MutableLiveData<>();
        rewardStarListLiveData=new MutableLiveData<>();
    }

    /**
     * Unlike the three paged methods, this one never posts to showOrDismissWaitingLiveData, so no
     * waiting indicator appears while the top-5 list loads.
     */
    public void getDailyRankingTop5(String type) {
        // When offline, a fixed message goes to the inherited noNetworkLiveData and the method
        // returns early. No request is made and the result LiveData receives nothing, so observers
        // of it see no change.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // The repository stream passes through the scheduler transformer and then the result
        // transformer. Only after that does RepositorySubscriber route the outcome to _onNext or
        // _onError, each already wrapped in a LiveDataWrapper.
        repository.getDailyRankingTop5(type)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.<DailyRankingTop5Info>handleResultBP())
                .subscribe(new RepositorySubscriber<DailyRankingTop5Info>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        // The subscription's Disposable is handed to the RxEventManager supplied
                        // to the base class, so it is tracked together with the view model's other
                        // requests.
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<DailyRankingTop5Info> data) {
                        // postValue is safe from a background thread. If several values are posted
                        // before the main thread runs, observers only receive the last one.
                        dailyRankingTop5InfoLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<DailyRankingTop5Info> error) {
                        dailyRankingTop5InfoLiveData.postValue(error);
                    }

                });
    }

    /**
     * The type and page arguments go to the repository unchanged, and each page's result replaces
     * the previous value in rewardPoolListLiveData.
     */
    public void getRewardPoolList(String type, int page) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // The indicator is shown only after the connectivity check passes. Both callbacks hide it
        // again, so the success path and the error path each end with it dismissed.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.getRewardPoolList(type, page)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.<RewardPoolInfo>handleResultBP())
                .subscribe(new RepositorySubscriber<RewardPoolInfo>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<RewardPoolInfo> data) {
                        // The indicator is hidden before the data is posted, and the same order is
                        // used in the error branch.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        rewardPoolListLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<RewardPoolInfo> error) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        rewardPoolListLiveData.postValue(error);
                    }

                });
    }
    /**
     * This follows the same flow as getRewardPoolList, but the pages go to
     * rewardHistoryListLiveData.
     */
    public void getRewardHistoryList(String type, int page) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.getRewardHistoryList(type, page)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.<RewardHistoryInfo>handleResultBP())
                .subscribe(new RepositorySubscriber<RewardHistoryInfo>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<RewardHistoryInfo> data) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        rewardHistoryListLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<RewardHistoryInfo> error) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        rewardHistoryListLiveData.postValue(error);
                    }

                });
    }

    /**
     * The results, typed RewardStartInfo, are posted to rewardStarListLiveData, which
     * getRewardStarListLiveData exposes.
     */
    public void getBikingStarList(String type, int page) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.getBikingStarList(type, page)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.<RewardStartInfo>handleResultBP())
                .subscribe(new RepositorySubscriber<RewardStartInfo>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<RewardStartInfo> data) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        rewardStarListLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<RewardStartInfo> error) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        rewardStarListLiveData.postValue(error);
                    }

                });
    }


    /**
     * The getters hand out the mutable objects themselves, so a caller could also post values into
     * these streams.
     */
    public MutableLiveData<LiveDataWrapper<DailyRankingTop5Info>> getDailyRankingTop5InfoLiveData() {
        return dailyRankingTop5InfoLiveData;
    }

    public MutableLiveData<LiveDataWrapper<RewardPoolInfo>> getRewardPoolListLiveData() {
        return rewardPoolListLiveData;
    }

    public MutableLiveData<LiveDataWrapper<RewardHistoryInfo>> getRewardHistoryListLiveData() {
        return rewardHistoryListLiveData;
    }

    public MutableLiveData<LiveDataWrapper<RewardStartInfo>> getRewardStarListLiveData() {
        return rewardStarListLiveData;
    }
}
