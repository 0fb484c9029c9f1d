/*
 * Wraps the requester from the injected APIServiceCreator so that callers get each server call as
 * a Flowable of RepositoryResult. Most methods forward their arguments unchanged. Others first
 * pack them into a Param bean or a multipart form body. Several write calls (installConfirm,
 * setDefaultCar, distributeKilo, insuranceInput, signUp, advanceSignUp) rewrap the reply as a
 * RepositoryResult<Boolean>. That result keeps the status code and message, and its data is true
 * only when the reply reports success with code 200. The class keeps no state beyond the api
 * reference, and every method asks api.getRequester() for the requester on each call.
 */
package com.brinezo.ridingrider.app.repository;

import com.blankj.utilcode.util.StringUtils;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.app.repository.bean.AddressInfo;
import com.brinezo.ridingrider.app.repository.bean.AppVersionInfo;
import com.brinezo.ridingrider.app.repository.bean.BankCardInfo;
import com.brinezo.ridingrider.app.repository.bean.BrandInfo;
import com.brinezo.ridingrider.app.repository.bean.CarInfo;
import com.brinezo.ridingrider.app.repository.bean.CashOutInfo;
import com.brinezo.ridingrider.app.repository.bean.CompetitionControlInfo;
import com.brinezo.ridingrider.app.repository.bean.DailyRankingTop5Info;
import com.brinezo.ridingrider.app.repository.bean.DistanceNumInfo;
import com.brinezo.ridingrider.app.repository.bean.DistributeDetailInfo;
import com.brinezo.ridingrider.app.repository.bean.InstallDetailInfo;
import com.brinezo.ridingrider.app.repository.bean.InstallLocationInfo;
import com.brinezo.ridingrider.app.repository.bean.InsuranceInfo;
import com.brinezo.ridingrider.app.repository.bean.KiloDetailInfo;
import com.brinezo.ridingrider.app.repository.bean.MessageInfo;
import com.brinezo.ridingrider.app.repository.bean.NearRankingInfo;
import com.brinezo.ridingrider.app.repository.bean.ORCodeInfo;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;
import com.brinezo.ridingrider.app.repository.bean.PageDataContainer;
import com.brinezo.ridingrider.app.repository.bean.ParamAddBankCard;
import com.brinezo.ridingrider.app.repository.bean.ParamCommitFeedBack;
import com.brinezo.ridingrider.app.repository.bean.ParamDefaultCar;
import com.brinezo.ridingrider.app.repository.bean.ParamDistrKilo;
import com.brinezo.ridingrider.app.repository.bean.ParamInstallConfirmation;
import com.brinezo.ridingrider.app.repository.bean.ParamInsuranceInput;
import com.brinezo.ridingrider.app.repository.bean.ParamRecharge;
import com.brinezo.ridingrider.app.repository.bean.ParamSetDefaultAddress;
import com.brinezo.ridingrider.app.repository.bean.ParamSignUp;
import com.brinezo.ridingrider.app.repository.bean.ParamSumbitInstallOrder;
import com.brinezo.ridingrider.app.repository.bean.PayOrderInfo;
import com.brinezo.ridingrider.app.repository.bean.ProfitNumInfo;
import com.brinezo.ridingrider.app.repository.bean.ProfitRecordInfo;
import com.brinezo.ridingrider.app.repository.bean.RaceCategoryInfo;
import com.brinezo.ridingrider.app.repository.bean.RaceRecordDetailInfo;
import com.brinezo.ridingrider.app.repository.bean.RaceRecordInfo;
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
import com.brinezo.ridingrider.app.repository.db.DB_Banner;
import com.brinezo.ridingrider.app.repository.db.DB_Marquee;
import com.brinezo.ridingrider.utils.SignUtil;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//通用业务数据管理类
public class Repository_Common {
    /**
     * Set once by the injected constructor and never reassigned; every method reads its requester
     * through it, so it must be non-null before any call.
     */
    private APIServiceCreator api;
    /**
     * Repository_Common_Factory reaches the class through this constructor, passing whatever
     * APIServiceCreator its provider supplies.
     */
    @Inject
    public Repository_Common(APIServiceCreator api) {
        this.api=api;
    }
    //获取用户车辆信息列表数据
    public Flowable<RepositoryResult<List<CarInfo>>> getCarList(String uid){
        return api.getRequester().getCarList(uid);
    }
    /**
     * Marquee and banner rows come back typed as the DB_ entity classes, so the reply can be
     * handed to the local database layer without conversion here.
     */
    public Flowable<RepositoryResult<List<DB_Marquee>>> getMarqueeList(){
        return api.getRequester().getMarqueeList();
    }
    public Flowable<RepositoryResult<ProfitNumInfo>> getProfitNum(int userId){
        return api.getRequester().getProfitNum(userId);
    }
    public Flowable<RepositoryResult<DistanceNumInfo>> getDistanceNum(){
        return api.getRequester().getDistanceNum();
    }
    /**
     * palyceType is forwarded exactly as given; no null or empty check is made before the request.
     */
    public Flowable<RepositoryResult<List<DB_Banner>>> getBannerList(String palyceType){
        return api.getRequester().getBannerList(palyceType);
    }
    public Flowable<RepositoryResult<List<BrandInfo>>> getBrandList(){
        return api.getRequester().getBrandList();
    }
    public Flowable<RepositoryResult<List<ServiceInfo>>> getServiceList(){
        return api.getRequester().getServiceList();
    }
    /**
     * Page number and size stay strings and are copied into the bean unparsed, so "1" and "20" go
     * out as those strings.
     */
    public Flowable<RepositoryResult<PageDataContainer<OrderInfo>>> getInstallConfirmationList(String pageNum,String pageSize,String createrId){
        ParamInstallConfirmation paramInstallConfirmation=new ParamInstallConfirmation();
        paramInstallConfirmation.setCreaterId(createrId);
        // The status filter is fixed at "2", so callers cannot ask this method for any other
        // install status.
        paramInstallConfirmation.setInstallStatus("2");
        paramInstallConfirmation.setPageNum(pageNum);
        paramInstallConfirmation.setPageSize(pageSize);
        return api.getRequester().getInstallConfirmationList(paramInstallConfirmation);
    }

    public Flowable<RepositoryResult<List<InstallLocationInfo>>> getInstallAreaList(int code){
        return api.getRequester().getInstallAreaList(code);
    }
    /**
     * payType becomes merorderType through String.valueOf, so a payType of 1 goes out as "1".
     * count, amount and price are copied as given; nothing checks that amount equals count times
     * price.
     */
    public Flowable<RepositoryResult<PayOrderInfo>> submitInstallOrder(String installId,String goodsId,int count,double amount,double price,int payType){
        ParamSumbitInstallOrder paramSumbitInstallOrder=new ParamSumbitInstallOrder();
        paramSumbitInstallOrder.setInstallId(installId);
        paramSumbitInstallOrder.setGoodsId(goodsId);
        paramSumbitInstallOrder.setCount(count);
        paramSumbitInstallOrder.setAmount(amount);
        paramSumbitInstallOrder.setPrice(price);
        paramSumbitInstallOrder.setMerorderType(String.valueOf(payType));
        return api.getRequester().submitInstallOrder(paramSumbitInstallOrder);
    }
    public Flowable<RepositoryResult<Boolean>> installConfirm(String orderInstallId, String equipmentId){
        // The raw reply is rebuilt with its status code and message kept. data is true only if
        // isSuccess() is true and the code is exactly 200, so a success flag with code 201, or
        // code 200 with the flag false, both give false.
        return api.getRequester().installConfirm(orderInstallId,equipmentId).map(result->{
            RepositoryResult<Boolean> error=new RepositoryResult<>(result.getStatusCode(),result.getMessage());
            error.setData(result.isSuccess()&&200==result.getStatusCode());
            return error;
        });
    }
    public Flowable<RepositoryResult<Boolean>> setDefaultCar(String cycFacilityId,String userId){
        ParamDefaultCar paramDefaultCar=new ParamDefaultCar();
        paramDefaultCar.setCycFacilityId(cycFacilityId);
        paramDefaultCar.setUserId(userId);
        // Same Boolean mapping as installConfirm: true needs both the success flag and code 200.
        return api.getRequester().setDefaultCar(paramDefaultCar).map(result->{
            RepositoryResult<Boolean> error=new RepositoryResult<>(result.getStatusCode(),result.getMessage());
            error.setData(result.isSuccess()&&200==result.getStatusCode());
            return error;
        });
    }
    /**
     * Sends a multipart form instead of a Param bean so that image files can travel in the same
     * request as the text fields.
     */
    public Flowable<RepositoryResult<Boolean>> updateCarInfo(String cycFacilityId, String nickName, List<File> pictures, String brandId){
        MultipartBody.Builder builder =new MultipartBody.Builder().setType(MultipartBody.FORM);
        // cycFacilityId is added unconditionally, unlike the optional parts that follow.
        builder.addFormDataPart("cycFacilityId",cycFacilityId);
        // Null or empty nickName and brandId are left out of the form entirely rather than sent as
        // empty parts.
        if(!StringUtils.isEmpty(nickName)){
            builder.addFormDataPart("nickName",nickName);
        }
        if(!StringUtils.isEmpty(brandId)){
            builder.addFormDataPart("brandId",brandId);
        }
        if(pictures!=null&&pictures.size()>0){
            for (File file:
                    pictures) {
                builder.addFormDataPart("picAnnex",file.getName(), RequestBody.create(MediaType.parse("image/*"),file));
            }
        }
        MultipartBody body=builder.build();
        return api.getRequester().updateCarInfo(body);
    }
    public Flowable<RepositoryResult<CarInfo>> getCarInfo(String equipmentId){
        return api.getRequester().getCarInfo(equipmentId);
    }
    public Flowable<RepositoryResult<PageDataContainer<MessageInfo>>> getMessageList(int pageNum, int pageSize){
        return api.getRequester().getMessageList(pageNum, pageSize);
    }
    public Flowable<RepositoryResult<KiloDetailInfo>> getKiloDetailData(){
        return api.getRequester().getKiloDetailData();
    }
    public Flowable<RepositoryResult<DistributeDetailInfo>> getDistributionList(){
        return api.getRequester().getDistributionList();
    }
    /**
     * The userId argument is stored as usingEquipmentId and kilo as usingKilo. The reply then gets
     * the same success-and-200 Boolean mapping as setDefaultCar.
     */
    public Flowable<RepositoryResult<Boolean>> distributeKilo(String userId,int kilo){
        ParamDistrKilo paramDistrKilo=new ParamDistrKilo();
        paramDistrKilo.setUsingEquipmentId(userId);
        paramDistrKilo.setUsingKilo(kilo);
        return api.getRequester().distributeKilo(paramDistrKilo).map(result->{
            RepositoryResult<Boolean> error=new RepositoryResult<>(result.getStatusCode(),result.getMessage());
            error.setData(result.isSuccess()&&200==result.getStatusCode());
            return error;
        });
    }
    public Flowable<RepositoryResult<List<RewardCategoryInfo>>> getRewardCategory(String uid){
        return api.getRequester().getRewardCategory(uid);
    }
    /**
     * The three ids are forwarded unchanged, and the server's RewardGetInfo is returned without
     * any Boolean mapping.
     */
    public Flowable<RepositoryResult<RewardGetInfo>> reward(String facilityId,String uid,String luckid){
        return api.getRequester().reward(facilityId,uid,luckid);
    }
    /**
     * The requester's Boolean result is returned directly, without the isSuccess-and-200 mapping
     * that signUp applies, so data is whatever the requester yields.
     */
    public Flowable<RepositoryResult<Boolean>> selectLuckdraw(String luckid,String facilityId){
        return api.getRequester().selectLuckdraw(luckid,facilityId);
    }
    public Flowable<RepositoryResult<List<RewardInfo>>> getRewardList(String luckdrawId){
        return api.getRequester().getRewardList(luckdrawId);
    }
    public Flowable<RepositoryResult<List<RaceCategoryInfo>>> getRaceCategoryList(String uid){
        return api.getRequester().getRaceCategoryList(uid);
    }
    /**
     * Same argument and result shape as getRaceCategoryList; only the requester endpoint differs.
     */
    public Flowable<RepositoryResult<List<RaceCategoryInfo>>> getAdvanceRaceCategoryList(String uid){
        return api.getRequester().getAdvanceRaceCategoryList(uid);
    }
    /**
     * All eleven strings are copied one-to-one into ParamInsuranceInput without validation, so a
     * null argument is set as null on the bean.
     */
    public Flowable<RepositoryResult<Boolean>> insuranceInput(String uid,String insuranceUsername,String certificatesType,String certificatesNumber,String phone,String carNumber,String frameNumber,String engineNumber,String productionDate,String burglarAlarm,String orderId){
        ParamInsuranceInput paramInsuranceInput=new ParamInsuranceInput();
        paramInsuranceInput.setUid(uid);
        paramInsuranceInput.setInsuranceUsername(insuranceUsername);
        paramInsuranceInput.setCertificatesType(certificatesType);
        paramInsuranceInput.setCertificatesNumber(certificatesNumber);
        paramInsuranceInput.setPhone(phone);
        paramInsuranceInput.setCarNumber(carNumber);
        paramInsuranceInput.setFrameNumber(frameNumber);
        paramInsuranceInput.setEngineNumber(engineNumber);
        paramInsuranceInput.setProductionDate(productionDate);
        paramInsuranceInput.setBurglarAlarm(burglarAlarm);
        paramInsuranceInput.setOrderId(orderId);
        // Reply mapped to Boolean as in installConfirm: success flag and code 200 together give
        // true.
        return api.getRequester().insuranceInput(paramInsuranceInput).map(result->{
            RepositoryResult<Boolean> error=new RepositoryResult<>(result.getStatusCode(),result.getMessage());
            error.setData(result.isSuccess()&&200==result.getStatusCode());
            return error;
        });
    }
    /**
     * The uid argument is stored as equipmentId alongside signUpId. advanceSignUp builds an
     * identical bean and differs only in the requester endpoint it calls.
     */
    public Flowable<RepositoryResult<Boolean>> signUp(String uid,int signUpId){
        ParamSignUp paramSignUp=new ParamSignUp();
        paramSignUp.setEquipmentId(uid);
        paramSignUp.setSignUpId(signUpId);
        return api.getRequester().signUp(paramSignUp).map(result->{
            RepositoryResult<Boolean> error=new RepositoryResult<>(result.getStatusCode(),result.getMessage());
            error.setData(result.isSuccess()&&200==result.getStatusCode());
            return error;
        });
    }
    public Flowable<RepositoryResult<Boolean>> advanceSignUp(String uid,int signUpId){
        ParamSignUp paramSignUp=new ParamSignUp();
        paramSignUp.setEquipmentId(uid);
        paramSignUp.setSignUpId(signUpId);
        // Same success-and-200 Boolean mapping as signUp.
        return api.getRequester().advanceSignUp(paramSignUp).map(result->{
            RepositoryResult<Boolean> error=new RepositoryResult<>(result.getStatusCode(),result.getMessage());
            error.setData(result.isSuccess()&&200==result.getStatusCode());
            return error;
        });
    }
    /**
     * Paging values are passed as ints, unlike getInstallConfirmationList, which takes them as
     * strings.
     */
    public Flowable<RepositoryResult<PageDataContainer<RewardRecordInfo>>> rewardRecordList(String uid,String facilityId,String luckid,int pageNum,int pageSize){
        return api.getRequester().rewardRecordList(uid,facilityId,luckid,pageNum,pageSize);
    }
    public Flowable<RepositoryResult<PageDataContainer<RaceRecordInfo>>> getRaceRecordList(int pageNum,int pageSize,String uid){
        return api.getRequester().getRaceRecordList(pageNum,pageSize,uid);
    }
    public Flowable<RepositoryResult<PageDataContainer<ProfitRecordInfo>>> geProfitRecordList(int pageNum,int pageSize,int userId){
        return api.getRequester().geProfitRecordList(pageNum,pageSize,userId);
    }
    public Flowable<RepositoryResult<RaceRecordDetailInfo>> getRaceRecordDetailData(int rewardId){
        return api.getRequester().getRaceRecordDetailData(rewardId);
    }

    public Flowable<RepositoryResult<DailyRankingTop5Info>> getDailyRankingTop5(String userId){
        return api.getRequester().getDailyRankingTop5(userId);
    }
    /**
     * currentRanking is sent as given; no range check is made here.
     */
    public Flowable<RepositoryResult<List<NearRankingInfo>>> getNearRankingList(int currentRanking,String groupId){
        return api.getRequester().getNearRankingList(currentRanking,groupId);
    }
    public Flowable<RepositoryResult<RewardPoolInfo>> getRewardPoolList(String signUpId,int pageNum){
        return api.getRequester().getRewardPoolList(signUpId,pageNum);
    }public Flowable<RepositoryResult<Boolean>> commitFeedBack(String phoneNo,int appType,String feedBackInfo){
        // Copies the caller's phoneNo, appType and feedBackInfo, then adds fixed apikey and
        // apisecret values and a signature, so the caller only supplies the feedback content.
        ParamCommitFeedBack paramCommitFeedBack=new ParamCommitFeedBack();
        paramCommitFeedBack.setPhoneNo(phoneNo);
        paramCommitFeedBack.setAppType(appType);
        paramCommitFeedBack.setFeedBackInfo(feedBackInfo);
        paramCommitFeedBack.setApikey("YOUR_API_KEY");
        paramCommitFeedBack.setApisecret("YOUR_API_SECRET");
        // SignUtil.getSign() is invoked on every call rather than stored in this class.
        paramCommitFeedBack.setSign(SignUtil.getSign());
        // The reply is returned unmapped, unlike setDefaultCar or signUp, so its Boolean data
        // comes straight from the requester.
        return api.getRequester().commitFeedBack(paramCommitFeedBack);
    }
    public Flowable<RepositoryResult<RewardHistoryInfo>> getRewardHistoryList(String luckdrawId,int pageNum){
        return api.getRequester().getRewardHistoryList(luckdrawId,pageNum);
    }
    public Flowable<RepositoryResult<RewardStartInfo>> getBikingStarList(String campId,int pageNum){
        return api.getRequester().getBikingStarList(campId,pageNum);
    }
    public Flowable<RepositoryResult<InsuranceInfo>> getInsuranceDetail(String luckdrawId){
        return api.getRequester().getInsuranceDetail(luckdrawId);
    }
    public Flowable<RepositoryResult<CompetitionControlInfo>> showControl(){
        return api.getRequester().showControl();
    }
    public Flowable<RepositoryResult<ORCodeInfo>> getORCodeDetailData(String orcode){
        return api.getRequester().getORCodeDetailData(orcode);
    }
    public Flowable<RepositoryResult<PageDataContainer<AddressInfo>>> getAddressList(int pageNum,int pageSize,int equipId){
        return api.getRequester().getAddressList(pageNum,pageSize,equipId);
    }

    /**
     * Sends the whole address record keyed by id. isDefault is stored as a string through
     * setIsDefalut. addAddress uses the same bean type.
     */
    public Flowable<RepositoryResult<String>> setDefaultAddress(String id,String contact,String address,String isDefault,String personName){
        ParamSetDefaultAddress paramSetDefaultAddress=new ParamSetDefaultAddress();
        paramSetDefaultAddress.setId(id);
        paramSetDefaultAddress.setContact(contact);
        paramSetDefaultAddress.setAddress(address);
        paramSetDefaultAddress.setIsDefalut(isDefault);
        paramSetDefaultAddress.setPersonName(personName);

        return api.getRequester().setDefaultAddress(paramSetDefaultAddress);
    }
    public Flowable<RepositoryResult<String>> deleteAddress(String id){
        return api.getRequester().deleteAddress(id);
    }
    /**
     * Builds the same bean as setDefaultAddress but never sets id, so only contact, address,
     * isDefault and personName are filled.
     */
    public Flowable<RepositoryResult<String>> addAddress(String personName,String contact,String address,String isDefault){
        ParamSetDefaultAddress paramSetDefaultAddress=new ParamSetDefaultAddress();
        paramSetDefaultAddress.setContact(contact);
        paramSetDefaultAddress.setAddress(address);
        paramSetDefaultAddress.setIsDefalut(isDefault);
        paramSetDefaultAddress.setPersonName(personName);
        return api.getRequester().addAddress(paramSetDefaultAddress);
    }

    public Flowable<RepositoryResult<PageDataContainer<OrderInfo>>> getOrderList(int pageNum,int pageSize,String createId,String orderStatus){
        return api.getRequester().getOrderList(pageNum,pageSize,createId,orderStatus);
    }
    public Flowable<RepositoryResult<AppVersionInfo>> getAppVersion(int type){
        return api.getRequester().getAppVersion(type);
    }
    public Flowable<RepositoryResult<List<BankCardInfo>>> getBankCardsList(){
        return api.getRequester().getBankCardsList();
    }
    /**
     * Card name and number are copied into ParamAddBankCard unchecked, and the server's string
     * reply is returned as is.
     */
    public Flowable<RepositoryResult<String>> addCard(String payName,String payNo){
        ParamAddBankCard paramAddBankCard=new ParamAddBankCard();
        paramAddBankCard.setPayName(payName);
        paramAddBankCard.setPayNo(payNo);
        return api.getRequester().addCard(paramAddBankCard);
    }
    public Flowable<RepositoryResult<String>> deleteCard(int id){
        return api.getRequester().deleteCard(id);
    }
    public Flowable<RepositoryResult<String>> setDefaultCard(int id){
        return api.getRequester().setDefaultCard(id);
    }
    public Flowable<RepositoryResult<PageDataContainer<InsuranceInfo>>> getInsuranceList(int userId,int pageNum,int pageSize){
        return api.getRequester().getInsuranceList(userId,pageNum,pageSize);
    }
    public Flowable<RepositoryResult<ShareInfo>> getShareInfoData(String userId){
        return api.getRequester().getShareInfoData(userId);
    }
    /**
     * tranAmt stays a string and is neither parsed nor range-checked before it is forwarded with
     * uid and bankCardId.
     */
    public Flowable<RepositoryResult<String>> cashOut(String uid,String tranAmt,String bankCardId){
        return api.getRequester().cashOut(uid,tranAmt,bankCardId);
    }
    public Flowable<RepositoryResult<List<CashOutInfo>>> getCashOutRecordList(String userId){
        return api.getRequester().getCashOutRecordList(userId);
    }
    public Flowable<RepositoryResult<TextDesInfo>> getTextDes(String type){
        return api.getRequester().getTextDes(type);
    }

    /**
     * totalKilo is stored as amount and averageKilo as price. For count 2 and averageKilo 5.0, a
     * consistent call passes totalKilo 10.0, but the method neither computes nor checks this.
     * payType is already a string here, whereas submitInstallOrder converts an int.
     */
    public Flowable<RepositoryResult<PayOrderInfo>> recharge(String equipId,int count,double totalKilo,double averageKilo,String payType){
        ParamRecharge paramRecharge=new ParamRecharge();
        paramRecharge.setEquipmentId(equipId);
        paramRecharge.setCount(count);
        paramRecharge.setAmount(totalKilo);
        paramRecharge.setPrice(averageKilo);
        paramRecharge.setMerorderType(payType);
        return api.getRequester().recharge(paramRecharge);
    }
    /**
     * The remaining point count arrives as an Integer inside the result, with no mapping applied.
     */
    public Flowable<RepositoryResult<Integer>> getRemainPoint(String userId){
        return api.getRequester().getRemainPoint(userId);
    }

    /**
     * The requester's status string is returned unmapped; interpreting it is left to the
     * subscriber.
     */
    public Flowable<RepositoryResult<String>> getPayStatus(String orderId){
        return api.getRequester().getPayStatus(orderId);
    }
    public Flowable<RepositoryResult<List<OrderInfo>>> getInsuranceOrderList(String userId){
        return api.getRequester().getInsuranceOrderList(userId);
    }

    public Flowable<RepositoryResult<InstallDetailInfo>> getInstallDetailData(String installId){
        return api.getRequester().getInstallDetailData(installId);
    }
}
