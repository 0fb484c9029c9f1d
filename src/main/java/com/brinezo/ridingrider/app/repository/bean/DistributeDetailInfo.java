/*
 * Pairs the total remaining kilometres with the list of per-item distribution records, each a
 * DistributeItemInfo.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description: 里程分配
 */
public class DistributeDetailInfo {

    private double totalLeftKilo;
    private List<DistributeItemInfo> usedList;

    public double getTotalLeftKilo() {
        return totalLeftKilo;
    }

    public void setTotalLeftKilo(double totalLeftKilo) {
        this.totalLeftKilo = totalLeftKilo;
    }

    /**
     * Returns the stored list reference, so it may be null and caller edits affect this object.
     */
    public List<DistributeItemInfo> getUsedList() {
        return usedList;
    }

    public void setUsedList(List<DistributeItemInfo> usedList) {
        this.usedList = usedList;
    }

}
