/*
 * Write-only install order request with count, amount, price and merorderType laid out as in
 * ParamRecharge. It is keyed by installId and goodsId instead of equipmentId, and nothing here
 * checks or derives any field.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:提交安装订单请求参数
 */
public class ParamSumbitInstallOrder {

    private String installId;
    private String goodsId;
    private int count;
    private double amount;
    private double price;
    private String merorderType;

    public void setInstallId(String installId) {
        this.installId = installId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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
