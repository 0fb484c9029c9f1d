/*
 * Read-only nearby ranking row with the same four fields as DayRaceTop5ItemInfo, though the two
 * types share no parent class.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:附近排名
 */
public class NearRankingInfo {

    private String fileName;
    private String nickName;
    private double distance;
    private int ranking;

    public String getFileName() {
        return fileName;
    }

    public String getNickName() {
        return nickName;
    }

    public double getDistance() {
        return distance;
    }

    public int getRanking() {
        return ranking;
    }
}
