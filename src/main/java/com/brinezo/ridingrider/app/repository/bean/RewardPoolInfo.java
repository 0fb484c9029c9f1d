/*
 * Read-only wrapper around the list of accumulated prize pool entries; the list is null when
 * absent.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description:累计奖池
 */
public class RewardPoolInfo {

    private List<RewardPoolInfoItem> pricePoolList;

    public List<RewardPoolInfoItem> getPricePoolList() {
        return pricePoolList;
    }
}
