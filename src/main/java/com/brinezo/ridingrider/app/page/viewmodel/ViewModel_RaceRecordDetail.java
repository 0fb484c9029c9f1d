/*
 * Fetches the detail of one race record by its int id through Repository_Common and posts the
 * result, success or error, to a single MutableLiveData the screen observes. Offline requests stop
 * at the inherited no-network message.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.RaceRecordDetailInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_RaceRecordDetail extends BaseViewModel {

    private Repository_Common repository;

    /**
     * Created in the constructor, so getRaceRecordDetailData() never returns null.
     */
    private MutableLiveData<LiveDataWrapper<RaceRecordDetailInfo>> raceRecordDetailData;

    @Inject
    public ViewModel_RaceRecordDetail(RxEventManager rxEventManager, Repository_Common _repository) {
        super(rxEventManager);
        repository = _repository;
        raceRecordDetailData = new MutableLiveData<>();
    }

    /**
     * Offline, it posts the no-network message and returns, leaving raceRecordDetailData unchanged
     * for that call.
     */
    public void getRaceRecordDetailData(int key_race__record__rid) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.getRaceRecordDetailData(key_race__record__rid).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultBP()).subscribe(new RepositorySubscriber<RaceRecordDetailInfo>() {
            @Override
            protected void _onStart(Disposable d) {
                // The Disposable goes to the RxEventManager held by the base class.
                getRxEventManager().addRxEvent(d);
            }

            @Override
            protected void _onNext(LiveDataWrapper<RaceRecordDetailInfo> liveDataWrapper) {
                raceRecordDetailData.postValue(liveDataWrapper);
            }

            @Override
            protected void _onError(LiveDataWrapper<RaceRecordDetailInfo> liveDataWrapper) {
                // Both callbacks post to the same LiveData; observers read the wrapper to tell a
                // failure from data.
                raceRecordDetailData.postValue(liveDataWrapper);
            }
        });
    }

    /**
     * This no-argument overload only returns the LiveData, while the int overload starts a fetch.
     */
    public MutableLiveData<LiveDataWrapper<RaceRecordDetailInfo>> getRaceRecordDetailData() {
        return raceRecordDetailData;
    }
}
