/*
 * Carries the vehicle id and user id pair as plain Strings, the same two identifiers found on
 * CarInfo, with a getter and setter for each.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * 更新车辆设备信息
 */

public class ParamDefaultCar {
    /**
     * cycFacilityId : 123
     * userId : 123
     */

    private String cycFacilityId;
    private String userId;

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

}
