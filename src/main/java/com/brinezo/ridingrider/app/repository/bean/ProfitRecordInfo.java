/*
 * Read-only profit record: income source, creation time as a string, an integer profit type whose
 * codes are not defined here, and a double amount.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:分润流水
 */
public class ProfitRecordInfo {

    private String incomeSource;
    private String createTime;
    private int profitType;
    private double profitAmount;

    public String getIncomeSource() {
        return incomeSource;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getProfitType() {
        return profitType;
    }

    public double getProfitAmount() {
        return profitAmount;
    }
}
