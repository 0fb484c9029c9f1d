/*
 * Locally built leaderboard section holding a rank type name and its rows, both fixed by the
 * constructor. The list is kept by reference, so later changes to the caller's list show here.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description:骑行排行榜展示条目(本地组装)
 */
public class RewardItemShow {

    private String rankTypeName;
    private List<RewardHistoryInfoItem> list;

    public RewardItemShow(String rankTypeName, List<RewardHistoryInfoItem> list) {
        this.rankTypeName = rankTypeName;
        this.list = list;
    }

    public String getRankTypeName() {
        return rankTypeName;
    }

    public List<RewardHistoryInfoItem> getList() {
        return list;
    }
}
