/*
 * Read-only withdrawal record: receiving account number, creation time as a plain string, and the
 * transferred amount as a double.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:提现记录
 */
public class CashOutInfo {

    private String rcvAcctNo;
    private String createTime;
    private double tranAmt;

    public String getRcvAcctNo() {
        return rcvAcctNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getTranAmt() {
        return tranAmt;
    }
}
