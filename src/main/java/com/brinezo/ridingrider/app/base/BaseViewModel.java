/*
 * Base ViewModel that holds an RxEventManager and two LiveData channels that pages observe: one
 * carries a no-network message, and the other shows or hides a waiting dialog. Subclasses post to
 * the protected fields, and the manager is cleared when the ViewModel is cleared.
 */
package com.brinezo.ridingrider.app.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

/**
 * ViewModel基类：无网络提示、加载框，以及订阅的统一管理
 */
public class BaseViewModel extends ViewModel {

    /**
     * Comes from the constructor and is not null-checked, so a null value only shows up when
     * onCleared calls clear.
     */
    private RxEventManager rxEventManager;

    // 无网络提示
    protected MutableLiveData<String> noNetworkLiveData = new MutableLiveData<>();

    // 显示或隐藏加载框
    protected MutableLiveData<WaitingHolder> showOrDismissWaitingLiveData = new MutableLiveData<>();

    public BaseViewModel(RxEventManager rxEventManager) {
        this.rxEventManager = rxEventManager;
    }

    public RxEventManager getRxEventManager() {
        return rxEventManager;
    }

    public MutableLiveData<String> getNoNetworkLiveData() {
        return noNetworkLiveData;
    }

    public MutableLiveData<WaitingHolder> getShowOrDismissWaitingLiveData() {
        return showOrDismissWaitingLiveData;
    }

    /**
     * Runs when the owner is finished for good, not on configuration changes, so whatever the
     * manager holds lives across rotation.
     */
    @Override
    protected void onCleared() {
        rxEventManager.clear();
    }
}
