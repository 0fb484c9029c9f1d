/*
 * Read-only payment order result pairing an AppPayRequestInfo payload with the merchant order id
 * string.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:支付下单结果
 */
public class PayOrderInfo {

    private AppPayRequestInfo appPayRequest;
    private String merOrderId;

    public AppPayRequestInfo getAppPayRequest() {
        return appPayRequest;
    }

    public String getMerOrderId() {
        return merOrderId;
    }
}
