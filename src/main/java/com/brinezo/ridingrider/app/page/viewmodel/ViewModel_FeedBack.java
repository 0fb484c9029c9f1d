/*
 * Backs the feedback and account screens: submitting feedback, sending an SMS verification code,
 * checking a code, unregistering an account, and loading a description text. Each request method
 * checks connectivity, calls one of two repositories, runs the stream through the RxUtil
 * transformers, and subscribes with a RepositorySubscriber. That subscriber registers its
 * Disposable with the shared RxEventManager and posts the wrapped success or error to one LiveData
 * per request. Most methods also show the inherited waiting indicator for the length of the call.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.Repository_User;
import com.brinezo.ridingrider.app.repository.bean.TextDesInfo;
import com.brinezo.ridingrider.app.repository.bean.UserInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ViewModel_FeedBack extends BaseViewModel {

    /**
     * repositoryCommon serves the feedback submission and the description text. repository, a
     * Repository_User, serves the verification-code, code-check and unregister calls.
     */
    private Repository_Common repositoryCommon;
    private Repository_User repository;

    /**
     * Three of these streams carry only a Boolean result, so an observer needs the wrapper itself
     * to distinguish a successful call from a failed one.
     */
    private MutableLiveData<LiveDataWrapper<Boolean>> commitFeedBackLiveData;
    private MutableLiveData<LiveDataWrapper<Boolean>> sendVCodeLiveData;
    private MutableLiveData<LiveDataWrapper<Boolean>> unRegisterLiveData;
    private MutableLiveData<LiveDataWrapper<UserInfo>> verificationCodeLiveData;
    private MutableLiveData<LiveDataWrapper<TextDesInfo>> textDesLiveData;

    /**
     * The constructor takes Repository_User before Repository_Common, and the Dagger factory
     * relies on exactly this parameter order. Every LiveData is created here, so the getters never
     * return null.
     */
    @Inject
    public ViewModel_FeedBack(RxEventManager rxEventManager, Repository_User repository,Repository_Common repositoryCommon) {
        super(rxEventManager);
        this.repositoryCommon = repositoryCommon;
        this.repository = repository;

        sendVCodeLiveData=new MutableLiveData<>();
        commitFeedBackLiveData =new MutableLiveData<>();
        unRegisterLiveData=new MutableLiveData<>();
        verificationCodeLiveData=new MutableLiveData<>();
        textDesLiveData=new MutableLiveData<>();
    }

    /**
     * The contact, type and content values are forwarded to Repository_Common unchanged. Nothing
     * is validated here, so empty text is sent to the server as-is.
     */
    public void commitFeedBack(String contact, int type, String content) {
        // When offline, the fixed message goes to noNetworkLiveData and nothing else happens, so
        // commitFeedBackLiveData keeps its previous value.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // The indicator is shown with empty text here, whereas sendVCode and unRegister pass a
        // progress message.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true,""));
        repositoryCommon.commitFeedBack(contact,type,content)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.<Boolean>handleResultBP())
                .subscribe(new RepositorySubscriber<Boolean>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<Boolean> data) {
                        // This method posts the result before hiding the indicator, the reverse of
                        // the other methods in this class. An observer of the result may therefore
                        // run while the indicator is still showing.
                        commitFeedBackLiveData.postValue(data);
                        // The one-argument WaitingHolder is used for dismissal throughout this
                        // class, while ViewModel_DailyRanking passes an empty string as well.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<Boolean> error) {
                        commitFeedBackLiveData.postValue(error);
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }

                });
    }

    /**
     * The phone number is passed through unchanged. The Boolean result on sendVCodeLiveData
     * reports the outcome of the send request.
     */
    public void sendVCode(String phoneNumber) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true,"正在发送验证码"));
        repository.requestSendVCode(phoneNumber)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.<Boolean>handleResultBP())
                .subscribe(new RepositorySubscriber<Boolean>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<Boolean> data) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        sendVCodeLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<Boolean> error) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        sendVCodeLiveData.postValue(error);
                    }

                });
    }
    /**
     * The account is identified only by the phone number given, and the Boolean outcome is posted
     * to unRegisterLiveData.
     */
    public void unRegister(String phoneNumber) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true,"正在注销账号"));
        repository.unRegister(phoneNumber)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.<Boolean>handleResultBP())
                .subscribe(new RepositorySubscriber<Boolean>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<Boolean> data) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        unRegisterLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<Boolean> error) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        unRegisterLiveData.postValue(error);
                    }

                });
    }


    /**
     * A successful check yields a UserInfo rather than a Boolean, so verificationCodeLiveData
     * carries the user data back to the screen.
     */
    public void verificationCode(String phone, String verificationCode) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.verificationCode(phone,verificationCode)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.<UserInfo>handleResultBP())
                .subscribe(new RepositorySubscriber<UserInfo>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<UserInfo> data) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        verificationCodeLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<UserInfo> error) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        verificationCodeLiveData.postValue(error);
                    }

                });
    }

    /**
     * The where value selects the text through Repository_Common.getTextDes. No waiting indicator
     * is shown for this load.
     */
    public void getCashOutTextDes(String where) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }

        repositoryCommon.getTextDes(where)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.<TextDesInfo>handleResultBP())
                .subscribe(new RepositorySubscriber<TextDesInfo>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<TextDesInfo> data) {
                        textDesLiveData.postValue(data);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<TextDesInfo> error) {
                        textDesLiveData.postValue(error);
                    }

                });
    }



    /**
     * The getters return the mutable objects themselves, so callers observe them directly and
     * could also post to them.
     */
    public MutableLiveData<LiveDataWrapper<Boolean>> getCommitFeedBackLiveData() {
        return commitFeedBackLiveData;
    }

    public MutableLiveData<LiveDataWrapper<Boolean>> getSendVCodeLiveData() {
        return sendVCodeLiveData;
    }

    public MutableLiveData<LiveDataWrapper<Boolean>> getUnRegisterLiveData() {
        return unRegisterLiveData;
    }

    public MutableLiveData<LiveDataWrapper<UserInfo>> getVerificationCodeLiveData() {
        return verificationCodeLiveData;
    }

    public MutableLiveData<LiveDataWrapper<TextDesInfo>> getTextDesLiveData() {
        return textDesLiveData;
    }
}
