/*
 * Loads a user's paged profit records and profit totals from Repository_Common and republishes
 * each answer through LiveData. getProfitRecordList subscribes with a paging subscriber built from
 * its request arguments and posts whatever wrapper that subscriber produces. It also posts an
 * offline wrapper when there is no connection. getProfitNum uses the plainer pattern: when offline
 * it only posts the shared message, otherwise it posts success and error wrappers alike. Neither
 * method touches the waiting indicator.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RNLSubscriber;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.PageDataContainer;
import com.brinezo.ridingrider.app.repository.bean.ProfitNumInfo;
import com.brinezo.ridingrider.app.repository.bean.ProfitRecordInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataUtils;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.RNLDataWrapper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_ProfitRecordList extends BaseViewModel {

    private Repository_Common repository;

    /**
     * Receives list pages. Unlike profitNumInfoLiveData, it also gets a value when offline, so its
     * observers receive a result even when no request is sent.
     */
    private MutableLiveData<RNLDataWrapper<PageDataContainer<ProfitRecordInfo>>> profitRecordListLiveData;
    private MutableLiveData<LiveDataWrapper<ProfitNumInfo>> profitNumInfoLiveData;




    @Inject
    public ViewModel_ProfitRecordList(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;

        profitRecordListLiveData = new MutableLiveData<>();
        profitNumInfoLiveData = new MutableLiveData<>();
    }

    /**
     * requestCode, pageIndex and pageSize go into every RNLDataWrapper this method posts,
     * including the offline one, so each result carries the request it answers.
     */
    public void getProfitRecordList(int requestCode, int pageIndex, int pageSize, int userId) {
        // The offline path posts twice: the shared message to noNetworkLiveData, and an offline
        // wrapper to this list's LiveData built from the same requestCode, pageIndex and pageSize.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            profitRecordListLiveData.postValue(LiveDataUtils.getNoNetworkRNLWrapper(requestCode, pageIndex, pageSize));
            return;
        }

        repository.geProfitRecordList(pageIndex, 10, userId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultPAGE())
                .subscribe(new RNLSubscriber<PageDataContainer<ProfitRecordInfo>>(requestCode, pageIndex, pageSize) {

                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(RNLDataWrapper<PageDataContainer<ProfitRecordInfo>> wrapper) {
                        // Success and error both post to the same LiveData, so the wrapper, not
                        // the LiveData, tells observers which case occurred.
                        profitRecordListLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(RNLDataWrapper<PageDataContainer<ProfitRecordInfo>> wrapper) {
                        profitRecordListLiveData.postValue(wrapper);
                    }
                });
    }



    public void getProfitNum(int userId) {
        if (!NetworkUtils.isConnected()) {
            // Unlike the list request, this offline path posts nothing to profitNumInfoLiveData,
            // so its observers keep the value they last held.
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }

        repository.getProfitNum(userId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<ProfitNumInfo>() {

                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<ProfitNumInfo> wrapper) {
                        profitNumInfoLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<ProfitNumInfo> wrapper) {
                        profitNumInfoLiveData.postValue(wrapper);
                    }
                });
    }



    public MutableLiveData<RNLDataWrapper<PageDataContainer<ProfitRecordInfo>>> getProfitRecordListLiveData() {
        return profitRecordListLiveData;
    }
    public MutableLiveData<LiveDataWrapper<ProfitNumInfo>> getProfitNumInfoLiveData() {
        return profitNumInfoLiveData;
    }

}
