/*
 * Write-only insurance entry request in which every field is a string with its own setter and no
 * getter or constructor. A caller fills only the fields it has, and the rest stay null.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:保险录入请求参数
 */
public class ParamInsuranceInput {

    /**
     * A string here, while UserInfo holds uid as an int, so copying it across needs a conversion.
     */
    private String uid;
    private String insuranceUsername;//车主姓名
    private String certificatesType;//证件类型
    private String certificatesNumber;//证件号
    private String phone;//手机号
    private String carNumber;//车牌号
    private String frameNumber;//车架号
    private String engineNumber;//发动机号
    private String productionDate;//生产日期
    private String burglarAlarm;//防盗器 1-已安装 0-未安装
    /**
     * Ties the entry to an order; OrderInfo also exposes its id as a string.
     */
    private String orderId;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setInsuranceUsername(String insuranceUsername) {
        this.insuranceUsername = insuranceUsername;
    }

    public void setCertificatesType(String certificatesType) {
        this.certificatesType = certificatesType;
    }

    public void setCertificatesNumber(String certificatesNumber) {
        this.certificatesNumber = certificatesNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    /**
     * Stored as given; no date format is checked here.
     */
    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public void setBurglarAlarm(String burglarAlarm) {
        this.burglarAlarm = burglarAlarm;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
