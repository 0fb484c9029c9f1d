/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method pairs an HTTP verb and a
 * relative path with how its arguments enter the request: as path segments, query parameters, form
 * fields or a converter-serialized body. Retrofit's create produces the implementation, and every
 * method returns an RxJava Flowable that emits the decoded response wrapper. Most endpoints decode
 * into RepositoryResult, calls with no payload use RepositoryResultNoData, and the api/device
 * calls use RepositoryCarResult. The endpoints cover sign-in and account, races and rankings,
 * insurance, orders and payment, addresses and bank cards, lottery rewards, and vehicle state and
 * alarms.
 */
package com.brinezo.ridingrider.app.repository.api;

import com.brinezo.ridingrider.app.repository.RepositoryCarResult;
import com.brinezo.ridingrider.app.repository.RepositoryResult;
import com.brinezo.ridingrider.app.repository.RepositoryResultNoData;
import com.brinezo.ridingrider.app.repository.bean.AddressInfo;
import com.brinezo.ridingrider.app.repository.bean.AppVersionInfo;
import com.brinezo.ridingrider.app.repository.bean.BankCardInfo;
import com.brinezo.ridingrider.app.repository.bean.BrandInfo;
import com.brinezo.ridingrider.app.repository.bean.CarCommandInfo;
import com.brinezo.ridingrider.app.repository.bean.CarInfo;
import com.brinezo.ridingrider.app.repository.bean.CarSettingInfo;
import com.brinezo.ridingrider.app.repository.bean.CarStateInfo;
import com.brinezo.ridingrider.app.repository.bean.CashOutInfo;
import com.brinezo.ridingrider.app.repository.bean.CompetitionControlInfo;
import com.brinezo.ridingrider.app.repository.bean.DailyRankingTop5Info;
import com.brinezo.ridingrider.app.repository.bean.DistanceNumInfo;
import com.brinezo.ridingrider.app.repository.bean.DistributeDetailInfo;
import com.brinezo.ridingrider.app.repository.bean.HistoryAlarmInfo;
import com.brinezo.ridingrider.app.repository.bean.InstallDetailInfo;
import com.brinezo.ridingrider.app.repository.bean.InstallLocationInfo;
import com.brinezo.ridingrider.app.repository.bean.InsuranceInfo;
import com.brinezo.ridingrider.app.repository.bean.KiloDetailInfo;
import com.brinezo.ridingrider.app.repository.bean.MessageInfo;
import com.brinezo.ridingrider.app.repository.bean.NearRankingInfo;
import com.brinezo.ridingrider.app.repository.bean.ORCodeInfo;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;
import com.brinezo.ridingrider.app.repository.bean.PageCarDataContainer;
import com.brinezo.ridingrider.app.repository.bean.PageDataContainer;
import com.brinezo.ridingrider.app.repository.bean.ParamAddBankCard;
import com.brinezo.ridingrider.app.repository.bean.ParamCarCommand;
import com.brinezo.ridingrider.app.repository.bean.ParamCommitFeedBack;
import com.brinezo.ridingrider.app.repository.bean.ParamDefaultCar;
import com.brinezo.ridingrider.app.repository.bean.ParamDistrKilo;
import com.brinezo.ridingrider.app.repository.bean.ParamHistoryAlarm;
import com.brinezo.ridingrider.app.repository.bean.ParamInstallConfirmation;
import com.brinezo.ridingrider.app.repository.bean.ParamInsuranceInput;
import com.brinezo.ridingrider.app.repository.bean.ParamRecharge;
import com.brinezo.ridingrider.app.repository.bean.ParamSendCarCommend;
import com.brinezo.ridingrider.app.repository.bean.ParamSetAlarm;
import com.brinezo.ridingrider.app.repository.bean.ParamSetDefaultAddress;
import com.brinezo.ridingrider.app.repository.bean.ParamSignUp;
import com.brinezo.ridingrider.app.repository.bean.ParamSumbitInstallOrder;
import com.brinezo.ridingrider.app.repository.bean.PayOrderInfo;
import com.brinezo.ridingrider.app.repository.bean.PostBindWechat;
import com.brinezo.ridingrider.app.repository.bean.PostLogin;
import com.brinezo.ridingrider.app.repository.bean.ProfitNumInfo;
import com.brinezo.ridingrider.app.repository.bean.ProfitRecordInfo;
import com.brinezo.ridingrider.app.repository.bean.RaceCategoryInfo;
import com.brinezo.ridingrider.app.repository.bean.RaceRecordDetailInfo;
import com.brinezo.ridingrider.app.repository.bean.RaceRecordInfo;
import com.brinezo.ridingrider.app.repository.bean.RegisterBean;
import com.brinezo.ridingrider.app.repository.bean.RetrievePwdBean;
import com.brinezo.ridingrider.app.repository.bean.RewardCategoryInfo;
import com.brinezo.ridingrider.app.repository.bean.RewardGetInfo;
import com.brinezo.ridingrider.app.repository.bean.RewardHistoryInfo;
import com.brinezo.ridingrider.app.repository.bean.RewardInfo;
import com.brinezo.ridingrider.app.repository.bean.RewardPoolInfo;
import com.brinezo.ridingrider.app.repository.bean.RewardRecordInfo;
import com.brinezo.ridingrider.app.repository.bean.RewardStartInfo;
import com.brinezo.ridingrider.app.repository.bean.ServiceInfo;
import com.brinezo.ridingrider.app.repository.bean.ShareInfo;
import com.brinezo.ridingrider.app.repository.bean.TextDesInfo;
import com.brinezo.ridingrider.app.repository.bean.UserInfo;
import com.brinezo.ridingrider.app.repository.bean.UserToken;
import com.brinezo.ridingrider.app.repository.db.DB_Banner;
import com.brinezo.ridingrider.app.repository.db.DB_Marquee;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds and sends a request each time a returned Flowable is subscribed. With the RxJava
 * 2 call adapter, which these return types require, a call emits one decoded wrapper and
 * completes, or signals an error such as HttpException for a non-2xx status. Query and form keys
 * come from the annotation values, not the Java parameter names. Some pairs share verb and path:
 * signUp and advanceSignUp, the two race-category lists, and getRaceRecordDetailData with
 * getInsuranceDetail, which differ only in query key and result type.
 */
public interface APIService {

    /**
     * The phone number becomes a URL-encoded path segment, so a value of 123 requests
     * system/verificationCode/123. A null phone fails the request with IllegalArgumentException
     * instead of sending it. The response type RepositoryResultNoData has no type argument for a
     * payload.
     */
    @GET("system/verificationCode/{phone}")
    Flowable<RepositoryResultNoData> requestSendVCode(@Path(value = "phone") String phone);

    //手机验证
    @GET("system/verificationCode/{phone}/{code}")
    Flowable<RepositoryResult<UserInfo>> verificationCode(@Path(value = "phone") String phone, @Path(value = "code") String code);

    /**
     * The configured Retrofit converter serializes RegisterBean into the request body. The
     * response wrapper is declared without a type argument, unlike the login calls that decode
     * UserInfo.
     */
    @POST("system/user/addAppUser")
    Flowable<RepositoryResult> register(
            @Body RegisterBean param
    );
    /**
     * Password login posts the serialized PostLogin body to login, a path with no api/ or system/
     * prefix, and decodes the response as RepositoryResult<UserInfo>.
     */
    @POST("login")
    Flowable<RepositoryResult<UserInfo>> login(@Body PostLogin param);

    /**
     * Both strings go into the query string and are left out of the URL when null. origin is a
     * primitive int, so it is always sent; for example, origin 1 ends the query with origin=1,
     * after openid and sign in declaration order.
     */
    @GET("security/weChatLogin")
    Flowable<RepositoryResult<UserInfo>> wxLogin(@Query(value = "openid")String openid, @Query(value = "sign")String sign, @Query(value = "origin")int origin);

    /**
     * Posts to register/bindNonExist with the same PostBindWechat body and UserInfo result as
     * bindingExistAccount, so only the path separates the two binding flows.
     */
    @POST("register/bindNonExist")
    Flowable<RepositoryResult<UserInfo>> bindingAccount(@Body PostBindWechat postBindWechat);

    /**
     * Binding against security/bingExist. The body and result types match bindingAccount, so the
     * caller decides which flow applies by choosing the method.
     */
    @POST("security/bingExist")
    Flowable<RepositoryResult<UserInfo>> bindingExistAccount(@Body PostBindWechat postBindWechat);

    //老师更改密码
    @FormUrlEncoded
    @POST("teacherInfo/resetPassword")
    Flowable<RepositoryResult> changePassword(@Field("sign") String sign, @Field("phone") String phone, @Field("password") String password, @Field("newpassword") String newPassword);

    //更改密码
    @POST("system/user/resetAppUser")
    Flowable<RepositoryResult<UserInfo>> retrievePassword(@Body RetrievePwdBean param);

    /**
     * Account deletion is a GET, with the id as an encoded path segment; a null id fails the
     * request before anything is sent.
     */
    @GET("system/user/delete/{id}")
    Flowable<RepositoryResultNoData> unRegister(@Path(value = "id") String id);

    /**
     * Exchanges a refresh token for a UserToken. The token travels as a query parameter and so
     * appears in the request URL, and a null token simply drops the parameter rather than failing.
     */
    @GET("security/refreshToken")
    Flowable<RepositoryResult<UserToken>> refreshToken(@Query(value = "refreshToken") String refreshToken);

    //更新用户信息
    @POST("system/user/editAppUser")
    Flowable<RepositoryResult<Boolean>> updateUserInfo(@Body RequestBody param);


    /**
     * Fetches one profile by uid in the path. UserInfo is also the result type of
     * verificationCode, login, wxLogin, both binding calls and retrievePassword.
     */
    @GET("system/user/get/{uid}")
    Flowable<RepositoryResult<UserInfo>> getUserInfo(@Path(value = "uid") String uid);

    //检查APP版本号
    @GET("api/sysAppVersion/getNewestVersion")
    Flowable<RepositoryResult<AppVersionInfo>> getAppVersion(@Query(value = "appType") int appType);


    //获取消息列表
    @GET("jgSms/page")
    Flowable<RepositoryResult<PageDataContainer<MessageInfo>>> getMessageList(
            @Query(value = "pageNum") int page,
            @Query(value = "pageSize") int pageSize
    );

    //提交反馈
    @POST("api/cycAppFeedBack/add")
    Flowable<RepositoryResult<Boolean>> commitFeedBack(@Body ParamCommitFeedBack param);


    //加入赛事
    @POST("api/cycDailyRiddingCompetitionRecord/signUp")
    Flowable<RepositoryResultNoData> signUp(@Body ParamSignUp param);

    //预加入赛事
    @POST("api/cycDailyRiddingCompetitionRecord/signUp")
    Flowable<RepositoryResultNoData> advanceSignUp(@Body ParamSignUp param);

    //获取用户比赛参数
    @GET("api/cycDailyRiddingCompetitionParam/getCompetitionForAll")
    Flowable<RepositoryResult<List<RaceCategoryInfo>>> getRaceCategoryList(
            @Query(value = "equipmentId") String pageNum
    );


    //获取预加入赛事的比赛参数
    @GET("api/cycDailyRiddingCompetitionParam/getCompetitionForAll")
    Flowable<RepositoryResult<List<RaceCategoryInfo>>> getAdvanceRaceCategoryList(
            @Query(value = "equipmentId") String pageNum
    );



    //获取每天排名第一名的用户信息
    @GET("api/cycDailyRiddingCompetitionRecord/getSingleDailyRankingInfo")
    Flowable<RepositoryResult<DailyRankingTop5Info>> getDailyRankingTop5(@Query(value = "equipmentId") String equipmentId
    );


    //获取附近排名
    @GET("api/cycDailyRiddingCompetitionRecord/getNearRanking")
    Flowable<RepositoryResult<List<NearRankingInfo>>> getNearRankingList(
            @Query(value = "currentRanking") int currentRanking,
            @Query(value = "groupId") String groupId
    );


    //获取赛事参与记录列表
    @GET("api/cycDailyRiddingCompetitionRecord/getRecordList")
    Flowable<RepositoryResult<PageDataContainer<RaceRecordInfo>>> getRaceRecordList(
            @Query(value = "pageNum") int page,
            @Query(value = "pageSize") int pageSize,
            @Query(value = "equipmentId") String imeiId
    );



    //获取赛事参与记录详情
    @GET("api/cycDailyRiddingCompetitionRecord/getRecordDetail")
    Flowable<RepositoryResult<RaceRecordDetailInfo>> getRaceRecordDetailData(
            @Query(value = "id") int pageSize
    );



    //获取运动保险赛事记录详情
    @GET("api/cycDailyRiddingCompetitionRecord/getRecordDetail")
    Flowable<RepositoryResult<InsuranceInfo>> getInsuranceDetail(
            @Query(value = "equipmentId") String pageSize
    );


    //获取运动保险记录列表
    @GET("api/cycInsuranceCustomerDetails/getListByUid")
    Flowable<RepositoryResult<PageDataContainer<InsuranceInfo>>> getInsuranceList(
            @Query(value = "uid") int uid,
            @Query(value = "pageNum") int page,
            @Query(value = "pageSize") int size
    );


    //根据uid获取保险订单
    @GET("api/cycOrder/selectById")
    Flowable<RepositoryResult<List<OrderInfo>>> getInsuranceOrderList(@Query(value = "createId") String createId
    );


    //获取报名ID商品
    @GET("api/cycGoods/selectGoods")
    Flowable<RepositoryResult<List<ServiceInfo>>> getServiceList();


    //提交保险信息
    @POST("api/cycInsurance/add")
    Flowable<RepositoryResultNoData> insuranceInput(@Body ParamInsuranceInput param);


    /**
     * Returns a single CarInfo looked up by its own id, whereas getCarList keys on the owner's
     * userId and returns a list.
     */
    @GET("api/cycFacilityUser/getById/{id}")
    Flowable<RepositoryResult<CarInfo>> getCarInfo(@Path(value = "id") String id);


    /**
     * Returns every CarInfo for one userId as a List inside RepositoryResult, with no paging
     * parameters, so the whole set comes back in one response.
     */
    @GET("api/cycFacilityUser/getByUserId/{userId}")
    Flowable<RepositoryResult<List<CarInfo>>> getCarList(@Path(value = "userId") String userId);


    /**
     * Takes a prebuilt okhttp3 RequestBody, which Retrofit sends as-is without the converter, so
     * the caller must set the media type and encode the content; updateUserInfo works the same
     * way. Success is reported as a Boolean.
     */
    @POST("api/cycFacilityUser/editByImeiID")
    Flowable<RepositoryResult<Boolean>> updateCarInfo(@Body RequestBody param);


    /**
     * Withdrawal history for a uid given as a path segment, returned as one unpaged list of
     * CashOutInfo.
     */
    @GET("api/cycAgentPay/getUid/{uid}")
    Flowable<RepositoryResult<List<CashOutInfo>>> getCashOutRecordList(@Path(value = "uid") String uid);


    /**
     * Paged order list. Query parameters are appended in declaration order and a null String is
     * omitted, so page 1, size 10, createId 7 and a null orderStatus request
     * api/cycOrder/page?pageNum=1&pageSize=10&createId=7. The two int values are always present.
     */
    @GET("api/cycOrder/page")
    Flowable<RepositoryResult<PageDataContainer<OrderInfo>>> getOrderList(@Query(value = "pageNum") int page,
                                                                          @Query(value = "pageSize") int pageSize,
                                                                          @Query(value = "createId") String createId,
                                                                          @Query(value = "orderStatus") String orderStatus
    );

    /**
     * Posts ParamSumbitInstallOrder to api/cycOrder/add and decodes PayOrderInfo, the same result
     * type recharge gets from api/cycOrder/addGoods, so both order-creating calls can share result
     * handling.
     */
    @POST("api/cycOrder/add")
    Flowable<RepositoryResult<PayOrderInfo>> submitInstallOrder(@Body ParamSumbitInstallOrder param);

    /**
     * Serializes ParamRecharge as the body. Like submitInstallOrder it yields PayOrderInfo, and
     * getPayStatus takes a merOrderId path value for the follow-up status check.
     */
    @POST("api/cycOrder/addGoods")
    Flowable<RepositoryResult<PayOrderInfo>> recharge(@Body ParamRecharge param);

    /**
     * The merchant order id goes into the path, and the status comes back as a plain String inside
     * RepositoryResult, so interpreting its values is left to the caller.
     */
    @GET("api/cycUnionpay/getUnionpay/{merOrderId}")
    Flowable<RepositoryResult<String>> getPayStatus(@Path(value = "merOrderId") String merOrderId);



    /**
     * The three api/cycCyclingData calls take no arguments, so nothing in the request line
     * identifies a user or device. Each returns one object rather than a list or page.
     */
    @GET("api/cycCyclingData/getTotalDistanceInfo")
    Flowable<RepositoryResult<DistanceNumInfo>> getDistanceNum();


    /**
     * Returns a single DistributeDetailInfo. distributeKilo posts ParamDistrKilo to a different
     * controller, api/cycInviteBenefitRecord/using.
     */
    @GET("api/cycCyclingData/getBenefitDistanceUsed")
    Flowable<RepositoryResult<DistributeDetailInfo>> getDistributionList();


    /**
     * Mileage detail as one KiloDetailInfo from api/cycCyclingData/distanceInfo, next to the
     * totals that getDistanceNum returns.
     */
    @GET("api/cycCyclingData/distanceInfo")
    Flowable<RepositoryResult<KiloDetailInfo>> getKiloDetailData();



    //获取货物收货地址列表
    @GET("api/cycGoodsReceivingAddress/page")
    Flowable<RepositoryResult<PageDataContainer<AddressInfo>>> getAddressList(@Query(value = "pageNum") int page,
                                                                              @Query(value = "pageSize") int pageSize,
                                                                              @Query(value = "createrId") int createrId
    );

    //新增收货地址
    @POST("api/cycGoodsReceivingAddress/add")
    Flowable<RepositoryResult<String>> addAddress(@Body ParamSetDefaultAddress param);


    //删除地址
    @GET("api/cycGoodsReceivingAddress/del/{id}")
    Flowable<RepositoryResult<String>> deleteAddress(@Path(value = "id") String id);

    //订阅推荐ID
    @GET("api/cycGoodsReceivingAddress/getRecommendedRegistrations/{uid}")
    Flowable<RepositoryResult<ORCodeInfo>> getORCodeDetailData(@Path(value = "uid") String uid);


    //分配里程
    @POST("api/cycInviteBenefitRecord/using")
    Flowable<RepositoryResultNoData> distributeKilo(@Body ParamDistrKilo param);


    //获取分润流水列表
    @GET("api/cycPersonalProfitRecord/page")
    Flowable<RepositoryResult<PageDataContainer<ProfitRecordInfo>>> geProfitRecordList(
            @Query(value = "pageNum") int page,
            @Query(value = "pageSize") int pageSize,
            @Query(value = "userId") int userId
    );

    //在我的钱包中获取个人提成总收益
    @GET("api/cycPersonalProfitRecord/getProfitSum")
    Flowable<RepositoryResult<ProfitNumInfo>> getProfitNum(
            @Query(value = "userId") int userId
    );

    //执行提现
    @GET("api/cycAgentPay/withdrawalPersonal/{uid}/{tranAmt}/{bankCardId}")
    Flowable<RepositoryResult<String>> cashOut(
            @Path(value = "uid") String uid,
            @Path(value = "tranAmt") String tranAmt,
            @Path(value = "bankCardId") String bankCardId
    );

    //获取抽奖类别
    @GET("api/cycLuckdrawManagement/appSelect")
    Flowable<RepositoryResult<List<RewardCategoryInfo>>> getRewardCategory(
            @Query(value = "free1") String free1
    );

    //获取奖品列表
    @GET("api/cycLuckdrawBonus/select")
    Flowable<RepositoryResult<List<RewardInfo>>> getRewardList(
            @Query(value = "managementId") String managementId
    );

    //执行抽奖
    @GET("api/cycLuckdrawResult/Lottery")
    Flowable<RepositoryResult<RewardGetInfo>> reward(
            @Query(value = "facilityId") String facilityId,
            @Query(value = "uid") String uid,
            @Query(value = "luckid") String luckid
    );


    //获取抽奖记录
    @GET("api/cycLuckdrawResult/luckdrawResult")
    Flowable<RepositoryResult<PageDataContainer<RewardRecordInfo>>> rewardRecordList(

            @Query(value = "uid") String uid,

            @Query(value = "facilityId") String facilityId,

            @Query(value = "luckid") String luckid,

            @Query(value = "pageNum") int pageNum,
            @Query(value = "pageSize") int pageSize
    );




    //查询抽奖
    @GET("api/cycLuckdrawManagement/selectLuckdraw")
    Flowable<RepositoryResult<Boolean>> selectLuckdraw(

            @Query(value = "id") String id,

            @Query(value = "free1") String free1

    );


    //获取安装大区选择信息
    @GET("api/cycInstallArea/selectByCounty")
    Flowable<RepositoryResult<List<InstallLocationInfo>>> getInstallAreaList(
            @Query(value = "county") int county
    );

    //获取bannerurl
    @GET("api/cycFacilityUser/getImgList/{cycFacilityId}")
    Flowable<RepositoryResult<List<DB_Banner>>> getBannerList(
            @Path(value = "cycFacilityId") String cycFacilityId
    );

    //获取跑马灯
    @GET("api/cycAnnouncement/getBubble")
    Flowable<RepositoryResult<List<DB_Marquee>>> getMarqueeList();


    //根据车店ID获取安装点详情
    @GET("api/cycInstallArea/selectByCarShopId")
    Flowable<RepositoryResult<InstallDetailInfo>> getInstallDetailData(
            @Query(value = "carShopId") String carShopId
    );


    //获取协议条款信息
    @GET("api/protocolService/get/{type}")
    Flowable<RepositoryResult<TextDesInfo>> getTextDes(
            @Path(value = "type") String type
    );


    //获取剩余次数，赛事是否开启
    @GET("api/cycDailyRiddingCompetitionParam/leftCountAll/{equipmentId}")
    Flowable<RepositoryResult<Integer>> getRemainPoint(
            @Path(value = "equipmentId") String equipmentId
    );

    //获取分享内容
    @GET("api/cycShare/getType/{type}")
    Flowable<RepositoryResult<ShareInfo>> getShareInfoData(
            @Path(value = "type") String type
    );


    //获取累计奖池
    @GET("api/cycCumulativeChampionParam/getCompetitionPricePool")
    Flowable<RepositoryResult<RewardPoolInfo>> getRewardPoolList(
            @Query(value = "equipmentId") String equipmentId,
            @Query(value = "tabType") int tabType
    );



    //获取累计奖励历史
    @GET("api/cycCumulativeChampionParam/getCompetitionCumulativeRewardHistory")
    Flowable<RepositoryResult<RewardHistoryInfo>> getRewardHistoryList(
            @Query(value = "equipmentId") String equipmentId,
            @Query(value = "tabType") int tabType
    );



    //获取骑行排行榜
    @GET("api/cycCumulativeChampionParam/getRiddingRankingList")
    Flowable<RepositoryResult<RewardStartInfo>> getBikingStarList(
            @Query(value = "equipmentId") String equipmentId,
            @Query(value = "tabType") int tabType
    );


    //获取车灵状态
    @POST("api/device/getState")
    Flowable<RepositoryCarResult<CarStateInfo>> getCarState(
            @Body ParamCarCommand param
    );


    //获取车灵支持的动作
    @POST("api/device/getCommands")
    Flowable<RepositoryCarResult<List<CarCommandInfo>>> getCommands(
            @Body ParamCarCommand param
    );

    //获取车灵告警设置
    @POST("api/device/getAlarmPushSetting")
    Flowable<RepositoryCarResult<CarSettingInfo>> getAlarmSetting(
            @Body ParamCarCommand param
    );


    //发送车灵动作
    @POST("api/device/sendCommand")
    Flowable<RepositoryCarResult<Boolean>> sendCarCommand(
            @Body ParamSendCarCommend param
    );


    //保存车灵告警设置
    @POST("api/device/saveAlarmPushSetting")
    Flowable<RepositoryCarResult<String>> setAlarmSetting(
            @Body ParamSetAlarm param
    );


    //获取历史车辆告警消息
    @POST("api/device/getAlarms")
    Flowable<RepositoryCarResult<PageCarDataContainer<HistoryAlarmInfo>>> getHistoryAlarmList(
            @Body ParamHistoryAlarm param
    );



    //获取提交安装信息情况
    @POST("api/cycInstallOrder/getByShopIdOrUserId")
    Flowable<RepositoryResult<PageDataContainer<OrderInfo>>> getInstallConfirmationList(
            @Body ParamInstallConfirmation param
    );

    //设置收货地址
    @POST("api/cycGoodsReceivingAddress/edit")
    Flowable<RepositoryResult<String>> setDefaultAddress(
            @Body ParamSetDefaultAddress param
    );



    //设置默认银行卡
    @GET("api/userPay/bankCard/default/{id}")
    Flowable<RepositoryResult<String>> setDefaultCard(
            @Path(value = "id") int id
    );


    //新增银行卡
    @POST("api/userPay/bankCard")
    Flowable<RepositoryResult<String>> addCard(
            @Body ParamAddBankCard param
    );


    //删除银行卡
    @GET("api/userPay/bankCard/unbind/{id}")
    Flowable<RepositoryResult<String>> deleteCard(
            @Path(value = "id") int id
    );


    //获取银行卡列表
    @GET("api/userPay/bankCards/mine")
    Flowable<RepositoryResult<List<BankCardInfo>>> getBankCardsList();


    //获取品牌列表
    @GET("api/cycBrandPic/select")
    Flowable<RepositoryResult<List<BrandInfo>>> getBrandList();


    //确认安装订单
    @GET("api/cycOrder/confirmOrder")
    Flowable<RepositoryResultNoData> installConfirm(
            @Query(value = "orderInstallId") String orderInstallId,
            @Query(value = "equipmentId") String equipmentId
    );


    //设置默认车辆
    @POST("api/cycFacilityUser/editDefault")
    Flowable<RepositoryResultNoData> setDefaultCar(
            @Body ParamDefaultCar param
    );


    /**
     * This endpoint lives under api/sysDailyRiddingCompetitionParam rather than the
     * api/cycDailyRiddingCompetitionParam prefix the race calls use. It takes no parameters and
     * decodes CompetitionControlInfo inside RepositoryResult.
     */
    @GET("api/sysDailyRiddingCompetitionParam/getRiddingCompetitonControl")
    Flowable<RepositoryResult<CompetitionControlInfo>> showControl();
}
