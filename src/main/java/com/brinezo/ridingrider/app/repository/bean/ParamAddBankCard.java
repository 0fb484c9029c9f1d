/*
 * Write-only bank card request with payName and payNo. With no getters, the values leave the
 * object only through reflection.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:新增银行卡请求参数
 */
public class ParamAddBankCard {

    private String payName;
    private String payNo;

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }
}
