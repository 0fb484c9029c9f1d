/*
 * Write-only request that sets one device's value, keyed by imei, with the same apikey, apisecret
 * and sign fields as the other device requests. The value string is not checked here.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:告警设置请求参数
 */
public class ParamSetAlarm {

    private String imei;
    private String value;
    private String apikey;
    private String apisecret;
    private String sign;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public void setApisecret(String apisecret) {
        this.apisecret = apisecret;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
