/*
 * Runs login requests and publishes their results for the login screen. Account-password and
 * third-party login each build a request in the repository and pass it to one private method,
 * which checks the network, shows a waiting indicator, runs the request and posts the wrapped
 * result to loginLiveData. Errors are posted to the same LiveData, so the observer tells success
 * from failure by the wrapper rather than by a separate stream.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositoryResult;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_User;
import com.brinezo.ridingrider.app.repository.bean.UserInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;
import com.brinezo.ridingrider.utils.SignUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

//**********************************
//  登录 ViewModel
//**********************************
public class ViewModel_Login extends BaseViewModel {

    /**
     * Injected once; every login request is built from it.
     */
    private Repository_User repository;

    // 登录结果
    private MutableLiveData<LiveDataWrapper<UserInfo>> loginLiveData;

    @Inject
    public ViewModel_Login(RxEventManager rxEventManager, Repository_User repository) {
        super(rxEventManager);
        this.repository = repository;
        loginLiveData = new MutableLiveData<>();
    }

    // 账号密码登录
    public void login(String account, String password) {
        // The repository builds the request; the shared method below runs it.
        login(repository.login(account, password));
    }

    // 第三方登录，origin区分平台
    public void wxLogin(String openid, int origin) {
        // Adds a signature from SignUtil and the origin value to the request; the rest of the flow
        // is the same as account login.
        login(repository.wxLogin(openid, SignUtil.getSign(), origin));
    }

    private void login(Flowable<RepositoryResult<UserInfo>> request) {
        // When offline, only a message is posted: no waiting indicator, no request and no login
        // result, so the screen must also listen to noNetworkLiveData.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // postValue works from any thread and delivers the value on the main thread.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, "正在登录"));
        request.compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.<UserInfo>handleResultBP())
                .subscribe(new RepositorySubscriber<UserInfo>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        // The subscription goes to the event manager, so it can be disposed
                        // together with the screen's other subscriptions.
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<UserInfo> result) {
                        // The waiting indicator is dismissed before the result is posted, on
                        // success and on error alike.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        loginLiveData.postValue(result);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<UserInfo> result) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        loginLiveData.postValue(result);
                    }
                });
    }

    public LiveData<LiveDataWrapper<UserInfo>> getLoginLiveData() {
        return loginLiveData;
    }
}
