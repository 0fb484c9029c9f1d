/*
 * Backs a race category screen: it fetches the regular and advance category lists and the share
 * info for a race, and submits regular or advance sign-ups, all through Repository_Common. Each
 * request runs through RxUtil's scheduler and result transformers into a subscriber whose success
 * and error callbacks post the same wrapper type to one MutableLiveData per request, so a screen
 * observes both outcomes on a single stream. The fetch methods check connectivity first; the
 * sign-ups skip that check and instead show the inherited waiting indicator before subscribing and
 * hide it afterwards.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.RaceCategoryInfo;
import com.brinezo.ridingrider.app.repository.bean.ShareInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ViewModel_RaceCategory extends BaseViewModel {

    /**
     * Used by every request method and assigned once by the injected constructor.
     */
    private Repository_Common repository;
    /**
     * Holds the latest regular category list result; getRaceCategoryList posts both success and
     * error wrappers here, so observers must read the wrapper to tell them apart.
     */
    private MutableLiveData<LiveDataWrapper<List<RaceCategoryInfo>>> raceCategoryListLiveData;
    /**
     * Same role as raceCategoryListLiveData, but only getAdvanceRaceCategoryList posts to it.
     */
    private MutableLiveData<LiveDataWrapper<List<RaceCategoryInfo>>> advanceRaceCategoryListLiveData;

    /**
     * Receives the outcome of signUp, success or failure, as a Boolean wrapper;
     * advanceSignUpLiveData below does the same for advanceSignUp.
     */
    private MutableLiveData<LiveDataWrapper<Boolean>> signUpLiveData;
    private MutableLiveData<LiveDataWrapper<Boolean>> advanceSignUpLiveData;

    private MutableLiveData<LiveDataWrapper<ShareInfo>> shareInfoLiveData;


    /**
     * Every LiveData is created here, so the getters never return null, even before any request
     * has run.
     */
    @Inject
    public ViewModel_RaceCategory(RxEventManager rxEventManager, Repository_Common _repository) {
        super(rxEventManager);
        repository = _repository;
        raceCategoryListLiveData = new MutableLiveData<>();
        advanceRaceCategoryListLiveData = new MutableLiveData<>();
        signUpLiveData = new MutableLiveData<>();
        advanceSignUpLiveData = new MutableLiveData<>();
        shareInfoLiveData = new MutableLiveData<>();
    }

    /**
     * Offline, it posts a message to the inherited noNetworkLiveData and returns without touching
     * raceCategoryListLiveData, so observers of the list see nothing new for that call.
     */
    public void getRaceCategoryList(String raceId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // The scheduler transformer is applied before the result handler; _onStart hands the
        // subscription's Disposable to the RxEventManager held by the base class.
        repository.getRaceCategoryList(raceId).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultBP()).subscribe(new RepositorySubscriber<List<RaceCategoryInfo>>() {
            @Override
            protected void _onStart(Disposable d) {
                getRxEventManager().addRxEvent(d);
            }

            @Override
            protected void _onNext(LiveDataWrapper<List<RaceCategoryInfo>> liveDataWrapper) {
                // postValue may be called from any thread and delivers on the main thread; if
                // several values are posted before delivery, only the last one reaches observers.
                raceCategoryListLiveData.postValue(liveDataWrapper);
            }

            @Override
            protected void _onError(LiveDataWrapper<List<RaceCategoryInfo>> liveDataWrapper) {
                // Errors go to the same LiveData as successes rather than to a separate stream.
                raceCategoryListLiveData.postValue(liveDataWrapper);
            }
        });
    }

    /**
     * Mirrors getRaceCategoryList, with the advance repository call and
     * advanceRaceCategoryListLiveData as the target.
     */
    public void getAdvanceRaceCategoryList(String raceId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.getAdvanceRaceCategoryList(raceId).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultBP()).subscribe(new RepositorySubscriber<List<RaceCategoryInfo>>() {
            @Override
            protected void _onStart(Disposable d) {
                getRxEventManager().addRxEvent(d);
            }

            @Override
            protected void _onNext(LiveDataWrapper<List<RaceCategoryInfo>> liveDataWrapper) {
                advanceRaceCategoryListLiveData.postValue(liveDataWrapper);
            }

            @Override
            protected void _onError(LiveDataWrapper<List<RaceCategoryInfo>> liveDataWrapper) {
                advanceRaceCategoryListLiveData.postValue(liveDataWrapper);
            }
        });
    }

    /**
     * Submits a sign-up for raceId and rid. There is no connectivity check, so the indicator is
     * posted as shown first and any failure arrives through _onError.
     */
    public void signUp(String raceId, int rid) {
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.signUp(raceId, rid).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultBP()).subscribe(new RepositorySubscriber<Boolean>() {
            @Override
            protected void _onStart(Disposable d) {
                getRxEventManager().addRxEvent(d);
            }

            @Override
            protected void _onNext(LiveDataWrapper<Boolean> liveDataWrapper) {
                // The indicator is hidden here and in _onError alike; if only one callback hid it,
                // it would stay on screen after the other outcome.
                showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                signUpLiveData.postValue(liveDataWrapper);
            }

            @Override
            protected void _onError(LiveDataWrapper<Boolean> liveDataWrapper) {
                showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                signUpLiveData.postValue(liveDataWrapper);
            }
        });
    }

    /**
     * Same flow as signUp, but it calls advanceSignUp and reports through advanceSignUpLiveData,
     * sharing the one inherited waiting indicator with signUp.
     */
    public void advanceSignUp(String raceId, int rid) {
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.advanceSignUp(raceId, rid).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultBP()).subscribe(new RepositorySubscriber<Boolean>() {
            @Override
            protected void _onStart(Disposable d) {
                getRxEventManager().addRxEvent(d);
            }

            @Override
            protected void _onNext(LiveDataWrapper<Boolean> liveDataWrapper) {
                showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                advanceSignUpLiveData.postValue(liveDataWrapper);
            }

            @Override
            protected void _onError(LiveDataWrapper<Boolean> liveDataWrapper) {
                showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                advanceSignUpLiveData.postValue(liveDataWrapper);
            }
        });
    }

    /**
     * Offline, it only posts the no-network message; shareInfoLiveData keeps whatever value it
     * held.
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
     * Returns the same instance on every call, so an observer attached later still gets the latest
     * posted result.
     */
    public MutableLiveData<LiveDataWrapper<List<RaceCategoryInfo>>> getRaceCategoryListLiveData() {
        return raceCategoryListLiveData;
    }

    public MutableLiveData<LiveDataWrapper<Boolean>> getSignUpLiveData() {
        return signUpLiveData;
    }

    public MutableLiveData<LiveDataWrapper<List<RaceCategoryInfo>>> getAdvanceRaceCategoryListLiveData() {
        return advanceRaceCategoryListLiveData;
    }

    public MutableLiveData<LiveDataWrapper<Boolean>> getAdvanceSignUpLiveData() {
        return advanceSignUpLiveData;
    }

    public MutableLiveData<LiveDataWrapper<ShareInfo>> getShareInfoLiveData() {
        return shareInfoLiveData;
    }
}
