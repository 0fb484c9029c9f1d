/*
 * Pairs the current user's own daily standing, held in the nested InfoMapBean, with a list of
 * ranked DayRaceTop5ItemInfo rows. Both parts are read-only here.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description:每日排名前五
 */
public class DailyRankingTop5Info {

    /**
     * Null if the source data lacks it, so the area, group and rank getters below are reachable
     * only after a null check.
     */
    private InfoMapBean infoMap;
    private List<DayRaceTop5ItemInfo> rankingList;

    public InfoMapBean getInfoMap() {
        return infoMap;
    }

    public List<DayRaceTop5ItemInfo> getRankingList() {
        return rankingList;
    }

    /**
     * 当前用户的排名信息
     */
    public static class InfoMapBean {

        private String areaName;
        private String groupName;
        /**
         * The rank is an int while distance is a double, and both read 0 when never filled.
         */
        private int ranking;
        private String groupId;
        private double distance;

        public String getAreaName() {
            return areaName;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getRanking() {
            return ranking;
        }

        public String getGroupId() {
            return groupId;
        }

        public double getDistance() {
            return distance;
        }
    }
}
