/*
 * Read-only race group with a name, a riddingEndDatePeriod string and a nested list of
 * RaceCategoryInnerInfo entries, which is null when absent.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description:比赛分组信息
 */
public class RaceCategoryInfo {

    private String groupName;
    private String riddingEndDatePeriod;
    private List<RaceCategoryInnerInfo> innerList;

    public String getGroupName() {
        return groupName;
    }

    public String getRiddingEndDatePeriod() {
        return riddingEndDatePeriod;
    }

    public List<RaceCategoryInnerInfo> getInnerList() {
        return innerList;
    }
}
