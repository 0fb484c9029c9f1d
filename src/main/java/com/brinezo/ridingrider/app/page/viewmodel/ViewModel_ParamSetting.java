/*
 * Reads and writes a device's alarm setting over the network and publishes each outcome through
 * LiveData for a page to observe. getAlarmSetting and setAlarmSetting take the same path: when
 * offline they post a message and stop, otherwise they show the waiting indicator, run the
 * repository request through two RxUtil transformers, then dismiss the indicator and post the
 * wrapper on both success and error. The constructor creates each LiveData once and the getters
 * hand out those same objects, so observers subscribe once and see every later request.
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
import com.brinezo.ridingrider.app.repository.live.LiveCarDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_ParamSetting extends BaseViewModel {

    private Repository_Car repository;

    /**
     * Receives the fetched setting. Successes and failures both land here, so observers must
     * inspect the wrapper to tell them apart.
     */
    private MutableLiveData<LiveCarDataWrapper<CarSettingInfo>> alarmSettingLiveData;
    /**
     * Carries the outcome of setAlarmSetting. As with the fetch, an error arrives as a wrapper on
     * this same LiveData, not on a separate channel.
     */
    private MutableLiveData<LiveCarDataWrapper<String>> setAlarmLiveData;

    @Inject
    public ViewModel_ParamSetting(RxEventManager rxEventManager, Repository_Car repository) {
        super(rxEventManager);
        this.repository = repository;

        alarmSettingLiveData = new MutableLiveData<>();
        setAlarmLiveData = new MutableLiveData<>();
    }

    public void getAlarmSetting(String deviceNumber) {
        // The offline return comes before the waiting indicator is shown, so nothing needs
        // dismissing and alarmSettingLiveData gets no value for this call.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.getAlarmSetting(deviceNumber)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleCarResultBP())
                .subscribe(new RepositoryCarSubscriber<CarSettingInfo>() {

                    @Override
                    protected void _onStart(Disposable d) {
                        // The Disposable is registered with the event manager as soon as the
                        // subscription starts, before any result can arrive.
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveCarDataWrapper<CarSettingInfo> wrapper) {
                        // The indicator is dismissed before the result is posted. Dropping this
                        // line or the matching one in _onError would leave the indicator showing
                        // after that outcome.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        alarmSettingLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(LiveCarDataWrapper<CarSettingInfo> wrapper) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        alarmSettingLiveData.postValue(wrapper);
                    }
                });
    }



    /**
     * alarmIntervalMax reaches the repository as a String, neither parsed nor range-checked here;
     * the offline guard and indicator handling match getAlarmSetting.
     */
    public void setAlarmSetting(String deviceNumber, String alarmIntervalMax) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.setAlarmSetting(deviceNumber, alarmIntervalMax)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleCarResultBP())
                .subscribe(new RepositoryCarSubscriber<String>() {

                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveCarDataWrapper<String> wrapper) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        setAlarmLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(LiveCarDataWrapper<String> wrapper) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        setAlarmLiveData.postValue(wrapper);
                    }
                });
    }






    public MutableLiveData<LiveCarDataWrapper<CarSettingInfo>> getAlarmSettingLiveData() {
        return alarmSettingLiveData;
    }
    public MutableLiveData<LiveCarDataWrapper<String>> getSetAlarmLiveData() {
        return setAlarmLiveData;
    }



}
