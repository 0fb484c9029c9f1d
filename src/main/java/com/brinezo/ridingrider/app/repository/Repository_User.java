/*
 * Exposes account operations as Flowables over the requester from the injected APIServiceCreator:
 * registration, login, password reset and change, verification codes, profile update and
 * deregistration. login and changePassword MD5-hash passwords and lowercase them before sending,
 * and profile updates go out as a multipart form. Boolean results are derived from the reply.
 * register, retrievePassword and changePassword check only status code 200, while requestSendVCode
 * and unRegister also require isSuccess().
 */
package com.brinezo.ridingrider.app.repository;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.app.repository.bean.PostLogin;
import com.brinezo.ridingrider.app.repository.bean.RegisterBean;
import com.brinezo.ridingrider.app.repository.bean.RetrievePwdBean;
import com.brinezo.ridingrider.app.repository.bean.UserInfo;
import com.brinezo.ridingrider.utils.SignUtil;

import io.reactivex.Flowable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Repository_User {
   /**
    * Set only by the constructor; every method reads the requester through it.
    */
   private APIServiceCreator api;
   @Inject
   public Repository_User(APIServiceCreator api) {
      this.api=api;
   }
   //用户注册
   public Flowable<RepositoryResult<Boolean>> register(RegisterBean registerBean){
      // data is true when the status code is 200, regardless of isSuccess(). Code and message are
      // copied into the new result.
      return api.getRequester().register(registerBean).map(result->{
         RepositoryResult<Boolean> repositoryResult=new RepositoryResult<>(result.getStatusCode(),result.getMessage());
         repositoryResult.setData(200==result.getStatusCode());
         return repositoryResult;
      });
   }
   //找回密码
   public Flowable<RepositoryResult<Boolean>> retrievePassword(RetrievePwdBean retrievePwdBean){
      // Same 200-only check as register, so a reply with code 200 counts as success even if its
      // success flag is false.
      return api.getRequester().retrievePassword(retrievePwdBean).map(result->{
         RepositoryResult<Boolean> repositoryResult=new RepositoryResult<>(result.getStatusCode(),result.getMessage());
         repositoryResult.setData(200==result.getStatusCode());
         return repositoryResult;
      });
   }
   //用户登录
   public Flowable<RepositoryResult<UserInfo>> login(String userAccount, String password){
      // The password is MD5-hashed and the hex digest lowercased, so any password goes out as 32
      // lowercase hex characters. The trailing "1" and "2" are passed into PostLogin exactly as
      // written.
      PostLogin postLogin=new PostLogin(userAccount, EncryptUtils.encryptMD5ToString(password).toLowerCase(),"1","2");
      return api.getRequester().login(postLogin);
   }
   //获取用户信息
   public Flowable<RepositoryResult<UserInfo>> getUserInfo(String uid){
      return api.getRequester().getUserInfo(uid);
   }
   //微信登录
   public Flowable<RepositoryResult<UserInfo>> wxLogin(String account, String password, int type){
      // Unlike login, the password is forwarded without hashing, together with type.
      return api.getRequester().wxLogin(account, password,type);
   }
   //发送验证码
   public Flowable<RepositoryResult<Boolean>> requestSendVCode(String phoneNo){
      // Both the success flag and code 200 are required for true, a stricter test than register
      // uses.
      return api.getRequester().requestSendVCode(phoneNo).map(result->{
         RepositoryResult<Boolean> repositoryResult=new RepositoryResult<>(result.getStatusCode(),result.getMessage());
         repositoryResult.setData(result.isSuccess()&&200==result.getStatusCode());
         return repositoryResult;
      });
   }
   //验证验证码
   public Flowable<RepositoryResult<UserInfo>> verificationCode(String readObject, String code){
      // readObject and code are forwarded unchanged, and the server's UserInfo comes back without
      // mapping.
      return api.getRequester().verificationCode(readObject, code);
   }
   //修改密码：原密码和新密码都以MD5发送
   public Flowable<RepositoryResult<Boolean>> changePassword(String phone, String password, String newPassword){
      // A signature from SignUtil.getSign() is sent first. Both the old and new passwords are
      // hashed and lowercased exactly as in login.
      return api.getRequester().changePassword(SignUtil.getSign(), phone, EncryptUtils.encryptMD5ToString(password).toLowerCase(), EncryptUtils.encryptMD5ToString(newPassword).toLowerCase()).map(result->{
         RepositoryResult<Boolean> repositoryResult=new RepositoryResult<>(result.getStatusCode(),result.getMessage());
         // Success is judged on code 200 alone, as in register.
         repositoryResult.setData(200==result.getStatusCode());
         return repositoryResult;
      });
   }
   //用户资料修改
   public Flowable<RepositoryResult<Boolean>> updateUserInfo(String uid,String free3,String password,String nickName,File file){
      // uid is always sent. free3, password and nickName are added only when non-empty, and
      // nickName goes out under the form name userName. The password part carries the value as
      // passed in, with no hashing in this method.
      MultipartBody.Builder builder =new MultipartBody.Builder().setType(MultipartBody.FORM);
      builder.addFormDataPart("uid",uid);
      if(!StringUtils.isEmpty(free3)){
         builder.addFormDataPart("free3",free3);
      }
      if(!StringUtils.isEmpty(password)){
         builder.addFormDataPart("password",password);
      }
      if(!StringUtils.isEmpty(nickName)){
         builder.addFormDataPart("userName",nickName);
      }
      if(file !=null){
         builder.addFormDataPart("file",file.getName(), RequestBody.create(MediaType.parse("image/*"),file));
      }
      MultipartBody body=builder.build();
      return api.getRequester().updateUserInfo(body);
   }
   //用户账号注销
   public Flowable<RepositoryResult<Boolean>> unRegister(String uid){
      // Requires both isSuccess() and code 200 for true, as requestSendVCode does.
      return api.getRequester().unRegister(uid).map(result->{
         RepositoryResult<Boolean> repositoryResult=new RepositoryResult<>(result.getStatusCode(),result.getMessage());
         repositoryResult.setData(result.isSuccess()&&200==result.getStatusCode());
         return repositoryResult;
      });
   }
}
