/*
 * Puts each screen's ViewModel subclass into a Dagger multibound map, keyed by the class named in
 * @ViewModelKey, so code that injects that map can find and build a ViewModel from its class
 * alone. Every method is an abstract @Binds declaration. Dagger reads these signatures and
 * generates the wiring at compile time, and none of these methods is called at run time. Each
 * value is whatever Dagger can build for the parameter type. Adding a screen means adding one more
 * method of the same shape here.
 */
package com.brinezo.ridingrider.app.di.modules;

import androidx.lifecycle.ViewModel;

import com.brinezo.ridingrider.app.di.others.ViewModelKey;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_AddressManager;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_AlarmSetting;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_BankCardManager;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_BrandList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_CashOutRecordList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_DailyRanking;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_FeedBack;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_HistoryAlarmList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_InstallConfirmation;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_InstallPointDetail;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_InstallPointList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_InsuranceDetail;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_InsuranceInput;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_InsuranceList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Kilo;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Login;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_LuckyReward;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_MainPage;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_MainPage_Home;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_MainPage_Mine;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Message;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_MyBill;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_NearRankingList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_OrCode;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_ParamSetting;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_ProfitRecordList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Race;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_RaceCategory;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_RaceRecordDetail;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_RaceRecordList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Recharge;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_Register;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_RewardCategory;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_RewardRecordList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_ServicePurchase;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_UpdateCarInfo;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_UpdateUserInfo;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_getVerCode;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_AddressManager.class)
    abstract ViewModel bindViewModel_AddressManager(ViewModel_AddressManager viewModel);
    /**
     * Keys must be unique across the whole map. A second binding for
     * ViewModel_CashOutRecordList.class, here or in any other module that feeds the same map, is a
     * compile-time duplicate-key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_CashOutRecordList.class)
    abstract ViewModel bindViewModel_CashOutRecordList(ViewModel_CashOutRecordList viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_RewardRecordList.class)
    abstract ViewModel bindViewModel_RewardRecordList(ViewModel_RewardRecordList viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_ProfitRecordList.class)
    abstract ViewModel bindViewModel_ProfitRecordList(ViewModel_ProfitRecordList viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_MyBill.class)
    abstract ViewModel bindViewModel_MyBill(ViewModel_MyBill viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_Message.class)
    abstract ViewModel bindViewModel_Message(ViewModel_Message viewModel);
    /**
     * No scope is declared here, so whether repeated requests return the same instance depends
     * only on any scope that ViewModel_Recharge itself carries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_Recharge.class)
    abstract ViewModel bindViewModel_Recharge(ViewModel_Recharge viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_BrandList.class)
    abstract ViewModel bindViewModel_BrandList(ViewModel_BrandList viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_BankCardManager.class)
    abstract ViewModel bindViewModel_BankCardManager(ViewModel_BankCardManager viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_LuckyReward.class)
    abstract ViewModel bindViewModel_LuckyReward(ViewModel_LuckyReward viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_RewardCategory.class)
    abstract ViewModel bindViewModel_RewardCategory(ViewModel_RewardCategory viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_HistoryAlarmList.class)
    abstract ViewModel bindViewModel_HistoryAlarmList(ViewModel_HistoryAlarmList viewModel);
    /**
     * Entries are independent. Deleting one only breaks lookups for that class, since Map.get
     * returns null for an absent key instead of failing the build, unless something injects the
     * class directly.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_AlarmSetting.class)
    abstract ViewModel bindViewModel_AlarmSetting(ViewModel_AlarmSetting viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_FeedBack.class)
    abstract ViewModel bindViewModel_FeedBack(ViewModel_FeedBack viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_UpdateCarInfo.class)
    abstract ViewModel bindViewModel_UpdateCarInfo(ViewModel_UpdateCarInfo viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_ServicePurchase.class)
    abstract ViewModel bindViewModel_ServicePurchase(ViewModel_ServicePurchase viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_RaceRecordDetail.class)
    abstract ViewModel bindViewModel_RaceRecordDetail(ViewModel_RaceRecordDetail viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_RaceRecordList.class)
    abstract ViewModel bindViewModel_RaceRecordList(ViewModel_RaceRecordList viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_OrCode.class)
    abstract ViewModel bindViewModel_OrCode(ViewModel_OrCode viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_Kilo.class)
    abstract ViewModel bindViewModel_Kilo(ViewModel_Kilo viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_Race.class)
    abstract ViewModel bindViewModel_Race(ViewModel_Race viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_DailyRanking.class)
    abstract ViewModel bindViewModel_DailyRanking(ViewModel_DailyRanking viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_RaceCategory.class)
    abstract ViewModel bindViewModel_RaceCategory(ViewModel_RaceCategory viewModel);
    /**
     * The order of methods has no effect on the map. Entries are matched by key, so these
     * main-page bindings could sit anywhere in the class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_MainPage_Home.class)
    abstract ViewModel bindViewModel_MainPage_Home(ViewModel_MainPage_Home viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_MainPage_Mine.class)
    abstract ViewModel bindViewModel_MainPage_Mine(ViewModel_MainPage_Mine viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_MainPage.class)
    abstract ViewModel bindViewModel_MainPage(ViewModel_MainPage viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_InstallConfirmation.class)
    abstract ViewModel bindViewModel_InstallConfirmation(ViewModel_InstallConfirmation viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_InstallPointList.class)
    abstract ViewModel bindViewModel_InstallPointList(ViewModel_InstallPointList viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_InstallPointDetail.class)
    abstract ViewModel bindViewModel_InstallPointDetail(ViewModel_InstallPointDetail viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_NearRankingList.class)
    abstract ViewModel bindViewModel_NearRankingList(ViewModel_NearRankingList viewModel);
    /**
     * The return type must stay ViewModel for every method. Declaring the concrete type instead
     * would put the entry into a different map type, and the shared lookup would not see it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_ParamSetting.class)
    abstract ViewModel bindViewModel_ParamSetting(ViewModel_ParamSetting viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_Login.class)
    abstract ViewModel bindViewModel_Login(ViewModel_Login viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel_Register.class)
    abstract ViewModel bindViewModel_Register(ViewModel_Register viewModel);
    @Binds
    @ViewModelKey(ViewModel_getVerCode.class)
    @IntoMap
    abstract ViewModel bindViewModel_getVerCode(ViewModel_getVerCode viewModel);
    @Binds
    @ViewModelKey(ViewModel_InsuranceList.class)
    @IntoMap
    abstract ViewModel bindViewModel_InsuranceList(ViewModel_InsuranceList viewModel);
    @Binds
    @ViewModelKey(ViewModel_InsuranceInput.class)
    @IntoMap
    abstract ViewModel bindViewModel_InsuranceInput(ViewModel_InsuranceInput viewModel);
    @Binds
    @ViewModelKey(ViewModel_InsuranceDetail.class)
    @IntoMap
    abstract ViewModel bindViewModel_InsuranceDetail(ViewModel_InsuranceDetail viewModel);

    /**
     * The method name only needs to be unique within this class for Dagger's generated code. The
     * key, not the name, decides which map entry a lookup for ViewModel_UpdateUserInfo hits.
     */
    @ViewModelKey(ViewModel_UpdateUserInfo.class)
    @IntoMap
    @Binds
    abstract ViewModel bindViewModel_UpdateUserInfo(ViewModel_UpdateUserInfo viewModel);

}
