/*
 * Backs a page that loads a user's vehicles, sets the default one, and fetches banners, a marquee
 * list and a show-control flag, all through Repository_Common. Each request method sends a
 * repository call through RxUtil.rxSchedulerHelperBP and handleResultBP and registers its
 * Disposable with the event manager. It then posts both success and error wrappers to the one
 * LiveData that belongs to that request. Every request except setDefaultCar checks connectivity
 * first and, when offline, only posts the shared message. getCarList alone brackets its request
 * with the waiting indicator.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.CarInfo;
import com.brinezo.ridingrider.app.repository.bean.CompetitionControlInfo;
import com.brinezo.ridingrider.app.repository.db.DB_Banner;
import com.brinezo.ridingrider.app.repository.db.DB_Marquee;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ViewModel_Race extends BaseViewModel {

    private Repository_Common repository;

    /**
     * Holds the latest car-list result. The waiting indicator is dismissed just before each post
     * to it.
     */
    private MutableLiveData<LiveDataWrapper<List<CarInfo>>> carListLiveData;
    /**
     * Filled only by setDefaultCar, and holds a Boolean wrapper for each call.
     */
    private MutableLiveData<LiveDataWrapper<Boolean>> setDefaultCarLiveData;
    private MutableLiveData<LiveDataWrapper<CompetitionControlInfo>> showControlLiveData;
    /**
     * Banner and marquee results each get their own LiveData, so loading one never replaces the
     * other's value.
     */
    private MutableLiveData<LiveDataWrapper<List<DB_Banner>>> bannerListLiveData;
    private MutableLiveData<LiveDataWrapper<List<DB_Marquee>>> marqueeListLiveData;

    @Inject
    public ViewModel_Race(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;
        carListLiveData = new MutableLiveData<>();
        setDefaultCarLiveData = new MutableLiveData<>();
        showControlLiveData = new MutableLiveData<>();
        bannerListLiveData = new MutableLiveData<>();
        marqueeListLiveData = new MutableLiveData<>();
    }

    public void getCarList(String userId) {
        // The offline return comes before the indicator is shown, so an early exit leaves no
        // dismissal pending.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // Because the indicator is shown before subscribing, the subscriber must dismiss it on
        // both paths. Removing either dismissal would leave it showing after that outcome.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.getCarList(userId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<List<CarInfo>>() {

                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<List<CarInfo>> wrapper) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        carListLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<List<CarInfo>> wrapper) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        carListLiveData.postValue(wrapper);
                    }
                });
    }



    /**
     * Takes no arguments. Unlike getCarList, it never shows or dismisses the waiting indicator, so
     * its result does not change the indicator's state.
     */
    public void getMarqueeList() {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }

        repository.getMarqueeList()
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<List<DB_Marquee>>() {

                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<List<DB_Marquee>> wrapper) {
                        marqueeListLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<List<DB_Marquee>> wrapper) {
                        marqueeListLiveData.postValue(wrapper);
                    }
                });
    }

    //设置默认车辆
    public void setDefaultCar(String cycFacilityId, String userId) {
        // Unlike the other requests here, this one starts without a connectivity check and never
        // posts to noNetworkLiveData. cycFacilityId and userId reach the repository in the same
        // order.
        repository.setDefaultCar(cycFacilityId, userId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<Boolean>() {

                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    // Only the parameter name differs from the other callbacks; the wrapper goes
                    // straight to its LiveData unchanged.
                    @Override
                    protected void _onNext(LiveDataWrapper<Boolean> booleanLiveDataWrapper) {
                        setDefaultCarLiveData.postValue(booleanLiveDataWrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<Boolean> wrapper) {
                        setDefaultCarLiveData.postValue(wrapper);
                    }
                });
    }

    // 查询是否显示赛事的控制接口
    public void showControl() {
        // When offline, the show-control query is skipped entirely and showControlLiveData keeps
        // whatever value it last held.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.showControl()
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<CompetitionControlInfo>() {

                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<CompetitionControlInfo> wrapper) {
                        showControlLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<CompetitionControlInfo> wrapper) {
                        showControlLiveData.postValue(wrapper);
                    }
                });
    }

    /**
     * type goes to the repository unchanged, and every call posts to the same bannerListLiveData.
     * Loading type A and then type B therefore leaves B's result as the value, and an observer
     * sees both posts in turn.
     */
    public void getBannerList(String type) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }

        repository.getBannerList(type)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<List<DB_Banner>>() {

                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<List<DB_Banner>> wrapper) {
                        bannerListLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<List<DB_Banner>> wrapper) {
                        bannerListLiveData.postValue(wrapper);
                    }
                });
    }

    /**
     * Each getter returns the instance created in the constructor, so an observer registered once
     * sees every later post from the matching request method.
     */
    public MutableLiveData<LiveDataWrapper<List<CarInfo>>> getCarListLiveData() {
        return carListLiveData;
    }
    public MutableLiveData<LiveDataWrapper<Boolean>> getSetDefaultCarLiveData() {
        return setDefaultCarLiveData;
    }
    public MutableLiveData<LiveDataWrapper<CompetitionControlInfo>> getShowControlLiveData() {
        return showControlLiveData;
    }
    public MutableLiveData<LiveDataWrapper<List<DB_Banner>>> getBannerListLiveData() {
        return bannerListLiveData;
    }
    public MutableLiveData<LiveDataWrapper<List<DB_Marquee>>> getMarqueeListLiveData() {
        return marqueeListLiveData;
    }
}
