/*
 * Fetches two unrelated items from Repository_Common, each into its own LiveData of
 * LiveDataWrapper: detail data looked up by id and share information looked up by path. Both
 * methods check connectivity, then compose the scheduler and handleResultBP transformers onto the
 * repository Observable. Each then subscribes with a RepositorySubscriber that registers its
 * Disposable with the inherited RxEventManager and posts both success and error to the matching
 * LiveData. The two calls share no state and may run in either order or at the same time.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.ORCodeInfo;
import com.brinezo.ridingrider.app.repository.bean.ShareInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_OrCode extends BaseViewModel {

    private Repository_Common repository;

    /**
     * Only getORCodeDetailData writes this field, posting both its success and its error wrapper
     * here.
     */
    private MutableLiveData<LiveDataWrapper<ORCodeInfo>> ORCodeLiveData;
    /**
     * Only getShareInfoData writes this field.
     */
    private MutableLiveData<LiveDataWrapper<ShareInfo>> shareInfoLiveData;

    @Inject
    public ViewModel_OrCode(RxEventManager rxEventManager, Repository_Common repository){
        super(rxEventManager);
        this.repository = repository;

        ORCodeLiveData = new MutableLiveData<>();
        shareInfoLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<LiveDataWrapper<ORCodeInfo>> getORCodeLiveData() {
        return ORCodeLiveData;
    }

    public MutableLiveData<LiveDataWrapper<ShareInfo>> getShareInfoLiveData() {
        return shareInfoLiveData;
    }

    /**
     * When offline, only noNetworkLiveData is posted and ORCodeLiveData keeps whatever value it
     * held before. id is forwarded without any check.
     */
    public void getORCodeDetailData(String id){
        if (!NetworkUtils.isConnected()){
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.getORCodeDetailData(id).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<ORCodeInfo>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        // Registering with the shared RxEventManager lets that manager reach this
                        // request along with the class's other subscriptions.
                        ViewModel_OrCode.this.getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<ORCodeInfo> liveDataWrapper) {
                        getORCodeLiveData().postValue(liveDataWrapper);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<ORCodeInfo> liveDataWrapper) {
                        getORCodeLiveData().postValue(liveDataWrapper);
                    }
                });
    }

    /**
     * The same offline rule applies as in getORCodeDetailData, and path is passed on exactly as
     * given.
     */
    public void getShareInfoData(String path){
        if (!NetworkUtils.isConnected()){
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        repository.getShareInfoData(path).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<ShareInfo>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        ViewModel_OrCode.this.getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<ShareInfo> liveDataWrapper) {
                        getShareInfoLiveData().postValue(liveDataWrapper);
                    }

                    // A failed share request reaches observers through shareInfoLiveData inside
                    // the wrapper, not as a thrown error, so the view must check the wrapper's
                    // state.
                    @Override
                    protected void _onError(LiveDataWrapper<ShareInfo> liveDataWrapper) {
                        getShareInfoLiveData().postValue(liveDataWrapper);
                    }
                });

    }

}
