/*
 * Read-only per-device distance row with a file name, nickname and double distance, but no rank
 * field, unlike NearRankingInfo.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:设备骑行里程
 */
public class DistanceEquipmentInfo {

    private String fileName;
    private String nickName;
    private double distance;

    public String getFileName() {
        return fileName;
    }

    public String getNickName() {
        return nickName;
    }

    public double getDistance() {
        return distance;
    }
}
