/*
 * Mutable parameter bag for a UnifyPay payment, filled by setters and turned into JSON by Gson to
 * become payData. Fields never set stay null, and Gson by default leaves null fields out of its
 * output, so only the parameters set for a given payment method are sent.
 */
package com.brinezo.ridingrider.app.repository.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Description:银联商务(UnifyPay)支付参数，Gson 序列化后作为 payData
 */
public class AppPayRequestInfo {

    private String miniuser;
    /**
     * package is a Java keyword, so the field is named packages and the annotation restores the
     * JSON key "package".
     */
    @SerializedName("package")
    private String packages;
    private String minipath;
    private String appid;
    private String sign;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String msgType;
    private String appScheme;
    private String tn;//云闪付

    public String getMiniuser() {
        return miniuser;
    }

    public void setMiniuser(String miniuser) {
        this.miniuser = miniuser;
    }

    public String getPackages() {
        return packages;
    }

    /**
     * The setter name differs from the field and the getter, but it writes the same packages
     * field.
     */
    public void setPackageStr(String packageStr) {
        this.packages = packageStr;
    }

    public String getMinipath() {
        return minipath;
    }

    public void setMinipath(String minipath) {
        this.minipath = minipath;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * appScheme has a setter but no getter; Gson reads the field directly, so it is still
     * serialized when set.
     */
    public void setAppScheme(String appScheme) {
        this.appScheme = appScheme;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
