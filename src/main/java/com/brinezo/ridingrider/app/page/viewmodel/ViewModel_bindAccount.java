/*
 * Holds the state for binding a cash-withdrawal account. The view model keeps the common
 * repository and creates a LiveData for the bind result, which callers read through the getter.
 * The bind method checks connectivity first. When there is no network, it posts a message to the
 * inherited no-network LiveData and returns.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import javax.inject.Inject;

//绑定提现账户vm
public class ViewModel_bindAccount extends BaseViewModel {
    private Repository_Common repository;

    /**
     * Created in the constructor, so the getter never returns null, even before any bind attempt.
     */
    private MutableLiveData<LiveDataWrapper<String>> bindCashAccountLiveData;//绑定结果

    @Inject
    public ViewModel_bindAccount(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;
        bindCashAccountLiveData = new MutableLiveData<>();
    }

    public void bindCashAccount(String cardName, String cardNo, String cardBankNo, String cardBankName, int deviceId) {
        // When offline, this message is the only thing posted: no waiting indicator and no result
        // on the bind LiveData.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }


    }

    public MutableLiveData<LiveDataWrapper<String>> getBindCashAccountLiveData() {
        return bindCashAccountLiveData;
    }
}
