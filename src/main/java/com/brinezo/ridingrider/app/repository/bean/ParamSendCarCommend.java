/*
 * Holds the parameters of a command sent to a device: the device imei, a command code with an int
 * argument, and credential and sign strings, each with a getter and setter.
 */
package com.brinezo.ridingrider.app.repository.bean;

public class ParamSendCarCommend {

    private String imei;
    /**
     * cmdCode is a free-form String; nothing here ties it to a known code or to cmdData.
     */
    private String cmdCode;
    /**
     * cmdData is a primitive int, so a command with no argument set carries 0.
     */
    private int cmdData;
    private String apikey;
    private String apisecret;
    private String sign;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getCmdCode() {
        return cmdCode;
    }

    public void setCmdCode(String cmdCode) {
        this.cmdCode = cmdCode;
    }

    public int getCmdData() {
        return cmdData;
    }

    public void setCmdData(int cmdData) {
        this.cmdData = cmdData;
    }

    public String getApikey() {
        return apikey;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public String getApisecret() {
        return apisecret;
    }

    public void setApisecret(String apisecret) {
        this.apisecret = apisecret;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
