/*
 * Fetches one page of a car's history alarms and publishes the outcome on a LiveData that a screen
 * observes. getHistoryAlarmList checks connectivity first. When offline, it posts a message and a
 * no-network wrapper. Otherwise it runs the repository call through two RxUtil transformers into
 * an RNLSubscriber built from the same tag, page and request code.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RNLSubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Car;
import com.brinezo.ridingrider.app.repository.bean.HistoryAlarmInfo;
import com.brinezo.ridingrider.app.repository.bean.PageCarDataContainer;
import com.brinezo.ridingrider.app.repository.live.LiveDataUtils;
import com.brinezo.ridingrider.app.repository.live.RNLDataWrapper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_HistoryAlarmList extends BaseViewModel {

    /**
     * 历史报警列表弹窗
     */
    private MutableLiveData<RNLDataWrapper<PageCarDataContainer<HistoryAlarmInfo>>> historyAlarmListLiveData;

    /**
     * Car data source injected through the constructor; only getHistoryAlarmList uses it.
     */
    private Repository_Car repository;

    @Inject
    public ViewModel_HistoryAlarmList(RxEventManager rxEventManager, Repository_Car repository) {
        super(rxEventManager);
        this.repository = repository;
        // Created here so the getter never returns null, even before the first request.
        this.historyAlarmListLiveData = new MutableLiveData<>();
    }

    /**
     * 获取历史报警列表
     * @param tag
     */
    public void getHistoryAlarmList(String carNo, int tag, int pageNum, int requestCode) {
        // Offline short-circuit: the repository is not called and no subscriber or Disposable is
        // created.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            // Built from the same tag, pageNum and requestCode that the RNLSubscriber receives, so
            // the observer gets the same request context as from a real response.
            historyAlarmListLiveData.postValue(LiveDataUtils.getNoNetworkRNLWrapper(tag,pageNum,requestCode));
            return;
        }
        // Page size is fixed at 10; pageNum 3 calls getHistoryAlarmList(carNo, 3, 10).
        repository.getHistoryAlarmList(carNo, pageNum, 10)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleCarResultPAGE())
                .subscribe(new RNLSubscriber<PageCarDataContainer<HistoryAlarmInfo>>(tag,pageNum,requestCode) {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }
                    @Override
                    protected void _onNext(RNLDataWrapper<PageCarDataContainer<HistoryAlarmInfo>> wrapper) {
                        historyAlarmListLiveData.postValue(wrapper);
                    }
                    @Override
                    protected void _onError(RNLDataWrapper<PageCarDataContainer<HistoryAlarmInfo>> wrapper) {
                        // Failures go to the same LiveData as successes, so one observer handles
                        // both.
                        historyAlarmListLiveData.postValue(wrapper);
                    }
                });
    }

    public MutableLiveData<RNLDataWrapper<PageCarDataContainer<HistoryAlarmInfo>>> getHistoryAlarmListLiveData() {
        return historyAlarmListLiveData;
    }
}
