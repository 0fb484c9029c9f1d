/*
 * Holds one total distance, readable through a getter but with no setter.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:里程额度
 */
public class DistanceNumInfo {

    private double totalDistance;

    public double getTotalDistance() {
        return totalDistance;
    }
}
