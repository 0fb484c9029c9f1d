/*
 * Loads three separate pieces of data and publishes each into its own LiveData for the view to
 * observe: user info from Repository_User, and profit and distance figures from Repository_Common.
 * Each request method follows the same steps. It checks connectivity, composes the RxUtil
 * scheduler and result transformers onto the repository Observable, and subscribes with a
 * RepositorySubscriber that registers its Disposable with the inherited RxEventManager. Success
 * and error both post to the same LiveData, so observers read the LiveDataWrapper to tell them
 * apart. The three methods share no state and may be called in any order.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.Repository_User;
import com.brinezo.ridingrider.app.repository.bean.DistanceNumInfo;
import com.brinezo.ridingrider.app.repository.bean.ProfitNumInfo;
import com.brinezo.ridingrider.app.repository.bean.UserInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_MainPage_Mine extends BaseViewModel {

    private Repository_User repository;
    private Repository_Common repository_common;

    /**
     * These three fields are created once in the constructor and are not reassigned anywhere in
     * the class, so observers attached through the getters stay valid for the view model's
     * lifetime.
     */
    private MutableLiveData<LiveDataWrapper<UserInfo>> userInfoLiveData;
    private MutableLiveData<LiveDataWrapper<ProfitNumInfo>> profitNumInfoLiveData;
    private MutableLiveData<LiveDataWrapper<DistanceNumInfo>> distanceNumInfoLiveData;

    /**
     * rxEventManager goes to BaseViewModel, and the subscribers below reach it again through
     * getRxEventManager().
     */
    @Inject
    public ViewModel_MainPage_Mine(RxEventManager rxEventManager, Repository_User repository, Repository_Common repository_common){
        super(rxEventManager);
        this.repository = repository;
        this.repository_common = repository_common;

        userInfoLiveData = new MutableLiveData<>();
        profitNumInfoLiveData = new MutableLiveData<>();
        distanceNumInfoLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<LiveDataWrapper<UserInfo>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public MutableLiveData<LiveDataWrapper<ProfitNumInfo>> getProfitNumInfoLiveData() {
        return profitNumInfoLiveData;
    }

    public MutableLiveData<LiveDataWrapper<DistanceNumInfo>> getDistanceNumInfoLiveData() {
        return distanceNumInfoLiveData;
    }

    /**
     * When offline, this posts a fixed message to the inherited noNetworkLiveData and returns
     * without touching userInfoLiveData, so any earlier value stays in place. When online, userId
     * is forwarded unchecked.
     */
    public void getUserInfo(String userId){
        if (!NetworkUtils.isConnected()){
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // The scheduler transformer is composed before handleResultBP, and the subscriber's
        // callbacks receive LiveDataWrapper values rather than raw UserInfo.
        repository.getUserInfo(userId).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<UserInfo>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        // Registering the Disposable with the shared RxEventManager lets that
                        // manager reach this request together with the class's other
                        // subscriptions.
                        ViewModel_MainPage_Mine.this.getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<UserInfo> liveDataWrapper) {
                        // postValue may be called from any thread and delivers on the main thread.
                        // If several posts land before the main thread runs, observers see only
                        // the last one.
                        getUserInfoLiveData().postValue(liveDataWrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<UserInfo> liveDataWrapper) {
                        // Errors reuse the success LiveData, so an observer of
                        // getUserInfoLiveData() must inspect the wrapper rather than assume data
                        // is present.
                        getUserInfoLiveData().postValue(liveDataWrapper);
                    }
                });
    }

    /**
     * This follows the same flow as getUserInfo but goes to repository_common. id is passed
     * through as given, including zero or negative values.
     */
    public void getProfitNum(int id){
        if (!NetworkUtils.isConnected()){
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository_common.getProfitNum(id).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<ProfitNumInfo>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        ViewModel_MainPage_Mine.this.getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<ProfitNumInfo> liveDataWrapper) {
                        getProfitNumInfoLiveData().postValue(liveDataWrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<ProfitNumInfo> liveDataWrapper) {
                        getProfitNumInfoLiveData().postValue(liveDataWrapper);
                    }
                });
    }
    /**
     * This takes no argument and feeds distanceNumInfoLiveData, with the same offline and
     * subscription handling as getProfitNum.
     */
    public void getDistanceNum(){
        if (!NetworkUtils.isConnected()){
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository_common.getDistanceNum().compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<DistanceNumInfo>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        ViewModel_MainPage_Mine.this.getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<DistanceNumInfo> liveDataWrapper) {
                        getDistanceNumInfoLiveData().postValue(liveDataWrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<DistanceNumInfo> liveDataWrapper) {
                        getDistanceNumInfoLiveData().postValue(liveDataWrapper);
                    }
                });
    }
}
