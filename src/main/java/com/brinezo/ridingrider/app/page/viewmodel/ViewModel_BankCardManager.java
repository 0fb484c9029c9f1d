/*
 * Exposes bank-card and cash-out network operations to the UI as LiveData streams. Each public
 * request method first checks connectivity; when offline it posts a message to the inherited
 * noNetworkLiveData and returns without calling the repository. Otherwise it runs the matching
 * Repository_Common call through the two RxUtil transformers. It then subscribes a
 * RepositorySubscriber that registers its Disposable with the shared RxEventManager and posts the
 * resulting LiveDataWrapper, success or error, to one LiveData per operation. Every request except
 * getBankCardsList also shows the inherited waiting indicator before the call and clears it in
 * both callbacks.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.BankCardInfo;
import com.brinezo.ridingrider.app.repository.bean.ProfitNumInfo;
import com.brinezo.ridingrider.app.repository.bean.TextDesInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ViewModel_BankCardManager extends BaseViewModel {
    private Repository_Common repository;
    /**
     * Each of these fields carries one operation's outcome. Success and failure arrive through the
     * same field, so an observer tells them apart from the LiveDataWrapper contents, not from
     * which field fired.
     */
    private MutableLiveData<LiveDataWrapper<List<BankCardInfo>>> bankCardsListLiveData;
    private MutableLiveData<LiveDataWrapper<String>> defaultCardLiveData;
    private MutableLiveData<LiveDataWrapper<String>> deleteCardLiveData;
    private MutableLiveData<LiveDataWrapper<String>> addCardLiveData;
    private MutableLiveData<LiveDataWrapper<ProfitNumInfo>> profitNumInfoLiveData;
    private MutableLiveData<LiveDataWrapper<String>> cashOutLiveData;
    private MutableLiveData<LiveDataWrapper<TextDesInfo>> textDesLiveData;

    @Inject
    public ViewModel_BankCardManager(RxEventManager rxEventManager,
                                     Repository_Common repository) {
        super(rxEventManager);
        this.repository = repository;
        // All streams are created here, before any request, so a screen can observe them right
        // after construction. The getters below hand out these same instances, and they are never
        // replaced.
        bankCardsListLiveData = new MutableLiveData<>();
        defaultCardLiveData = new MutableLiveData<>();
        deleteCardLiveData = new MutableLiveData<>();
        addCardLiveData = new MutableLiveData<>();
        profitNumInfoLiveData = new MutableLiveData<>();
        cashOutLiveData = new MutableLiveData<>();
        textDesLiveData = new MutableLiveData<>();
    }

    /**
     * Unlike the other requests, this one posts no waiting indicator, so the screen gets no
     * loading signal from this ViewModel while the list loads.
     */
    public void getBankCardsList() {
        // The offline check comes before anything else. When it fails, only noNetworkLiveData
        // receives a value and bankCardsListLiveData is left unchanged, so a list observer sees
        // nothing for this call.
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // The scheduler transformer is applied before the result handler. The subscriber receives
        // already-wrapped results in _onNext and _onError, not raw items or throwables.
        repository.getBankCardsList()
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<List<BankCardInfo>>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        // The subscription is handed to the RxEventManager owned by BaseViewModel,
                        // so it stays reachable after this method returns. Every request method
                        // here does the same.
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<List<BankCardInfo>> info) {
                        bankCardsListLiveData.postValue(info);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<List<BankCardInfo>> info) {
                        bankCardsListLiveData.postValue(info);
                    }
                });
    }

    /**
     * Shows the waiting indicator, asks the repository to make cardId the default, then hides the
     * indicator and publishes the wrapped outcome on defaultCardLiveData.
     */
    public void setDefaultCard(int cardId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // Posted before the request starts. _onNext and _onError each post the matching false
        // holder, so the indicator is cleared on both outcomes.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true , ""));
        repository.setDefaultCard(cardId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<String>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<String> info) {
                        // The indicator is cleared first and the result posted second.
                        // getProfitNum uses the opposite order in its success path.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false , ""));
                        defaultCardLiveData.postValue(info);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<String> info) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false , ""));
                        defaultCardLiveData.postValue(info);
                    }
                });
    }

    /**
     * Same flow as setDefaultCard, but the outcome lands on deleteCardLiveData. The card list is
     * not refreshed here; a caller that wants the updated list calls getBankCardsList after
     * observing the result.
     */
    public void deleteCard(int cardId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true , ""));
        repository.deleteCard(cardId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<String>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<String> info) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false , ""));
                        deleteCardLiveData.postValue(info);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<String> info) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false , ""));
                        deleteCardLiveData.postValue(info);
                    }
                });
    }

    /**
     * payName and payNo are passed on unchanged. Nothing here checks their format or whether
     * they are empty.
     */
    public void addCard(String payName, String payNo) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // The indicator is shown only after the offline check passes, so an offline call never
        // leaves a waiting view that nothing would hide.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true , ""));
        repository.addCard(payName, payNo)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<String>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<String> info) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false , ""));
                        addCardLiveData.postValue(info);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<String> info) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false , ""));
                        addCardLiveData.postValue(info);
                    }
                });
    }

    /**
     * Fetches the profit figure for userId and publishes it on profitNumInfoLiveData, with the
     * waiting indicator around the request.
     */
    public void getProfitNum(int userId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true , ""));
        repository.getProfitNum(userId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<ProfitNumInfo>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<ProfitNumInfo> info) {
                        profitNumInfoLiveData.postValue(info);
                        // Here the result is posted before the indicator is hidden, and the
                        // one-argument WaitingHolder is used. _onError below hides the indicator
                        // first, so the order differs between the two paths.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<ProfitNumInfo> info) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                        profitNumInfoLiveData.postValue(info);
                    }
                });
    }

    /**
     * uid, tranAmt and bankCardId are strings forwarded exactly as received. Nothing here parses or
     * validates them, so empty or malformed values reach the repository as they are.
     */
    public void cashOut(String uid, String tranAmt, String bankCardId) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        // As in the other mutations, the indicator is shown first and then cleared in both
        // callbacks before cashOutLiveData receives the wrapped outcome.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true , ""));
        repository.cashOut(uid, tranAmt, bankCardId)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<String>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<String> info) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false , ""));
                        cashOutLiveData.postValue(info);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<String> info) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false , ""));
                        cashOutLiveData.postValue(info);
                    }
                });
    }

    /**
     * Passes type straight to repository.getTextDes and publishes the result on textDesLiveData.
     * Nothing in the call itself ties it to cash-out, since the repository method takes any type
     * string.
     */
    public void getCashOutTextDes(String type) {
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true , ""));
        repository.getTextDes(type)
                .compose(RxUtil.rxSchedulerHelperBP())
                .compose(RxUtil.handleResultBP())
                .subscribe(new RepositorySubscriber<TextDesInfo>() {
                    @Override
                    protected void _onStart(Disposable disposable) {
                        getRxEventManager().addRxEvent(disposable);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<TextDesInfo> info) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false , ""));
                        textDesLiveData.postValue(info);
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<TextDesInfo> info) {
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false , ""));
                        textDesLiveData.postValue(info);
                    }
                });
    }

    /**
     * Returns the single instance made in the constructor, as do all the getters below. An
     * observer registered once therefore keeps receiving every later result of the matching
     * request.
     */
    public MutableLiveData<LiveDataWrapper<List<BankCardInfo>>> getBankCardsListLiveData() {
        return bankCardsListLiveData;
    }

    public MutableLiveData<LiveDataWrapper<String>> getAddCardLiveData() {
        return addCardLiveData;
    }

    public MutableLiveData<LiveDataWrapper<String>> getDefaultCardLiveData() {
        return defaultCardLiveData;
    }

    public MutableLiveData<LiveDataWrapper<String>> getDeleteCardLiveData() {
        return deleteCardLiveData;
    }

    public MutableLiveData<LiveDataWrapper<ProfitNumInfo>> getProfitNumInfoLiveData() {
        return profitNumInfoLiveData;
    }

    public MutableLiveData<LiveDataWrapper<String>> getCashOutLiveData() {
        return cashOutLiveData;
    }

    public MutableLiveData<LiveDataWrapper<TextDesInfo>> getTextDesLiveData() {
        return textDesLiveData;
    }
}
