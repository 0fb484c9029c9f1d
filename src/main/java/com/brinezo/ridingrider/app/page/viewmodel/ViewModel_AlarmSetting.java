/*
 * Provides a device's alarm and vehicle-state calls on Repository_Car as LiveData: reading and
 * writing the alarm setting, fetching the state and sending a command. Each method checks
 * connectivity first, and when offline it only posts the inherited no-network message. Otherwise
 * it runs the repository call through the RxUtil scheduler and car-result transformers and posts
 * each success or error wrapper to that operation's own LiveData. setAlarmSetting and getCarState
 * also show the inherited waiting indicator and dismiss it in both callbacks.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositoryCarSubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Car;
import com.brinezo.ridingrider.app.repository.bean.CarSettingInfo;
import com.brinezo.ridingrider.app.repository.bean.CarStateInfo;
import com.brinezo.ridingrider.app.repository.live.LiveCarDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_AlarmSetting extends BaseViewModel {
    private Repository_Car repository;
    /**
     * Results here are LiveCarDataWrapper values produced through handleCarResultBP and
     * RepositoryCarSubscriber, not the LiveDataWrapper used by ViewModel_AddressManager.
     */
    private MutableLiveData<LiveCarDataWrapper<CarSettingInfo>> alarmSettingLiveData;
    private MutableLiveData<LiveCarDataWrapper<String>> setAlarmLiveData;
    private MutableLiveData<LiveCarDataWrapper<CarStateInfo>> carStateLiveData;
    private MutableLiveData<LiveCarDataWrapper<Boolean>> sendCarCommendLiveData;

    @Inject
    public ViewModel_AlarmSetting(RxEventManager rxEventManager, Repository_Car repository) {
        super(rxEventManager);
        this.repository = repository;
        alarmSettingLiveData = new MutableLiveData<>();
        setAlarmLiveData = new MutableLiveData<>();
        carStateLiveData = new MutableLiveData<>();
        sendCarCommendLiveData = new MutableLiveData<>();
    }

    /**
     * Reads the current alarm setting without a waiting indicator. The result or the error goes to
     * alarmSettingLiveData.
     */
    public void getAlarmSetting(String deviceNo) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            // Every offline return in this class leaves the result LiveData untouched; only
            // noNetworkLiveData is posted.
            return;
        }

        repository.getAlarmSetting(deviceNo)
                  .compose(RxUtil.rxSchedulerHelperBP())
                  .compose(RxUtil.handleCarResultBP())
                  .subscribe(new RepositoryCarSubscriber<CarSettingInfo>() {
                      @Override
                      protected void _onStart(Disposable disposable) {
                          // Registers the Disposable with the shared RxEventManager, the same step
                          // every subscriber in this class takes.
                          getRxEventManager().addRxEvent(disposable);
                      }

                      @Override
                      protected void _onNext(LiveCarDataWrapper<CarSettingInfo> liveDataWrapper) {
                          alarmSettingLiveData.postValue(liveDataWrapper);
                      }

                      @Override
                      protected void _onError(LiveCarDataWrapper<CarSettingInfo> liveDataWrapper) {
                          alarmSettingLiveData.postValue(liveDataWrapper);
                      }
                  });
    }

    /**
     * settingInfo is forwarded as one string and is not parsed or checked here.
     */
    public void setAlarmSetting(String deviceNo, String settingInfo) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // The indicator is raised only once the device is online, and both callbacks below clear
        // it.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.setAlarmSetting(deviceNo, settingInfo)
                  .compose(RxUtil.rxSchedulerHelperBP())
                  .compose(RxUtil.handleCarResultBP())
                  .subscribe(new RepositoryCarSubscriber<String>() {
                      @Override
                      protected void _onStart(Disposable disposable) {
                          getRxEventManager().addRxEvent(disposable);
                      }

                      @Override
                      protected void _onNext(LiveCarDataWrapper<String> liveDataWrapper) {
                          showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                          setAlarmLiveData.postValue(liveDataWrapper);
                      }

                      @Override
                      protected void _onError(LiveCarDataWrapper<String> liveDataWrapper) {
                          showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                          setAlarmLiveData.postValue(liveDataWrapper);
                      }
                  });
    }

    public void getCarState(String deviceNo) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // Reading the state raises the waiting indicator too, unlike getAlarmSetting and
        // sendCarCommand.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.getCarState(deviceNo)
                  .compose(RxUtil.rxSchedulerHelperBP())
                  .compose(RxUtil.handleCarResultBP())
                  .subscribe(new RepositoryCarSubscriber<CarStateInfo>() {
                      @Override
                      protected void _onStart(Disposable disposable) {
                          getRxEventManager().addRxEvent(disposable);
                      }

                      @Override
                      protected void _onNext(LiveCarDataWrapper<CarStateInfo> liveDataWrapper) {
                          // On success the state is posted before the indicator is dismissed,
                          // while _onError dismisses first. Both go to separate LiveData, so the
                          // indicator ends hidden either way.
                          carStateLiveData.postValue(liveDataWrapper);
                          showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                      }

                      @Override
                      protected void _onError(LiveCarDataWrapper<CarStateInfo> liveDataWrapper) {
                          showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                          carStateLiveData.postValue(liveDataWrapper);
                      }
                  });
    }

    /**
     * nO, state and ms are passed to the repository unchanged. No waiting indicator is shown, and
     * the Boolean result or the error goes to sendCarCommendLiveData.
     */
    public void sendCarCommand(String nO, String state, int ms) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.sendCarCommand(nO, state, ms)
                  .compose(RxUtil.rxSchedulerHelperBP())
                  .compose(RxUtil.handleCarResultBP())
                  .subscribe(new RepositoryCarSubscriber<Boolean>() {
                      @Override
                      protected void _onStart(Disposable disposable) {
                          getRxEventManager().addRxEvent(disposable);
                      }

                      @Override
                      protected void _onNext(LiveCarDataWrapper<Boolean> liveDataWrapper) {
                          sendCarCommendLiveData.postValue(liveDataWrapper);
                      }

                      @Override
                      protected void _onError(LiveCarDataWrapper<Boolean> liveDataWrapper) {
                          sendCarCommendLiveData.postValue(liveDataWrapper);
                      }
                  });
    }

    /**
     * The getters return the same MutableLiveData instances the callbacks post to.
     */
    public MutableLiveData<LiveCarDataWrapper<CarSettingInfo>> getAlarmSettingLiveData() {
        return alarmSettingLiveData;
    }

    public MutableLiveData<LiveCarDataWrapper<String>> getSetAlarmLiveData() {
        return setAlarmLiveData;
    }

    public MutableLiveData<LiveCarDataWrapper<CarStateInfo>> getCarStateLiveData() {
        return carStateLiveData;
    }

    public MutableLiveData<LiveCarDataWrapper<Boolean>> getSendCarCommendLiveData() {
        return sendCarCommendLiveData;
    }
}
