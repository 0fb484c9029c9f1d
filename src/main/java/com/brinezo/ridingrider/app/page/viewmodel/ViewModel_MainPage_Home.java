/*
 * Backs the home page with five requests. The user's car list comes from Repository_Common;
 * commands, state, command sending and paged alarm history come from Repository_Car. Each request
 * checks connectivity first, then runs the repository call through the scheduler transformer plus
 * a result transformer and registers the Disposable with the event manager. The car list uses the
 * LiveDataWrapper path. Commands, state and sending use handleCarResultBP with
 * RepositoryCarSubscriber, and alarm history uses handleCarResultPAGE with RNLSubscriber. Each
 * request posts to its own LiveData, and sendCarCommand also toggles the inherited waiting
 * indicator around its request.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RNLSubscriber;
import com.brinezo.ridingrider.app.repository.RepositoryCarSubscriber;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Car;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.CarCommandInfo;
import com.brinezo.ridingrider.app.repository.bean.CarInfo;
import com.brinezo.ridingrider.app.repository.bean.CarStateInfo;
import com.brinezo.ridingrider.app.repository.bean.HistoryAlarmInfo;
import com.brinezo.ridingrider.app.repository.bean.PageCarDataContainer;
import com.brinezo.ridingrider.app.repository.live.LiveCarDataWrapper;
import com.brinezo.ridingrider.app.repository.live.LiveDataUtils;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.RNLDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ViewModel_MainPage_Home extends BaseViewModel {
    /**
     * Repository_Car serves every request except getCarList, which goes through repository_common.
     */
    private Repository_Car repository;
    private Repository_Common repository_common;
    private MutableLiveData<LiveCarDataWrapper<List<CarCommandInfo>>> carCommandListLiveData;
    private MutableLiveData<LiveCarDataWrapper<CarStateInfo>> carStateLiveData;
    private MutableLiveData<LiveDataWrapper<List<CarInfo>>> carListLiveData;
    private MutableLiveData<LiveCarDataWrapper<Boolean>> sendCarCommendLiveData;
    /**
     * Unlike the other outputs, this one is also posted to when offline, with a no-network RNL
     * wrapper.
     */
    private MutableLiveData<RNLDataWrapper<PageCarDataContainer<HistoryAlarmInfo>>> historyAlarmListLiveData;


    @Inject
    public ViewModel_MainPage_Home(RxEventManager rxEventManager, Repository_Car repository, Repository_Common repository_common) {
        super(rxEventManager);
        this.repository = repository;
        this.repository_common = repository_common;
        carCommandListLiveData = new MutableLiveData<>();
        carStateLiveData = new MutableLiveData<>();
        carListLiveData = new MutableLiveData<>();
        sendCarCommendLiveData = new MutableLiveData<>();
        historyAlarmListLiveData = new MutableLiveData<>();
    }

    /**
     * userId is forwarded as-is; when offline only the message is posted, and carListLiveData
     * keeps its previous value.
     */
    public void getCarList(String userId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository_common.getCarList(userId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<List<CarInfo>>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<List<CarInfo>> data) {
                        carListLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<List<CarInfo>> data) {
                        carListLiveData.postValue(data);
                    }
                });
    }


    public void getCommands(String carId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // The car path uses handleCarResultBP and RepositoryCarSubscriber, so results arrive as
        // LiveCarDataWrapper rather than LiveDataWrapper.
        repository.getCommands(carId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleCarResultBP())
                .subscribe(new RepositoryCarSubscriber<List<CarCommandInfo>>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveCarDataWrapper<List<CarCommandInfo>> data) {
                        carCommandListLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveCarDataWrapper<List<CarCommandInfo>> data) {
                        carCommandListLiveData.postValue(data);
                    }
                });
    }


    /**
     * The argument, named data, is sent to getCarState unchanged; inside the subscriber, each
     * callback parameter of the same name hides it.
     */
    public void getCarState(String data) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.getCarState(data)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleCarResultBP())
                .subscribe(new RepositoryCarSubscriber<CarStateInfo>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveCarDataWrapper<CarStateInfo> data) {
                        carStateLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveCarDataWrapper<CarStateInfo> data) {
                        carStateLiveData.postValue(data);
                    }
                });
    }

    /**
     * token, deviceId and command all go to the repository unchanged.
     */
    public void sendCarCommand(String token, String deviceId, int command) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // The waiting indicator is shown only after the network check passes, so an offline call
        // never opens it; the holder is built with true and an empty string.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.sendCarCommand(token, deviceId, command)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleCarResultBP())
                .subscribe(new RepositoryCarSubscriber<Boolean>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveCarDataWrapper<Boolean> data) {
                        // On success the result is posted before the indicator is hidden, and
                        // _onError uses the reverse order; since the two go to different LiveData
                        // objects, each still receives its own value.
                        sendCarCommendLiveData.postValue(data);
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }

                    @Override
                    protected void _onError(LiveCarDataWrapper<Boolean> data) {
                        // Hiding the indicator on the error path too keeps it from staying visible
                        // after a failed command.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        sendCarCommendLiveData.postValue(data);
                    }
                });
    }

    /**
     * reqType, reqPage and globalPage are handed to whichever wrapper gets built, online or
     * offline. For example, getHistoryAlarmList(id, 1, 3, 2) asks the repository for page 3 with
     * 10 items, and the subscriber is built with 1, 3 and 2.
     */
    public void getHistoryAlarmList(String id, int reqType, int reqPage, int globalPage) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            // When offline there are two posts: the message on noNetworkLiveData and a wrapper
            // from getNoNetworkRNLWrapper on the list LiveData, so list observers receive a value
            // even though no request was made.
            historyAlarmListLiveData.postValue(LiveDataUtils.getNoNetworkRNLWrapper(reqType, reqPage, globalPage));
            return;
        }
        // The page size is fixed at 10, and only reqPage reaches the repository; reqType and
        // globalPage go only to the RNLSubscriber.
        repository.getHistoryAlarmList(id, reqPage, 10)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleCarResultPAGE())
                .subscribe(new RNLSubscriber<PageCarDataContainer<HistoryAlarmInfo>>(reqType, reqPage, globalPage) {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(RNLDataWrapper<PageCarDataContainer<HistoryAlarmInfo>> data) {
                        historyAlarmListLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(RNLDataWrapper<PageCarDataContainer<HistoryAlarmInfo>> data) {
                        // Errors share historyAlarmListLiveData with successes, so observers read
                        // the RNLDataWrapper to tell them apart.
                        historyAlarmListLiveData.postValue(data);

                    }
                });

    }


    /**
     * Each getter hands out the mutable instance, so callers can post values as well as observe
     * them.
     */
    public MutableLiveData<LiveCarDataWrapper<List<CarCommandInfo>>> getCarCommandListLiveData() {
        return carCommandListLiveData;
    }

    public MutableLiveData<LiveCarDataWrapper<CarStateInfo>> getCarStateLiveData() {
        return carStateLiveData;
    }

    public MutableLiveData<LiveDataWrapper<List<CarInfo>>> getCarListLiveData() {
        return carListLiveData;
    }


    public MutableLiveData<LiveCarDataWrapper<Boolean>> getSendCarCommendLiveData() {
        return sendCarCommendLiveData;
    }

    public MutableLiveData<RNLDataWrapper<PageCarDataContainer<HistoryAlarmInfo>>> getHistoryAlarmListLiveData() {
        return historyAlarmListLiveData;
    }

}
