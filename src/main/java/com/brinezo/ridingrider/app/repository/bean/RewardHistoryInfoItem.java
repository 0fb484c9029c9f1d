/*
 * Holds one ranking record for a piece of equipment: a rank type, a ranking, a total distance, and
 * four int values named country, province, city and county, each with a getter and setter.
 */
package com.brinezo.ridingrider.app.repository.bean;

public class RewardHistoryInfoItem {

    /**
     * country and county are separate fields with near-identical names, so getCountry and
     * getCounty read different values.
     */
    private int country;
    private int province;
    private int city;
    /**
     * rankType is a String with no fixed set of values in this class, so it is compared by value,
     * not as a number.
     */
    private String rankType;
    /**
     * ranking is an int, so an unset ranking reads as 0.
     */
    private int ranking;
    private double totalDistance;
    private String equipmentId;
    private int county;

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public int getCounty() {
        return county;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }
}
