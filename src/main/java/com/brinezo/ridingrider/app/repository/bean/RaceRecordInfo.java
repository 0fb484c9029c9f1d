/*
 * Read-only summary of one race entry. DetailInfoBean in RaceRecordDetailInfo repeats the area,
 * group, rank and date fields, but not the int id.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:赛事参与记录
 */
public class RaceRecordInfo {

    private int id;
    private String areaName;
    private String groupName;
    private int ranking;
    private String competitionDate;

    public int getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getRanking() {
        return ranking;
    }

    public String getCompetitionDate() {
        return competitionDate;
    }
}
