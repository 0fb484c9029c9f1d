/*
 * Read-only draw result. RewardRecordInfo carries the same bonusType, bonusName and picture
 * fields, but names its amount money.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:抽奖结果
 */
public class RewardGetInfo {

    private String bonusType;//2为实物
    private String bonusName;
    private String picture;
    private double bonus;

    public String getBonusType() {
        return bonusType;
    }

    public String getBonusName() {
        return bonusName;
    }

    public String getPicture() {
        return picture;
    }

    public double getBonus() {
        return bonus;
    }
}
