/*
 * Read-only service goods entry with id, name, description and a double amount. Its goodsId string
 * matches the goodsId type in OrderInfo and ParamSumbitInstallOrder.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:服务商品
 */
public class ServiceInfo {

    private String goodsId;
    private String goodsName;
    private String goodsDesc;
    private double goodsAmount;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }
}
