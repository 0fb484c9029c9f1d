/*
 * Drives the recharge screen's three server calls: creating a recharge order, reading the
 * remaining points and querying a payment's status. Each result is published on its own LiveData
 * for the view to observe. Every request follows the same path: check connectivity, show the
 * waiting indicator, run the repository stream through RxUtil's scheduler and result transformers,
 * and register the subscription with the RxEventManager. It then hides the indicator and posts the
 * wrapped result, whether the call succeeded or failed. The calls share one waiting indicator, so
 * when two overlap, the first to finish hides it while the other is still running.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.PayOrderInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

//**********************************
//  充值界面 ViewModel
//**********************************
public class ViewModel_Recharge extends BaseViewModel {
  // 充值请求结果Livedata
  private MutableLiveData<LiveDataWrapper<PayOrderInfo>> rechargeLiveData;
  // 剩余积分结果Livedata
  private MutableLiveData<LiveDataWrapper<Integer>> remainPointLiveData;
  // 支付结果
  private MutableLiveData<LiveDataWrapper<String>> payStatusLiveData;

  // Gson
  private Gson gson;
  // 公共数据仓库
  private Repository_Common repository;

  /**
   * Dagger builds this through ViewModel_Recharge_Factory; all three LiveData are created here, so
   * the getters never return null and a view can observe before any request runs.
   */
  @Inject
  public ViewModel_Recharge(RxEventManager rxEventManager, Repository_Common repository, Gson gson) {
    // The base class keeps the RxEventManager that every subscription below registers its
    // Disposable with.
    super(rxEventManager);
    this.repository = repository;
    this.payStatusLiveData = new MutableLiveData<>();
    this.rechargeLiveData = new MutableLiveData<>();
    this.remainPointLiveData = new MutableLiveData<>();
    this.gson = gson;
  }

  /**
   * Hands out the injected Gson; nothing in this class uses it itself.
   */
  public Gson getGson() {
    return gson;
  }

  /**
   * Passes all five values to the repository unchanged; no range or null checks happen here.
   */
  public void recharge(
      String userId,
      int type,
      double amount,
      double points,
      String openId) {
    // Connectivity is checked first: when offline nothing is subscribed, rechargeLiveData keeps
    // its old value and only the no-network message is posted.
    if (NetworkUtils.isConnected()) {
      // postValue rather than setValue lets this run from any thread; LiveData delivers the value
      // on the main thread.
      showOrDismissWaitingLiveData.postValue(new WaitingHolder(true));

      // Both RxUtil transformers are applied before subscribe, and the subscriber's callbacks
      // receive a LiveDataWrapper rather than a bare PayOrderInfo.
      repository
          .recharge(userId, type, amount, points, openId)
          .compose(RxUtil.rxSchedulerHelperBP())
          .compose(RxUtil.<PayOrderInfo>handleResultBP())
          .subscribe(
              new RepositorySubscriber<PayOrderInfo>() {
                @Override
                protected void _onStart(Disposable d) {
                  // Registering the Disposable hands tracking of this subscription to the
                  // RxEventManager; the anonymous subscriber keeps no reference of its own.
                  getRxEventManager().addRxEvent(d);
                }

                @Override
                protected void _onNext(LiveDataWrapper<PayOrderInfo> liveDataWrapper) {
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                  rechargeLiveData.postValue(liveDataWrapper);
                }

                @Override
                protected void _onError(LiveDataWrapper<PayOrderInfo> liveDataWrapper) {
                  // Errors go to the same LiveData as successes, so observers must inspect the
                  // wrapper to tell them apart; hiding the indicator here keeps it from staying on
                  // after a failure.
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                  rechargeLiveData.postValue(liveDataWrapper);
                }
              });

    } else {
      // Fixed Chinese text telling the user the network is poor and asking them to check their
      // network settings.
      noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
    }
  }


  /**
   * Same flow as recharge, keyed only by userId, with the point count delivered as an Integer in
   * remainPointLiveData.
   */
  public void getRemainPoint(String userId) {
    if (NetworkUtils.isConnected()) {
      showOrDismissWaitingLiveData.postValue(new WaitingHolder(true));

      repository
          .getRemainPoint(userId)
          .compose(RxUtil.rxSchedulerHelperBP())
          .compose(RxUtil.<Integer>handleResultBP())
          .subscribe(
              new RepositorySubscriber<Integer>() {
                @Override
                protected void _onStart(Disposable d) {
                  getRxEventManager().addRxEvent(d);
                }

                @Override
                protected void _onNext(LiveDataWrapper<Integer> liveDataWrapper) {
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                  remainPointLiveData.postValue(liveDataWrapper);
                }

                @Override
                protected void _onError(LiveDataWrapper<Integer> liveDataWrapper) {
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                  remainPointLiveData.postValue(liveDataWrapper);
                }
              });

    } else {
      noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
    }
  }

  /**
   * Looks up a payment by order number; the status arrives as a String in payStatusLiveData, and
   * each call starts a separate request.
   */
  public void getPayStatus(String orderNo) {
    if (NetworkUtils.isConnected()) {
      showOrDismissWaitingLiveData.postValue(new WaitingHolder(true));

      repository
          .getPayStatus(orderNo)
          .compose(RxUtil.rxSchedulerHelperBP())
          .compose(RxUtil.<String>handleResultBP())
          .subscribe(
              new RepositorySubscriber<String>() {
                @Override
                protected void _onStart(Disposable d) {
                  getRxEventManager().addRxEvent(d);
                }

                @Override
                protected void _onNext(LiveDataWrapper<String> liveDataWrapper) {
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                  payStatusLiveData.postValue(liveDataWrapper);
                }

                @Override
                protected void _onError(LiveDataWrapper<String> liveDataWrapper) {
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                  payStatusLiveData.postValue(liveDataWrapper);
                }
              });

    } else {
      noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
    }
  }

  /**
   * Returned as MutableLiveData, so callers can post into it as well as observe it.
   */
  public MutableLiveData<LiveDataWrapper<PayOrderInfo>> getRechargeLiveData() {
    return rechargeLiveData;
  }

  public MutableLiveData<LiveDataWrapper<Integer>> getRemainPointLiveData() {
    return remainPointLiveData;
  }

  public MutableLiveData<LiveDataWrapper<String>> getPayStatusLiveData() {
    return payStatusLiveData;
  }
}
