/*
 * Holds one vehicle record for a user as plain private fields, with a getter and setter for each
 * and no logic of its own. Several slots (free1 to free6 and picAnnex) are typed Object, so they
 * accept any value and callers must check the runtime type before casting. picList nests PicInfo
 * entries for the same vehicle.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description:车辆信息
 */
public class CarInfo {

    /**
     * userId and cycFacilityId pair a user with this vehicle record; ParamDefaultCar carries the
     * same two fields.
     */
    private String userId;
    private String cycFacilityId;
    private String brandName;
    private String brandPicPath;
    private String nickName;
    private String installTime;
    /**
     * free1 through free6 are untyped; a reader gets back exactly the object that was last set, or
     * null if none was.
     */
    private Object free1;
    private Object free2;
    private Object free3;
    private Object free4;
    private Object free5;
    private Object free6;
    /**
     * delFlag and isDefault are Strings, not booleans, so comparisons must be made on the string
     * value and null is possible.
     */
    private String delFlag;
    private String isDefault;
    private Object picAnnex;
    private List<PicInfo> picList;

    public String getBrandPicPath() {
        return brandPicPath;
    }

    public void setBrandPicPath(String brandPicPath) {
        this.brandPicPath = brandPicPath;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }


    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCycFacilityId() {
        return cycFacilityId;
    }

    public void setCycFacilityId(String cycFacilityId) {
        this.cycFacilityId = cycFacilityId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public Object getFree1() {
        return free1;
    }

    public void setFree1(Object free1) {
        this.free1 = free1;
    }

    public Object getFree2() {
        return free2;
    }

    public void setFree2(Object free2) {
        this.free2 = free2;
    }

    public Object getFree3() {
        return free3;
    }

    public void setFree3(Object free3) {
        this.free3 = free3;
    }

    public Object getFree4() {
        return free4;
    }

    public void setFree4(Object free4) {
        this.free4 = free4;
    }

    public Object getFree5() {
        return free5;
    }

    public void setFree5(Object free5) {
        this.free5 = free5;
    }

    public Object getFree6() {
        return free6;
    }

    public void setFree6(Object free6) {
        this.free6 = free6;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public Object getPicAnnex() {
        return picAnnex;
    }

    public void setPicAnnex(Object picAnnex) {
        this.picAnnex = picAnnex;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to this list show up
     * in this object too; null when never set.
     */
    public List<PicInfo> getPicList() {
        return picList;
    }

    public void setPicList(List<PicInfo> picList) {
        this.picList = picList;
    }
}
