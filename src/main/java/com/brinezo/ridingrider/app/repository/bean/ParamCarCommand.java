/*
 * Write-only device query keyed by imei, carrying apikey, apisecret and a sign string. Nothing
 * here computes the sign, so the caller must set it.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:车灵查询请求参数
 */
public class ParamCarCommand {

    private String imei;
    private String apikey;
    private String apisecret;
    private String sign;

    public void setImei(String imei) {
        this.imei = imei;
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
