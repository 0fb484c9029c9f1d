/*
 * Read-only wrapper for a ranking list of RewardHistoryInfoItem rows; the list is null when
 * absent.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description:骑行排行榜
 */
public class RewardStartInfo {

    private List<RewardHistoryInfoItem> rankList;

    public List<RewardHistoryInfoItem> getRankList() {
        return rankList;
    }
}
