/*
 * Carries a competition control flag and its date string, with a getter and setter for each.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:比赛控制状态
 */
public class CompetitionControlInfo {

    private int comFlag;
    /**
     * comDate is kept as a raw String; no parsing or format check happens here.
     */
    private String comDate;
    /**
     * 0：正常 1：停赛，顺延比赛，正常排名，正常4个月期限
     * 2：停赛，暂停比赛，重新排名，延顺时期限2个月
     *
     * @return
     */
    public int getComFlag() {
        return comFlag;
    }

    public void setComFlag(int comFlag) {
        this.comFlag = comFlag;
    }

    public String getComDate() {
        return comDate;
    }

    public void setComDate(String comDate) {
        this.comDate = comDate;
    }
}
