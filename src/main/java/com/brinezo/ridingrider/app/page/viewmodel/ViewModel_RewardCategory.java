/*
 * Fetches a user's reward coefficient list from Repository_Common and publishes it, on success or
 * failure, as a LiveDataWrapper on rewardCategoryLiveData. The request runs through RxUtil's
 * scheduler and result transformers, and its subscription is registered with the RxEventManager.
 * Unlike the recharge and register calls, it never shows or hides the waiting indicator. When
 * offline, only noNetworkLiveData receives a message.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.bean.RewardCategoryInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

//**********************************
//  奖励系数 ViewModel
//**********************************
public class ViewModel_RewardCategory extends BaseViewModel {

  // 奖励系数结果Livedata
  private MutableLiveData<LiveDataWrapper<List<RewardCategoryInfo>>> rewardCategoryLiveData;

  // 公共数据仓库
  private Repository_Common repository;

  /**
   * The LiveData exists from construction, so the view may observe before the first fetch.
   */
  @Inject
  public ViewModel_RewardCategory(RxEventManager rxEventManager, Repository_Common repository) {
    super(rxEventManager);
    this.repository = repository;
    this.rewardCategoryLiveData = new MutableLiveData<>();
  }

  // 获取奖励系数
  public void getRewardCategory(String userId) {
    // Each call issues an independent request, so overlapping calls post their results in
    // completion order, not call order.
    if (NetworkUtils.isConnected()) {

      repository
          .getRewardCategory(userId)
          .compose(RxUtil.rxSchedulerHelperBP())
          .compose(RxUtil.<List<RewardCategoryInfo>>handleResultBP())
          .subscribe(
              new RepositorySubscriber<List<RewardCategoryInfo>>() {
                @Override
                protected void _onStart(Disposable d) {
                  getRxEventManager().addRxEvent(d);
                }

                @Override
                protected void _onNext(LiveDataWrapper<List<RewardCategoryInfo>> liveDataWrapper) {
                  // Whatever list the wrapper holds is posted as is; no filtering or sorting
                  // happens here.
                  rewardCategoryLiveData.postValue(liveDataWrapper);
                }

                @Override
                protected void _onError(LiveDataWrapper<List<RewardCategoryInfo>> liveDataWrapper) {
                  rewardCategoryLiveData.postValue(liveDataWrapper);
                }
              });

    } else {
      noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
    }
  }

  /**
   * Returned as MutableLiveData, so callers can post into it as well as observe it.
   */
  public MutableLiveData<LiveDataWrapper<List<RewardCategoryInfo>>> getRewardCategoryLiveData() {
    return rewardCategoryLiveData;
  }
}
