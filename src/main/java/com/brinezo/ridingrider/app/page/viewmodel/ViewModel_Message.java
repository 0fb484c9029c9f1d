/*
 * Loads pages of MessageInfo from Repository_Common and publishes every outcome into one LiveData
 * of RNLDataWrapper, whether success, failure or no network. requestCode, page and pageSize travel
 * with the request inside an RNLSubscriber so an observer can match a result to the call that
 * produced it. Each subscription's Disposable is registered with the inherited RxEventManager.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RNLSubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.MessageInfo;
import com.brinezo.ridingrider.app.repository.bean.PageDataContainer;
import com.brinezo.ridingrider.app.repository.live.LiveDataUtils;
import com.brinezo.ridingrider.app.repository.live.RNLDataWrapper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_Message extends BaseViewModel {

    private Repository_Common repository;

    /**
     * This is the single channel for all outcomes, and observers tell them apart by the wrapper's
     * contents.
     */
    private MutableLiveData<RNLDataWrapper<PageDataContainer<MessageInfo>>> messageListLiveData;

    @Inject
    public ViewModel_Message(RxEventManager rxEventManager, Repository_Common repository){
        super(rxEventManager);
        this.repository = repository;

        messageListLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<RNLDataWrapper<PageDataContainer<MessageInfo>>> getMessageListLiveData() {
        return messageListLiveData;
    }

    /**
     * Unlike the single-item view models, the offline path here also posts a no-network wrapper
     * built from the same requestCode, page and pageSize, so the list observer still receives an
     * answer for this request.
     */
    public void getMessageList(int requestCode,int page,int pageSize){
        if (!NetworkUtils.isConnected()){
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            getMessageListLiveData().postValue(LiveDataUtils.getNoNetworkRNLWrapper(requestCode,page,pageSize));
            return;
        }
        // The repository is asked for the given page with a size of 10, and the pageSize argument
        // only reaches the RNLSubscriber. Results pass through handleResultPAGE rather than
        // handleResultBP.
        repository.getMessageList(page,10).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.handleResultPAGE())
                .subscribe(new RNLSubscriber<PageDataContainer<MessageInfo>>(requestCode,page,pageSize) {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        ViewModel_Message.this.getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(RNLDataWrapper<PageDataContainer<MessageInfo>> rnlDataWrapper) {
                        getMessageListLiveData().postValue(rnlDataWrapper);
                    }

                    @Override
                    protected void _onError(RNLDataWrapper<PageDataContainer<MessageInfo>> rnlDataWrapper) {
                        getMessageListLiveData().postValue(rnlDataWrapper);
                    }
                });
    }
}
