/*
 * Fetches kilo detail data and a distribution list, and forwards distributeKilo(id, num) to the
 * repository; each result reaches the UI through its own LiveData. Every request first checks
 * connectivity, and when offline it posts only the shared no-network message and returns. Online
 * requests go through Repository_Common, RxUtil's scheduler and result transformers, and a
 * RepositorySubscriber whose Disposable is added to the inherited RxEventManager. Success and
 * error wrappers land in the same LiveData. Only distributeKilo shows and then dismisses the
 * waiting indicator; the two reads run without it.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.DistributeDetailInfo;
import com.brinezo.ridingrider.app.repository.bean.KiloDetailInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_Kilo extends BaseViewModel {

    /**
     * Holds the latest getKiloDetailData outcome; both success and error are posted here.
     */
    private MutableLiveData<LiveDataWrapper<KiloDetailInfo>> kiloDetailLiveData;

    private Repository_Common repository;

    /**
     * Holds the latest getDistributionList outcome, typed as a single DistributeDetailInfo wrapper
     * rather than a list.
     */
    private MutableLiveData<LiveDataWrapper<DistributeDetailInfo>> distributionListLiveData;

    /**
     * Holds the Boolean wrapper produced by each distributeKilo call.
     */
    private MutableLiveData<LiveDataWrapper<Boolean>> distributeKiloLiveData;

    @Inject
    public ViewModel_Kilo(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository=repository;
        kiloDetailLiveData =new MutableLiveData<>();
        distributionListLiveData=new MutableLiveData<>();
        distributeKiloLiveData=new MutableLiveData<>();
    }

    /**
     * No waiting indicator is shown here. When offline, kiloDetailLiveData receives nothing, so
     * observers keep whatever value they had.
     */
    public void getKiloDetailData() {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.getKiloDetailData()
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<KiloDetailInfo>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<KiloDetailInfo> kiloDetailLiveDataWrapper) {
                        kiloDetailLiveData.postValue(kiloDetailLiveDataWrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<KiloDetailInfo> kiloDetailLiveDataWrapper) {
                        kiloDetailLiveData.postValue(kiloDetailLiveDataWrapper);
                    }
                });
    }

    /**
     * Same flow as getKiloDetailData: no indicator, and when offline distributionListLiveData is
     * left unchanged.
     */
    public void getDistributionList() {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.getDistributionList()
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<DistributeDetailInfo>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<DistributeDetailInfo> distributeDetailInfoLiveDataWrapper) {
                        distributionListLiveData.postValue(distributeDetailInfoLiveDataWrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<DistributeDetailInfo> distributeDetailInfoLiveDataWrapper) {
                        distributionListLiveData.postValue(distributeDetailInfoLiveDataWrapper);
                    }
                });
    }

    /**
     * id and num are forwarded unchanged, with no check on num here, so a num of 0 or -5 reaches
     * the repository as it is.
     */
    public void distributeKilo(String id,int num) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // Posted only after the connectivity check passes, so an offline call never shows the
        // indicator.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.distributeKilo(id,num)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<Boolean>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<Boolean> booleanLiveDataWrapper) {
                        // The result is posted before the dismiss, the same order as in the error
                        // branch below.
                        distributeKiloLiveData.postValue(booleanLiveDataWrapper);
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<Boolean> booleanLiveDataWrapper) {
                        distributeKiloLiveData.postValue(booleanLiveDataWrapper);
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }
                });
    }

    public MutableLiveData<LiveDataWrapper<KiloDetailInfo>> getKiloDetailLiveData() {
        return kiloDetailLiveData;
    }

    public MutableLiveData<LiveDataWrapper<DistributeDetailInfo>> getDistributionListLiveData() {
        return distributionListLiveData;
    }

    public MutableLiveData<LiveDataWrapper<Boolean>> getDistributeKiloLiveData() {
        return distributeKiloLiveData;
    }
}
