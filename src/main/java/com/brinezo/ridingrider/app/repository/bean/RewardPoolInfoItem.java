/*
 * Read-only pool entry with a type string and its accumulated amount as a double.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:累计奖池条目
 */
public class RewardPoolInfoItem {

    private String type;//WEEK/MONTH/YEAR
    private double amount;

    public String getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }
}
