/*
 * Read-only draw history entry: creation time, free1 period code, bonusType, bonus name, a double
 * money value and a picture string.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:抽奖记录
 */
public class RewardRecordInfo {

    private String createTime;
    private String free1;//1周 2月 3年
    private String bonusType;//2为实物
    private String bonusName;
    private double money;
    private String picture;

    public String getCreateTime() {
        return createTime;
    }

    public String getFree1() {
        return free1;
    }

    public String getBonusType() {
        return bonusType;
    }

    public String getBonusName() {
        return bonusName;
    }

    public double getMoney() {
        return money;
    }

    public String getPicture() {
        return picture;
    }
}
