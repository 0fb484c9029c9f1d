/*
 * Read-only draw category with id, name, start and end times, free1 and free3 strings, a
 * managementType code, an int jackpot and a double moneyAll.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:抽奖类别
 */
public class RewardCategoryInfo {

    private String id;
    private String name;
    private String startTime;
    /**
     * Start and end are plain strings; no ordering between them is checked here.
     */
    private String endTime;
    private String free1;
    private String free3;
    private String managementType;//1周 2月 3年
    /**
     * An int, while moneyAll is a double; both read 0 when never filled.
     */
    private int jackpot;
    private double moneyAll;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFree1() {
        return free1;
    }

    public String getFree3() {
        return free3;
    }

    public String getManagementType() {
        return managementType;
    }

    public int getJackpot() {
        return jackpot;
    }

    public double getMoneyAll() {
        return moneyAll;
    }
}
