/*
 * Sends an insurance entry form and fetches the insurance order list for a phone number,
 * publishing each outcome through LiveData for a screen to observe. Both request methods take the
 * same path: check connectivity, post a show-waiting signal, call Repository_Common, apply
 * RxUtil's scheduler and result transformers, then register the subscription's Disposable with the
 * inherited RxEventManager. Success and error both post the wrapper to the same LiveData and then
 * post a dismiss-waiting signal, so observers must read the wrapper itself to tell the two cases
 * apart. noNetworkLiveData and showOrDismissWaitingLiveData are inherited from BaseViewModel.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ViewModel_InsuranceInput extends BaseViewModel {

    /**
     * Receives the result of each insuranceInput call, whether it succeeded or failed.
     */
    private MutableLiveData<LiveDataWrapper<Boolean>> insuranceInputLiveData;
    /**
     * Receives the result of each getInsuranceOrderList call, whether it succeeded or failed.
     */
    private MutableLiveData<LiveDataWrapper<List<OrderInfo>>> orderListLiveData;
    private Repository_Common repositoryCommon;

    @Inject
    public ViewModel_InsuranceInput(RxEventManager rxEventManager,Repository_Common repositoryCommon) {
        super(rxEventManager);
        this.repositoryCommon=repositoryCommon;
        insuranceInputLiveData =new MutableLiveData<>();
        orderListLiveData=new MutableLiveData<>();
    }

    public void insuranceInput(String uid,String insuranceUsername,String certificatesType
            ,String certificatesNumber,String phone,String carNumber,String frameNumber,String engineNumber,String productionDate,String burglarAlarm,String orderId) {
        // When offline, only the no-network message is posted. insuranceInputLiveData gets nothing
        // and no waiting indicator appears, so observers of the result see no change.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // Shown before subscribing, and each callback below posts the matching dismiss, so the
        // indicator is cleared whichever way the result arrives.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        // All eleven strings are passed to the repository unchanged and in the same order as they
        // were received.
        repositoryCommon.insuranceInput(uid, insuranceUsername, certificatesType,certificatesNumber,phone,carNumber,frameNumber,engineNumber,productionDate,burglarAlarm,
                orderId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<Boolean>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        // Hands the subscription to the RxEventManager given to the constructor,
                        // so it is tracked together with the view model's other requests.
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<Boolean> booleanLiveDataWrapper) {
                        insuranceInputLiveData.postValue(booleanLiveDataWrapper);
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<Boolean> booleanLiveDataWrapper) {
                        insuranceInputLiveData.postValue(booleanLiveDataWrapper);
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }
                });
    }

    public void getInsuranceOrderList(String phone) {
        // When offline, orderListLiveData receives nothing, so a list screen waiting on it keeps
        // its previous state.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repositoryCommon.getInsuranceOrderList(phone)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<List<OrderInfo>>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<List<OrderInfo>> listLiveDataWrapper) {
                        // Here the dismiss is posted before the list, the reverse of
                        // insuranceInput. Both are postValue calls on different LiveData, so
                        // observers should not rely on the order between them.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        orderListLiveData.postValue(listLiveDataWrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<List<OrderInfo>> listLiveDataWrapper) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                        orderListLiveData.postValue(listLiveDataWrapper);

                    }
                });
    }

    public MutableLiveData<LiveDataWrapper<Boolean>> getInsuranceInputLiveData() {
        return insuranceInputLiveData;
    }

    public MutableLiveData<LiveDataWrapper<List<OrderInfo>>> getOrderListLiveData() {
        return orderListLiveData;
    }
}
