/*
 * Holds two double totals, sumProfit and cashSum, with a getter and setter for each.
 */
package com.brinezo.ridingrider.app.repository.bean;

public class ProfitNumInfo {

    /**
     * sumProfit : 0
     * cashSum : 0
     */

    private double sumProfit;
    /**
     * Both are doubles, so amounts may carry floating-point rounding.
     */
    private double cashSum;

    public double getSumProfit() {
        return sumProfit;
    }

    public void setSumProfit(double sumProfit) {
        this.sumProfit = sumProfit;
    }

    public double getCashSum() {
        return cashSum;
    }

    public void setCashSum(double cashSum) {
        this.cashSum = cashSum;
    }
}
