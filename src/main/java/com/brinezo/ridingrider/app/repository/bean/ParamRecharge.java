/*
 * Write-only recharge request with an equipment id, count, amount, price and merorderType. Nothing
 * checks consistency: count 2 at price 10.0 with amount 15.0 is accepted as set.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:充值请求参数
 */
public class ParamRecharge {

    private String equipmentId;
    private int count;
    private double amount;
    private double price;
    private String merorderType;

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setMerorderType(String merorderType) {
        this.merorderType = merorderType;
    }
}
