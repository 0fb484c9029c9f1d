/*
 * Order record with ids, creation time, amount, install status and shop id. installStatus is the
 * only field with a setter, so it alone can change after the object is filled.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:订单信息
 */
public class OrderInfo {

    private String id;
    private String equipmentId;
    private String goodsId;
    private String createTime;
    private double amount;
    private String installStatus;
    private int carShopId;

    public String getId() {
        return id;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }

    public String getInstallStatus() {
        return installStatus;
    }

    /**
     * Changes only this local object; nothing here sends the new status anywhere.
     */
    public void setInstallStatus(String installStatus) {
        this.installStatus = installStatus;
    }

    public int getCarShopId() {
        return carShopId;
    }
}
