/*
 * Sends a car update (id, nickname, picture files, brandId) through Repository_Common and loads
 * one car's details, publishing each result to its own LiveData. Both methods return early when
 * NetworkUtils reports no connection, posting only a fixed message to the inherited
 * noNetworkLiveData. updateCarInfo also drives the inherited waiting indicator. It posts a show
 * holder before the request and a hide holder from both the success and the error callback, so the
 * indicator is hidden on either outcome. getCarInfo shows no indicator.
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
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class ViewModel_UpdateCarInfo extends BaseViewModel {

    private Repository_Common repository;

    /**
     * Receives the Boolean result wrapper of updateCarInfo on both success and failure.
     */
    private MutableLiveData<LiveDataWrapper<Boolean>> updateCarInfoLiveData;
    /**
     * Receives the details wrapper from getCarInfo, or the error wrapper when that request fails.
     */
    private MutableLiveData<LiveDataWrapper<CarInfo>> carInfoLiveData;

    @Inject
    public ViewModel_UpdateCarInfo(RxEventManager rxEventManager, Repository_Common repository){
        super(rxEventManager);
        this.repository = repository;

        updateCarInfoLiveData = new MutableLiveData<>();
        carInfoLiveData = new MutableLiveData<>();
    }


    /**
     * The picture files and brandId are passed to the repository as given.
     */
    public void updateCarInfo(String cycFacilityId,String nickName, List<File> pictures, String brandId){
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("\u5f53\u524d\u7f51\u7edc\u4e0d\u7545,\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8bbe\u7f6e");
            return;
        }
        // Shown only after the connectivity check passes, so an offline call never leaves the
        // indicator up.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        // The Boolean type argument to handleResultBP must match the repository stream's payload,
        // since the subscriber's wrappers are typed from it.
        repository.updateCarInfo(cycFacilityId,nickName,pictures,brandId).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.<Boolean>handleResultBP())
                .subscribe(new RepositorySubscriber<Boolean>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<Boolean> wrapper) {
                        updateCarInfoLiveData.postValue(wrapper);
                        // Pairs with the show holder posted before the request; without it, the
                        // indicator would stay up after a success.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<Boolean> wrapper) {
                        updateCarInfoLiveData.postValue(wrapper);
                        // The error path hides the indicator too, otherwise a failed update would
                        // leave it showing.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }
                });
    }

    public void getCarInfo(String carId){
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("\u5f53\u524d\u7f51\u7edc\u4e0d\u7545,\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8bbe\u7f6e");
            return;
        }
        // There is no waiting indicator here; the screen learns of completion only through
        // carInfoLiveData.
        repository.getCarInfo(carId).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.<CarInfo>handleResultBP())
                .subscribe(new RepositorySubscriber<CarInfo>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<CarInfo> wrapper) {
                        carInfoLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<CarInfo> wrapper) {
                        carInfoLiveData.postValue(wrapper);
                    }
                });
    }


    /**
     * Both getters return the mutable type, so observers could also post into these LiveData.
     */
    public MutableLiveData<LiveDataWrapper<Boolean>> getUpdateCarInfoLiveData() {
        return updateCarInfoLiveData;
    }
    public MutableLiveData<LiveDataWrapper<CarInfo>> getCarInfoLiveData() {
        return carInfoLiveData;
    }
}
