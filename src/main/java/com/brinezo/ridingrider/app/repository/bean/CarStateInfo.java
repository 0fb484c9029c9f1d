/*
 * Holds a snapshot of a vehicle's live state (position, power, ride and alarm flags) as primitive
 * fields. Only lat, lon and isAlarmRing can be changed from outside through setters; the remaining
 * getters give read-only views.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:车辆实时状态信息
 */
public class CarStateInfo {

    private String imei;
    /**
     * Numeric fields are primitives, so an absent value reads as 0 or 0.0 rather than null, and 0
     * can't be told apart from unset.
     */
    private double lon;
    private double lat;
    private int outsidePower;
    private int isSpeedAlarm;
    private double rideMileage;
    /**
     * The field is named ACC in upper case and its getter is getACC, so both keep that exact
     * spelling.
     */
    private int ACC;
    private int electricity;
    private double outsideVoltage;
    private double speed;
    private int status;
    private int direct;
    private int fortify;
    private int chargeStatus;
    private int rideTime;
    private int locTime;
    private int locType;
    /**
     * rideSpeed is a String while speed is a double; they are separate fields and neither is
     * derived from the other here.
     */
    private String rideSpeed;
    private int isAlarmRing;
    private int isStart;
    private int isSpeedAlarmRing;
    private int onlineState;
    private int isLockMachinery;
    private int isLimitSpeed;

    /**
     * 外电电压
     *
     * @return
     */
    public double getOutsideVoltage() {
        return outsideVoltage;
    }

    /**
     * 0：关 1：开
     *
     * @return
     */
    public int getACC() {
        return ACC;
    }

    /**
     * 电量
     *
     * @return
     */
    public int getElectricity() {
        return electricity;
    }

    /**
     * 车速
     *
     * @return
     */
    public String getRideSpeed() {
        return rideSpeed;
    }

    /**
     * 防拆报警开关：0 开，1关。
     *
     * @return
     */
    public int getFortify() {
        return fortify;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * 设备是否在线，1是在线，0 不在线
     *
     * @return
     */
    public int getOnlineState() {
        return onlineState;
    }

    /**
     * 1-外电在位，0-无外电
     *
     * @return
     */
    public int getOutsidePower() {
        return outsidePower;
    }

    /**
     * 本次骑行里程
     *
     * @return
     */
    public double getRideMileage() {
        return rideMileage;
    }

    /**
     * 骑行时间
     *
     * @return
     */
    public int getRideTime() {
        return rideTime;
    }

    public double getSpeed() {
        return speed;
    }

    /**
     * 是否响防盗报警器  0表示否  1表示是
     *
     * @return
     */
    public int getIsAlarmRing() {
        return isAlarmRing;
    }

    public void setIsAlarmRing(int isAlarmRing) {
        this.isAlarmRing = isAlarmRing;
    }
}
