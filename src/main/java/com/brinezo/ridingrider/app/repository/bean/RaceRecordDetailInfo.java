/*
 * Detail of one race record: a DetailInfoBean with the user's own result plus a list of
 * TopThreeListBean leaders. Both nested types are static and read-only.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description:赛事参与记录详情
 */
public class RaceRecordDetailInfo {

    private DetailInfoBean detailInfo;
    private List<TopThreeListBean> topThreeList;

    public DetailInfoBean getDetailInfo() {
        return detailInfo;
    }

    public List<TopThreeListBean> getTopThreeList() {
        return topThreeList;
    }

    public static class DetailInfoBean {

        private String areaName;
        private String groupName;
        private String competitionDate;
        private int signUpCount;
        /**
         * A string here, while TopThreeListBean keeps totalDistance as a double, so comparing the
         * two needs parsing.
         */
        private String totalDistance;
        private int ranking;
        /**
         * Reads 0.0 when never filled, the same as a zero reward.
         */
        private double rewardAmount;

        public String getAreaName() {
            return areaName;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getCompetitionDate() {
            return competitionDate;
        }

        public int getSignUpCount() {
            return signUpCount;
        }

        public String getTotalDistance() {
            return totalDistance;
        }

        public int getRanking() {
            return ranking;
        }

        public double getRewardAmount() {
            return rewardAmount;
        }
    }

    /**
     * One leader entry with a user name and distance. Nothing in this code limits the list to
     * three entries.
     */
    public static class TopThreeListBean {

        private String userName;
        private double totalDistance;

        public String getUserName() {
            return userName;
        }

        public double getTotalDistance() {
            return totalDistance;
        }
    }
}
