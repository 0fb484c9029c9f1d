/*
 * Builds requests to the car service API. Each method fills a parameter object with the given
 * imei, the fixed API key and secret, and a sign from SignUtil. It then returns the Flowable from
 * the matching requester call without subscribing, so scheduling and subscription are left to the
 * caller. Nothing is cached between calls. Commands, state and alarm-setting reads share
 * ParamCarCommand. Sending a command, paging alarm history and writing a setting each use their
 * own parameter type.
 */
package com.brinezo.ridingrider.app.repository;

import com.brinezo.ridingrider.app.repository.api.APICarServiceCreator;
import com.brinezo.ridingrider.app.repository.bean.CarCommandInfo;
import com.brinezo.ridingrider.app.repository.bean.CarSettingInfo;
import com.brinezo.ridingrider.app.repository.bean.CarStateInfo;
import com.brinezo.ridingrider.app.repository.bean.HistoryAlarmInfo;
import com.brinezo.ridingrider.app.repository.bean.PageCarDataContainer;
import com.brinezo.ridingrider.app.repository.bean.ParamCarCommand;
import com.brinezo.ridingrider.app.repository.bean.ParamHistoryAlarm;
import com.brinezo.ridingrider.app.repository.bean.ParamSendCarCommend;
import com.brinezo.ridingrider.app.repository.bean.ParamSetAlarm;
import com.brinezo.ridingrider.utils.SignUtil;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class Repository_Car {

    private APICarServiceCreator api;

    @Inject
    public Repository_Car(APICarServiceCreator api) {
        this.api = api;
    }

    /**
     * Description :  获取汽车命令集合
     */
    public Flowable<RepositoryCarResult<List<CarCommandInfo>>> getCommands(String imei) {
        ParamCarCommand param = new ParamCarCommand();
        param.setImei(imei);
        param.setApikey("YOUR_API_KEY");
        param.setApisecret("YOUR_API_SECRET");
        // A new sign is fetched for every request. Because SignUtil.getSign takes no arguments,
        // none of the fields set above are passed into it.
        param.setSign(SignUtil.getSign());
        // The server reply arrives wrapped in RepositoryCarResult; unwrapping and error handling
        // happen wherever the caller subscribes.
        return api.getRequester().getCommands(param);
    }

    /**
     * Description :  获取汽车状态
     */
    public Flowable<RepositoryCarResult<CarStateInfo>> getCarState(String imei) {
        ParamCarCommand param = new ParamCarCommand();
        param.setImei(imei);
        param.setApikey("YOUR_API_KEY");
        param.setApisecret("YOUR_API_SECRET");
        param.setSign(SignUtil.getSign());
        return api.getRequester().getCarState(param);
    }

    /**
     * Description : 下发汽车命令
     */
    public Flowable<RepositoryCarResult<Boolean>> sendCarCommand(String imei, String cmdCode, int cmdData) {
        // This request has its own parameter type because a command carries a code and an integer
        // data value on top of the imei.
        ParamSendCarCommend param = new ParamSendCarCommend();
        param.setImei(imei);
        param.setCmdCode(cmdCode);
        param.setCmdData(cmdData);
        param.setApikey("YOUR_API_KEY");
        param.setApisecret("YOUR_API_SECRET");
        param.setSign(SignUtil.getSign());
        return api.getRequester().sendCarCommand(param);
    }

    /**
     * Description : 获取历史告警列表
     */
    public Flowable<RepositoryCarResult<PageCarDataContainer<HistoryAlarmInfo>>> getHistoryAlarmList(String imei, int pageIndex, int pageSize) {
        ParamHistoryAlarm param = new ParamHistoryAlarm();
        param.setImei(imei);
        // pageIndex and pageSize are passed through unchecked, so the caller's values decide which
        // page is returned and how large it is.
        param.setPageIndex(pageIndex);
        param.setPageSize(pageSize);
        param.setApikey("YOUR_API_KEY");
        param.setApisecret("YOUR_API_SECRET");
        param.setSign(SignUtil.getSign());
        return api.getRequester().getHistoryAlarmList(param);
    }

    /**
     * Description : 获取告警设置
     */
    public Flowable<RepositoryCarResult<CarSettingInfo>> getAlarmSetting(String imei) {
        // Reading the alarm setting needs only the imei and credentials, so it reuses the same
        // parameter type as the command and state queries.
        ParamCarCommand param = new ParamCarCommand();
        param.setImei(imei);
        param.setApikey("YOUR_API_KEY");
        param.setApisecret("YOUR_API_SECRET");
        param.setSign(SignUtil.getSign());
        return api.getRequester().getAlarmSetting(param);
    }

    /**
     * Description : 设置告警
     */
    public Flowable<RepositoryCarResult<String>> setAlarmSetting(String imei, String value) {
        ParamSetAlarm param = new ParamSetAlarm();
        param.setImei(imei);
        // The new setting is sent as one string, and its format is not checked here.
        param.setValue(value);
        param.setApikey("YOUR_API_KEY");
        param.setApisecret("YOUR_API_SECRET");
        param.setSign(SignUtil.getSign());
        return api.getRequester().setAlarmSetting(param);
    }
}
