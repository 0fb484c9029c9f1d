/*
 * Requests the app's version information from Repository_Common and publishes the outcome through
 * a single LiveData. getAppVersion first checks connectivity. When offline, it posts a message to
 * the inherited noNetworkLiveData and makes no request. Otherwise it runs the repository call
 * through the two RxUtil transformers and registers the subscription with the event manager.
 * Success and failure both land in appVersionLiveData as a LiveDataWrapper, so observers read the
 * wrapper to tell them apart.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.AppVersionInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_MainPage extends BaseViewModel {
    private Repository_Common repository;
    private MutableLiveData<LiveDataWrapper<AppVersionInfo>> appVersionLiveData;

    @Inject
    public ViewModel_MainPage(RxEventManager rxEventManager, Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;
        appVersionLiveData = new MutableLiveData<>();
    }

    /**
     * versionNum is forwarded unchanged to the repository; this method does no comparison of
     * versions itself.
     */
    public void getAppVersion(int versionNum) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.getAppVersion(versionNum)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<AppVersionInfo>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<AppVersionInfo> data) {
                        appVersionLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<AppVersionInfo> data) {
                        appVersionLiveData.postValue(data);
                    }
                });
    }

    /**
     * The mutable instance itself is returned, so callers can post to it as well as observe it.
     */
    public MutableLiveData<LiveDataWrapper<AppVersionInfo>> getAppVersionLiveData() {
        return appVersionLiveData;
    }
}
