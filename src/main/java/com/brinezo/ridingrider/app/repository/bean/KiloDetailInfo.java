/*
 * Groups a user's distance figures: three double totals and two lists, one of
 * DistanceEquipmentInfo entries and one of DistanceBenefitInfo entries.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description:里程信息
 */
public class KiloDetailInfo {

    /**
     * The three doubles are stored independently; this class does not compute totalDistance from
     * the others, so keeping them consistent is up to whoever sets them.
     */
    private double benefitDistance;//剩余里程
    private double riddingDistance;//骑行里程
    private List<DistanceEquipmentInfo> equipmentDistance;//分配里程
    private List<DistanceBenefitInfo> benefitDistanceList;//赠送里程
    private double totalDistance;//总里程

    public double getBenefitDistance() {
        return benefitDistance;
    }

    public void setBenefitDistance(double benefitDistance) {
        this.benefitDistance = benefitDistance;
    }

    public double getRiddingDistance() {
        return riddingDistance;
    }

    public void setRiddingDistance(double riddingDistance) {
        this.riddingDistance = riddingDistance;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public List<DistanceBenefitInfo> getBenefitDistanceList() {
        return benefitDistanceList;
    }

    public void setBenefitDistanceList(List<DistanceBenefitInfo> benefitDistanceList) {
        this.benefitDistanceList = benefitDistanceList;
    }

    /**
     * Both list getters return the stored reference, so it may be null, and changes made through
     * it change this object.
     */
    public List<DistanceEquipmentInfo> getEquipmentDistance() {
        return equipmentDistance;
    }

    public void setEquipmentDistance(List<DistanceEquipmentInfo> equipmentDistance) {
        this.equipmentDistance = equipmentDistance;
    }
}
