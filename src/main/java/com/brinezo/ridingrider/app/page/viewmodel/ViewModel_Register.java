/*
 * Backs the register and password screens. It sends registration, password reset, password change,
 * verification-code sending and verification-code checking requests through Repository_User, and
 * posts each outcome to a LiveData the view observes. Each method checks connectivity first; when
 * offline it posts a fixed message to the inherited noNetworkLiveData and sends no request.
 * Otherwise it runs the repository stream through RxUtil's scheduler and result transformers and
 * registers the subscription with the RxEventManager. On both success and error it posts the
 * wrapped result and hides the waiting indicator. Password reset and password change report into
 * the same LiveData.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_User;
import com.brinezo.ridingrider.app.repository.bean.RegisterBean;
import com.brinezo.ridingrider.app.repository.bean.RetrievePwdBean;
import com.brinezo.ridingrider.app.repository.bean.UserInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

//**********************************
//  注册 ViewModel
//**********************************
public class ViewModel_Register extends BaseViewModel {

  /**
   * User repository that performs every request in this class; it is injected once and never
   * replaced.
   */
  private Repository_User repository;

  // 注册请求结果
  private MutableLiveData<LiveDataWrapper<Boolean>> signOnLiveData;

  // 重置密码结果
  private MutableLiveData<LiveDataWrapper<Boolean>> restPasswordLiveData;

  // 发送验证码结果
  private MutableLiveData<LiveDataWrapper<Boolean>> sendVCodeLiveData;

  // 验证码计时结果
  private MutableLiveData<LiveDataWrapper<Long>> vCodeTimerLiveData;

  // 验证码校验结果
  private MutableLiveData<LiveDataWrapper<UserInfo>> verificationCodeLiveData;

  /**
   * All five LiveData are created here, so the getters never return null and observers can attach
   * before the first request.
   */
  @Inject
  public ViewModel_Register(RxEventManager rxEventManager, Repository_User repository) {
    super(rxEventManager);
    this.repository = repository;
    sendVCodeLiveData = new MutableLiveData<>();
    signOnLiveData = new MutableLiveData<>();
    restPasswordLiveData = new MutableLiveData<>();
    vCodeTimerLiveData = new MutableLiveData<>();
    verificationCodeLiveData = new MutableLiveData<>();
  }

  // 注册账号
  public void register(
      String name,
      String phoneNo,
      String pwd,
      String recommend,
      String verifyCode) {
    if (NetworkUtils.isConnected()) {
      // The indicator carries a message saying an account is being registered, and it is shown
      // before the request bean is built.
      showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, "正在为您注册账号"));

      // The request body carries the phone number, the hashed password, the recommend value and
      // the verification code.
      RegisterBean bean = new RegisterBean();
      bean.setMobilNo(phoneNo);
      // encryptMD5ToString yields an uppercase hex digest; toLowerCase turns it into a
      // 32-character lowercase hex string, which is sent in place of the plain password.
      bean.setPassword(EncryptUtils.encryptMD5ToString(pwd).toLowerCase());
      bean.setCycRecommend(recommend);
      bean.setVerification(verifyCode);

      repository
          .register(bean)
          .compose(RxUtil.rxSchedulerHelperBP())
          .compose(RxUtil.<Boolean>handleResultBP())
          .subscribe(
              new RepositorySubscriber<Boolean>() {
                @Override
                protected void _onStart(Disposable d) {
                  getRxEventManager().addRxEvent(d);
                }

                @Override
                protected void _onNext(LiveDataWrapper<Boolean> result) {
                  // postValue lets this run on whatever thread the callback arrives on; the result
                  // is posted before the indicator is hidden.
                  signOnLiveData.postValue(result);
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                }

                @Override
                protected void _onError(LiveDataWrapper<Boolean> result) {
                  // Failures also land in signOnLiveData, so the observer decides success or error
                  // from the wrapper.
                  signOnLiveData.postValue(result);
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                }
              });

    } else {
      noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
    }
  }

  // 重置密码
  public void retrievePassword(String phoneNo, String pwd, String verifyCode) {
    // When offline nothing is sent and restPasswordLiveData keeps its previous value.
    if (NetworkUtils.isConnected()) {
      RetrievePwdBean bean = new RetrievePwdBean();
      bean.setMobilNo(phoneNo);
      // Hashed with the same lowercase MD5 hex as in register before it is handed to the
      // repository.
      bean.setPwd(EncryptUtils.encryptMD5ToString(pwd).toLowerCase());
      bean.setVerificationCode(verifyCode);

      repository
          .retrievePassword(bean)
          .compose(RxUtil.rxSchedulerHelperBP())
          .compose(RxUtil.<Boolean>handleResultBP())
          .subscribe(
              new RepositorySubscriber<Boolean>() {
                @Override
                protected void _onStart(Disposable d) {
                  getRxEventManager().addRxEvent(d);
                }

                @Override
                protected void _onNext(LiveDataWrapper<Boolean> result) {
                  // Shares restPasswordLiveData with changePassword, so an observer cannot tell
                  // from the LiveData alone which call produced a value.
                  restPasswordLiveData.postValue(result);
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                }

                @Override
                protected void _onError(LiveDataWrapper<Boolean> result) {
                  restPasswordLiveData.postValue(result);
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                }
              });

    } else {
      noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
    }
  }

  // 修改密码
  public void changePassword(String phoneNo, String pwd, String newPwd) {
    if (NetworkUtils.isConnected()) {
      // Passes an empty message string, unlike the descriptive texts used in register and
      // sendVCode.
      showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));

      // The phone number and both passwords go to the repository as received, without the MD5 step
      // used by register and retrievePassword.
      repository
          .changePassword(phoneNo, pwd, newPwd)
          .compose(RxUtil.rxSchedulerHelperBP())
          .compose(RxUtil.<Boolean>handleResultBP())
          .subscribe(
              new RepositorySubscriber<Boolean>() {
                @Override
                protected void _onStart(Disposable d) {
                  getRxEventManager().addRxEvent(d);
                }

                @Override
                protected void _onNext(LiveDataWrapper<Boolean> result) {
                  // Writes to restPasswordLiveData, the same target as retrievePassword, so one
                  // observer handles both outcomes.
                  restPasswordLiveData.postValue(result);
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                }

                @Override
                protected void _onError(LiveDataWrapper<Boolean> result) {
                  restPasswordLiveData.postValue(result);
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                }
              });

    } else {
      noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
    }
  }

  // 发送验证码
  public void sendVCode(String mobileNo) {
    if (NetworkUtils.isConnected()) {
      // The indicator shows a sending-code message while the request is in flight.
      showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, "正在发送验证码"));

      repository
          .requestSendVCode(mobileNo)
          .compose(RxUtil.rxSchedulerHelperBP())
          .compose(RxUtil.<Boolean>handleResultBP())
          .subscribe(
              new RepositorySubscriber<Boolean>() {
                @Override
                protected void _onStart(Disposable d) {
                  getRxEventManager().addRxEvent(d);
                }

                @Override
                protected void _onNext(LiveDataWrapper<Boolean> result) {
                  // Reports only whether sending succeeded; nothing here starts a countdown.
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                  sendVCodeLiveData.postValue(result);
                }

                @Override
                protected void _onError(LiveDataWrapper<Boolean> result) {
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                  sendVCodeLiveData.postValue(result);
                }
              });

    } else {
      noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
    }
  }

  // 校验验证码
  public void verificationCode(String mobileNo, String verifyCode) {
    if (NetworkUtils.isConnected()) {
      showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));

      // Checks the code together with the phone number; success yields a UserInfo rather than a
      // Boolean, delivered through verificationCodeLiveData.
      repository
          .verificationCode(mobileNo,verifyCode)
          .compose(RxUtil.rxSchedulerHelperBP())
          .compose(RxUtil.<UserInfo>handleResultBP())
          .subscribe(
              new RepositorySubscriber<UserInfo>() {
                @Override
                protected void _onStart(Disposable d) {
                  getRxEventManager().addRxEvent(d);
                }

                @Override
                protected void _onNext(LiveDataWrapper<UserInfo> result) {
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                  verificationCodeLiveData.postValue(result);
                }

                @Override
                protected void _onError(LiveDataWrapper<UserInfo> result) {
                  showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                  verificationCodeLiveData.postValue(result);
                }
              });

    } else {
      noNetworkLiveData.postValue("当前网络不畅,请检查您的网络设置");
    }
  }

  /**
   * Typed as LiveData, so callers see only the read-only side of signOnLiveData.
   */
  public LiveData<LiveDataWrapper<Boolean>> getSignOnLiveData() {
    return signOnLiveData;
  }

  public LiveData<LiveDataWrapper<Boolean>> getRestPasswordLiveData() {
    return restPasswordLiveData;
  }

  public LiveData<LiveDataWrapper<Boolean>> getSendVCodeLiveData() {
    return sendVCodeLiveData;
  }

  /**
   * Unlike the other getters, this returns the MutableLiveData itself, so callers can also post
   * into it.
   */
  public MutableLiveData<LiveDataWrapper<UserInfo>> getVerificationCodeLiveData() {
    return verificationCodeLiveData;
  }
}
