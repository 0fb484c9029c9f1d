/*
 * Holds the parameters of a feedback submission: credentials, a sign value, a phone number, an app
 * type and the feedback text, each with a getter and setter.
 */
package com.brinezo.ridingrider.app.repository.bean;

public class ParamCommitFeedBack {

    /**
     * apikey : string
     * apisecret : string
     * sign : string
     * phoneNo : string
     * appType : 0
     * feedBackInfo : string
     */

    private String apikey;
    private String apisecret;
    private String sign;
    private String phoneNo;
    /**
     * appType is a primitive int, so an unset value reads as 0, the same as the example value in
     * the comment above.
     */
    private int appType;
    /**
     * No length or content check is made on feedBackInfo or phoneNo here.
     */
    private String feedBackInfo;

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

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getFeedBackInfo() {
        return feedBackInfo;
    }

    public void setFeedBackInfo(String feedBackInfo) {
        this.feedBackInfo = feedBackInfo;
    }
}
