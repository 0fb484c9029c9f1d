/*
 * Sends a verification code to a phone number and publishes the outcome as LiveData. sendVCode
 * checks connectivity and then shows a waiting indicator. It then runs the repository request
 * through the RxUtil scheduler and result-handling transformers. The subscription is handed to the
 * shared RxEventManager from the base class. Success and error both hide the indicator and post
 * their wrapper to the same send-result LiveData.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_User;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_getVerCode extends BaseViewModel {
    private Repository_User repository;

    private MutableLiveData<LiveDataWrapper<Boolean>> sendVCodeLiveData;//发送验证码结果
    private MutableLiveData<LiveDataWrapper<Long>> vCodeTimerLiveData;//验证码倒计时结果

    @Inject
    public ViewModel_getVerCode(RxEventManager rxEventManager, Repository_User repository) {
        super(rxEventManager);
        this.repository = repository;
        sendVCodeLiveData = new MutableLiveData<>();
        vCodeTimerLiveData = new MutableLiveData<>();
    }

    /***
     *   发送验证码
     * */
    public void sendVCode(String phone) {
        // An offline call only posts the message: no indicator is shown and no request is made.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // Posted before subscribing so the indicator is up while the request runs; each callback
        // below posts a false holder to hide it again.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, "正在发送验证码"));
        repository.requestSendVCode(phone)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<Boolean>() {
                    @Override
                    protected void _onStart(Disposable s) {
                        // Passes the subscription's Disposable to the event manager so the view
                        // model's manager holds it.
                        getRxEventManager().addRxEvent(s);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<Boolean> wrapper) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        sendVCodeLiveData.postValue(wrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<Boolean> wrapper) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        // Errors go to the same LiveData as successes, so observers must tell them
                        // apart from the wrapper's contents.
                        sendVCodeLiveData.postValue(wrapper);
                    }
                });
    }

    /**
     * Exposed as read-only LiveData, unlike the timer getter below, which returns the mutable
     * type.
     */
    public LiveData<LiveDataWrapper<Boolean>> getSendVCodeLiveData() {
        return sendVCodeLiveData;
    }

    public MutableLiveData<LiveDataWrapper<Long>> getVCodeTimerLiveData() {
        return vCodeTimerLiveData;
    }
}
