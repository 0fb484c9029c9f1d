/*
 * Lists each activity that takes part in dagger.android injection. Each abstract method marked
 * @ContributesAndroidInjector stands for one activity class. Dagger derives from it a subcomponent
 * for that activity and binds that subcomponent's factory into the map of AndroidInjector
 * factories, keyed by the activity's class, as the companion
 * ActivityBuildersModule_ContributeActivity_* modules show. At runtime the injector looks up the
 * activity's class in that map, builds the subcomponent with the activity seeded in, and fills the
 * activity's @Inject members from the enclosing component's bindings. The methods are never
 * called; only their return types and names matter.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.Activity_MainPage;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Guide;
import com.brinezo.ridingrider.app.page.activity.login.Activity_InputPhone;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Login;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Register;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Scheme;
import com.brinezo.ridingrider.app.page.activity.login.Activity_SettingPassword;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Splash;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Verification;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_AboutApp;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_AddressAdd;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_AddressManager;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_BankCardAdd;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_BankCardBind;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_BankCardChoose;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_BlocksList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_BrandList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_Cancellation;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_CancellationSMS;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_CarAlarmSetting;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_CarDetail;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_CarPushSetting;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_CarsManageList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_CashOut;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_CashOutRecordList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ChangePassword_Setting;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_FeedBack;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_HistoryAlarmList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_InstallConfirmation;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_InstallPointDetail;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_InstallPointList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_InsuranceDetail;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_InsuranceInput;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_InsuranceList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_KiloDetail;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_KiloDistribution;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_Message;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ModifyCarInfo;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ModifyInfo;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_MyProfit;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ORCode;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ParamSetting;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ProfitRecordList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ServicePurchase;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_Setting;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_SingleTextEdit;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_WebView;
import com.brinezo.ridingrider.app.page.activity.mine.AlipayMiniProgramCallbackActivity;
import com.brinezo.ridingrider.app.page.activity.race.Activity_AdvanceRaceCategory;
import com.brinezo.ridingrider.app.page.activity.race.Activity_DailyRanking;
import com.brinezo.ridingrider.app.page.activity.race.Activity_LuckyReward;
import com.brinezo.ridingrider.app.page.activity.race.Activity_MyBills;
import com.brinezo.ridingrider.app.page.activity.race.Activity_NearRankingList;
import com.brinezo.ridingrider.app.page.activity.race.Activity_RaceCategory;
import com.brinezo.ridingrider.app.page.activity.race.Activity_RaceRecordDetal;
import com.brinezo.ridingrider.app.page.activity.race.Activity_RaceRecordList;
import com.brinezo.ridingrider.app.page.activity.race.Activity_Recharge;
import com.brinezo.ridingrider.app.page.activity.race.Activity_RewardCategory;
import com.brinezo.ridingrider.app.page.activity.race.Activity_RewardRecordList;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The class is abstract and holds only declarations, so no instance of it is ever built. It takes
 * effect only once a component includes it among its modules, and each activity listed here then
 * has that component as its parent.
 */
@Module
public abstract class ActivityBuildersModule {
    /*
    登录操作界面
     */
    @ContributesAndroidInjector
    abstract Activity_Splash contributeActivity_Splash();//启动界面

    /**
     * The entries are independent, so their order means nothing. Each activity class must appear
     * only once: two contributions for the same class would put two factories under one map key,
     * and Dagger rejects that when it builds the graph.
     */
    @ContributesAndroidInjector
    abstract Activity_Guide contributeActivity_Guide();//引导界面

    /**
     * The annotation lists no modules, so this activity's subcomponent, like the others here,
     * offers only the parent's bindings plus the activity instance itself.
     */
    @ContributesAndroidInjector
    abstract Activity_Scheme contributeActivity_Scheme();//安卓活动开启

    /**
     * Registering an activity here does not inject it. The activity still has to ask for
     * injection, for example with AndroidInjection.inject(this), before its injected fields are
     * read; otherwise those fields stay null.
     */
    @ContributesAndroidInjector
    abstract Activity_Login contributeActivity_Login();//输入手机号

    /**
     * The method carries no scope annotation, so the subcomponent has no scope of its own. Only
     * bindings scoped in the parent component are shared across activity instances.
     */
    @ContributesAndroidInjector
    abstract Activity_Register contributeActivity_Register();//注册界面

    /**
     * Activity_InputPhone and Activity_Login carry the same note, but they are separate classes,
     * so each needs its own entry and gets its own map key.
     */
    @ContributesAndroidInjector
    abstract Activity_InputPhone contributeActivity_InputPhone();//输入手机号

    @ContributesAndroidInjector
    abstract Activity_Verification contributeActivity_Verification();//输入验证码

    @ContributesAndroidInjector
    abstract Activity_SettingPassword contributeActivity_SettingPassword();//设置密码

    /**
     * The method name and the returned type differ here. The returned type,
     * Activity_ChangePassword_Setting, decides which activity gets the injector, while the method
     * name only names the derived subcomponent and module.
     */
    @ContributesAndroidInjector
    abstract Activity_ChangePassword_Setting contributeActivity_ForgetPassword_Setting();//设置新密码

    /**
     * 主界面
     */
    @ContributesAndroidInjector
    abstract Activity_MainPage contributeActivity_Main();

    /*我的界面*/
    @ContributesAndroidInjector
    abstract Activity_Setting contributeActivity_Setting();//设置界面

    /**
     * The companion module ActivityBuildersModule_ContributeActivity_AboutApp takes its name from
     * this method, so renaming the method renames that module and its nested subcomponent.
     */
    @ContributesAndroidInjector
    abstract Activity_AboutApp contributeActivity_AboutApp();//关于软件

    @ContributesAndroidInjector
    abstract Activity_ModifyInfo contributeActivity_ModifyInfo();//个人信息设置界面

    @ContributesAndroidInjector
    abstract Activity_ModifyCarInfo contributeActivity_ModifyCarInfo();//汽车信息修改

    @ContributesAndroidInjector
    abstract Activity_AddressManager contributeActivity_AddressManager();//地址管理

    @ContributesAndroidInjector
    abstract Activity_AddressAdd contributeActivity_AddressAdd();//地址添加

    /**
     * To give a new activity injection, add one more abstract method of this same form that
     * returns that activity type; this class needs no further wiring for it.
     */
    @ContributesAndroidInjector
    abstract Activity_BankCardBind contributeActivity_BankCardBind();//银行卡绑定

    @ContributesAndroidInjector
    abstract Activity_BankCardAdd contributeActivity_BankCardAdd();//银行卡添加

    @ContributesAndroidInjector
    abstract Activity_BankCardChoose contributeActivity_BankCardChoose();//银行卡选择

    @ContributesAndroidInjector
    abstract Activity_CarsManageList contributeActivity_CarsManageList();//车辆管理列表

    @ContributesAndroidInjector
    abstract Activity_ParamSetting contributeActivity_ParamSetting();//车辆参数设置

    @ContributesAndroidInjector
    abstract Activity_KiloDetail contributeActivity_KiloDetail();//里程明细列表

    @ContributesAndroidInjector
    abstract Activity_CashOutRecordList contributeActivity_CashOutRecordList();//提现记录

    @ContributesAndroidInjector
    abstract Activity_CashOut contributeActivity_CashOut();//车主账户余额提现

    @ContributesAndroidInjector
    abstract Activity_KiloDistribution contributeActivity_KiloDistribution();//车主里程累计界面

    @ContributesAndroidInjector
    abstract Activity_MyProfit contributeActivity_MyProfit();//车主余额累计界面

    @ContributesAndroidInjector
    abstract Activity_ServicePurchase contributeActivity_ServicePurchase();//车辆服务购买

    @ContributesAndroidInjector
    abstract Activity_ProfitRecordList contributeActivity_ProfitRecordList();//车辆收益记录

    @ContributesAndroidInjector
    abstract Activity_CarDetail contributeActivity_CarDetail();//车辆详情信息

    @ContributesAndroidInjector
    abstract Activity_FeedBack contributeActivity_FeedBack();//问题反馈

    @ContributesAndroidInjector
    abstract Activity_Message contributeActivity_Message();//消息

    @ContributesAndroidInjector
    abstract Activity_InstallPointDetail contributeActivity_InstallPointDetail();//安装点详情展示

    @ContributesAndroidInjector
    abstract Activity_BrandList contributeActivity_BrandList();//车辆品牌

    @ContributesAndroidInjector
    abstract Activity_BlocksList contributeActivity_BlocksList();//车辆板块

    @ContributesAndroidInjector
    abstract Activity_CarAlarmSetting contributeActivity_CarAlarmSetting();//车辆报警设置

    @ContributesAndroidInjector
    abstract Activity_CarPushSetting contributeActivity_CarPushSetting();//车辆推送设置

    /**
     * Activity_WebView is registered only once, so every place that opens this activity shares
     * this one injector entry.
     */
    @ContributesAndroidInjector
    abstract Activity_WebView contributeActivity_WebView();//使用手册

    @ContributesAndroidInjector
    abstract Activity_HistoryAlarmList contributeActivity_HistoryAlarmList();//历史报警列表

    @ContributesAndroidInjector
    abstract Activity_InstallPointList contributeActivity_InstallPointList();//安装点列表

    @ContributesAndroidInjector
    abstract Activity_ORCode contributeActivity_ORCode();//二维码

    @ContributesAndroidInjector
    abstract Activity_SingleTextEdit contributeActivity_SingleTextEdit();//单行文本编辑界面

    @ContributesAndroidInjector
    abstract Activity_InsuranceList contributeActivity_InsuranceList();//投保管理界面

    @ContributesAndroidInjector
    abstract Activity_InsuranceDetail contributeActivity_InsuranceDetail();//保险管理详情页面

    @ContributesAndroidInjector
    abstract Activity_Cancellation contributeActivity_Cancellation();//注销

    @ContributesAndroidInjector
    abstract Activity_CancellationSMS contributeActivity_CancellationSMS();//注销界面短信验证码

    @ContributesAndroidInjector
    abstract Activity_InsuranceInput contributeActivity_InsuranceInput();//录入保单信息
    /**
     * AlipayMiniProgramCallbackActivity lacks the Activity_ prefix, which does not matter. Only
     * its type is used as the map key, and its derived module name comes from this method name.
     */
    @ContributesAndroidInjector
    abstract AlipayMiniProgramCallbackActivity contributeAlipayMiniProgramCallbackActivity();//支付宝小程序回调

    @ContributesAndroidInjector
    abstract Activity_InstallConfirmation contributeActivity_InstallConfirmation();//安装确认

    /*
    竞赛事件相关
     */
    @ContributesAndroidInjector
    abstract Activity_AdvanceRaceCategory contributeActivity_AdvanceRaceCategory();

    /**
     * The race-related activities below carry no notes, but they are wired exactly like the ones
     * above, each through its own subcomponent.
     */
    @ContributesAndroidInjector
    abstract Activity_MyBills contributeActivity_MyBills();

    @ContributesAndroidInjector
    abstract Activity_RaceRecordList contributeActivity_RaceRecordList();

    @ContributesAndroidInjector
    abstract Activity_RaceRecordDetal contributeActivity_RaceRecordDetal();

    @ContributesAndroidInjector
    abstract Activity_DailyRanking contributeActivity_DailyRanking();

    @ContributesAndroidInjector
    abstract Activity_Recharge contributeActivity_Recharge();

    @ContributesAndroidInjector
    abstract Activity_NearRankingList contributeActivity_NearRankingList();

    @ContributesAndroidInjector
    abstract Activity_LuckyReward contributeActivity_LuckyReward();

    /**
     * Activity_RaceCategory and Activity_AdvanceRaceCategory are distinct types and so distinct
     * map keys, even though the same injector shape serves both.
     */
    @ContributesAndroidInjector
    abstract Activity_RaceCategory contributeActivity_RaceCategory();

    @ContributesAndroidInjector
    abstract Activity_RewardCategory contributeActivity_RewardCategory();

    @ContributesAndroidInjector
    abstract Activity_RewardRecordList contributeActivity_RewardRecordList();

}
