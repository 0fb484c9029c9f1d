/*
 * Wraps one list of RewardHistoryInfoItem entries; the getter returns the stored reference, which
 * is null until set.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

public class RewardHistoryInfo {

    private List<RewardHistoryInfoItem> historyList;

    public List<RewardHistoryInfoItem> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<RewardHistoryInfoItem> historyList) {
        this.historyList = historyList;
    }
}
