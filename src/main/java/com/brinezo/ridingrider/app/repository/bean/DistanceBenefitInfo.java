/*
 * Read-only record of granted distance: the bound equipment id, creation time as a string and the
 * received amount as a double.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:赠送里程
 */
public class DistanceBenefitInfo {

    private String bindEquipmentId;
    private String createTime;
    private double receivedKilo;

    public String getBindEquipmentId() {
        return bindEquipmentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getReceivedKilo() {
        return receivedKilo;
    }
}
