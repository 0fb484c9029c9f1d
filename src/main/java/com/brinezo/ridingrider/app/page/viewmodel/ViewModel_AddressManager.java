/*
 * Provides the address-management screen's network calls as LiveData: loading a page of addresses,
 * setting a default, deleting and adding. Each public method checks connectivity first. When
 * offline it posts a message to the inherited noNetworkLiveData and returns early. Otherwise it
 * runs a Repository_Common call through the RxUtil transformers and posts the result wrapper,
 * whether success or error, to that operation's own LiveData. The three write operations also show
 * the inherited waiting indicator before the request and post a dismiss in both callbacks.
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
import com.brinezo.ridingrider.app.repository.bean.AddressInfo;
import com.brinezo.ridingrider.app.repository.bean.PageDataContainer;
import com.brinezo.ridingrider.app.repository.live.LiveDataUtils;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.RNLDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_AddressManager extends BaseViewModel {
    private Repository_Common repository;
    /**
     * RNLSubscriber is built with the requestCode, pageIndex and pageSize given to getAddressList
     * and hands RNLDataWrapper values to its callbacks. The write operations use the plain String
     * LiveDataWrapper that RepositorySubscriber produces.
     */
    private MutableLiveData<RNLDataWrapper<PageDataContainer<AddressInfo>>> addressListLiveData;
    private MutableLiveData<LiveDataWrapper<String>> defaultAddressLiveData;
    private MutableLiveData<LiveDataWrapper<String>> deleteAddressLiveData;
    private MutableLiveData<LiveDataWrapper<String>> addAddressLiveData;
    /**
     * All four LiveData start with no value, so an observer that attaches before any request
     * completes gets no callback until the first postValue.
     */
    @Inject
    public ViewModel_AddressManager(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;
        addressListLiveData = new MutableLiveData<>();
        defaultAddressLiveData = new MutableLiveData<>();
        deleteAddressLiveData = new MutableLiveData<>();
        addAddressLiveData = new MutableLiveData<>();
    }

    /**
     * requestCode and the paging arguments go into both the offline wrapper and the subscriber, so
     * every value posted to addressListLiveData comes from them.
     */
    public void getAddressList(int requestCode, int pageIndex, int pageSize, int openId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            // Unlike the write operations, an offline list load still posts to its result
            // LiveData, so list observers get a callback even though no request is made.
            addressListLiveData.postValue(LiveDataUtils.getNoNetworkRNLWrapper(requestCode, pageIndex, pageSize));
            return;
        }
        // Nothing is requested until subscribe runs. Scheduling is composed first, then
        // handleResultPAGE, and only then does the RNLSubscriber receive results.
        repository.getAddressList(pageIndex, 10, openId)
                  .compose(RxUtil.rxSchedulerHelperBP())
                  .compose(RxUtil.handleResultPAGE())
                  .subscribe(new RNLSubscriber<PageDataContainer<AddressInfo>>(requestCode, pageIndex, pageSize) {
                      @Override
                      protected void _onStart(Disposable disposable) {
                          // Hands the subscription's Disposable to the RxEventManager from
                          // BaseViewModel. Every request in this class does the same, so in-flight
                          // calls are registered in one place.
                          getRxEventManager().addRxEvent(disposable);
                      }

                      @Override
                      protected void _onNext(RNLDataWrapper<PageDataContainer<AddressInfo>> dataWrapper) {
                          addressListLiveData.postValue(dataWrapper);
                      }

                      @Override
                      protected void _onError(RNLDataWrapper<PageDataContainer<AddressInfo>> dataWrapper) {
                          // Errors reach the same LiveData as successes, so observers must tell
                          // them apart from the wrapper's contents, not from which LiveData fired.
                          addressListLiveData.postValue(dataWrapper);
                      }
                  });
    }

    /**
     * Sends the whole address record along with isDefault, so callers must supply every field, not
     * only the id. isDefault is passed through as a string, unchanged.
     */
    public void setDefaultAddress(String id, String contact, String address, String isDefault, String personName) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            // When offline, only the message is posted: no waiting indicator appears, and
            // defaultAddressLiveData gets no value for this call.
            return;
        }
        // The indicator is shown only after the connectivity check passes, and both _onNext and
        // _onError below post its dismissal.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.setDefaultAddress(id, contact, address, isDefault, personName)
                  .compose(RxUtil.rxSchedulerHelperBP())
                  .compose(RxUtil.handleResultBP())
                  .subscribe(new RepositorySubscriber<String>() {
                      @Override
                      protected void _onStart(Disposable disposable) {
                          getRxEventManager().addRxEvent(disposable);
                      }

                      @Override
                      protected void _onNext(LiveDataWrapper<String> liveDataWrapper) {
                          // The dismiss is posted before the result. They are separate LiveData
                          // objects, and postValue delivers each on the main thread.
                          showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                          defaultAddressLiveData.postValue(liveDataWrapper);
                      }

                      @Override
                      protected void _onError(LiveDataWrapper<String> liveDataWrapper) {
                          showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                          defaultAddressLiveData.postValue(liveDataWrapper);
                      }
                  });

    }

    /**
     * Deletes by id, with the same offline, waiting and result flow as setDefaultAddress, but the
     * result goes to deleteAddressLiveData.
     */
    public void deleteAddress(String id) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));

        repository.deleteAddress(id).compose(RxUtil.rxSchedulerHelperBP())
                  .compose(RxUtil.handleResultBP())
                  .subscribe(new RepositorySubscriber<String>() {
                      @Override
                      protected void _onStart(Disposable disposable) {
                          getRxEventManager().addRxEvent(disposable);
                      }

                      @Override
                      protected void _onNext(LiveDataWrapper<String> liveDataWrapper) {
                          showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                          deleteAddressLiveData.postValue(liveDataWrapper);
                      }

                      @Override
                       protected void _onError(LiveDataWrapper<String> liveDataWrapper) {
                          showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                          deleteAddressLiveData.postValue(liveDataWrapper);
                      }
                  });


    }

    /**
     * Takes the same fields as setDefaultAddress except the id. Success and error both go to
     * addAddressLiveData.
     */
    public void addAddress(String personName, String contact, String address, String isDefault) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));

        repository.addAddress(personName, contact, address, isDefault).compose(RxUtil.rxSchedulerHelperBP())
                  .compose(RxUtil.handleResultBP())
                  .subscribe(new RepositorySubscriber<String>() {
                      @Override
                      protected void _onStart(Disposable disposable) {
                          getRxEventManager().addRxEvent(disposable);
                      }

                      @Override
                      protected void _onNext(LiveDataWrapper<String> liveDataWrapper) {
                          showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                          addAddressLiveData.postValue(liveDataWrapper);
                      }

                      @Override
                      protected void _onError(LiveDataWrapper<String> liveDataWrapper) {
                          showOrDismissWaitingLiveData.postValue(new WaitingHolder(false, ""));
                          addAddressLiveData.postValue(liveDataWrapper);
                      }
                  });


    }

    /**
     * The getters return the MutableLiveData instances themselves, so observers attach to exactly
     * the objects this class posts to.
     */
    public MutableLiveData<RNLDataWrapper<PageDataContainer<AddressInfo>>> getAddressListLiveData() {
        return addressListLiveData;
    }

    public MutableLiveData<LiveDataWrapper<String>> getDefaultAddressLiveData() {
        return defaultAddressLiveData;
    }

    public MutableLiveData<LiveDataWrapper<String>> getDeleteAddressLiveData() {
        return deleteAddressLiveData;
    }

    public MutableLiveData<LiveDataWrapper<String>> getAddAddressLiveData() {
        return addAddressLiveData;
    }
}
