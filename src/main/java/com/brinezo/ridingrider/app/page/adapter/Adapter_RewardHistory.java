/*
 * Binds reward history rows, each with a ranking label, the total distance with a km suffix and
 * the rank as 第N名. The ranking label comes from mapping the row's rank type code through
 * getTypeText.
 */
package com.brinezo.ridingrider.app.page.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.RewardHistoryInfoItem;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_RewardHistory extends BaseQuickAdapter<RewardHistoryInfoItem, BaseViewHolder> {
    private RxOnMultipleViewItemClickListener<RewardHistoryInfoItem> listener;

    public Adapter_RewardHistory(List<RewardHistoryInfoItem> data) {
        super(R.layout.item_reward_history, data);
    }

    /**
     * Lazily creates one shared listener and returns it as the observable of click events.
     */
    public Observable<RxMultipleViewItemClickEvent<RewardHistoryInfoItem>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }

        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardHistoryInfoItem item) {
        // For example, rank type "2", distance 12.5 and ranking 3 show 上月排名, 12.5km and 第3名.
        helper.setText(R.id.tvRewardName, getTypeText(item.getRankType()));
        helper.setText(R.id.tvKilo, item.getTotalDistance() + "km");
        helper.setText(R.id.tvRank, "第" + item.getRanking() + "名");
    }

    //排行类型, 1：上周  2：上月    3：本周   4：本月    5：本年
    private String getTypeText(String type) {
        // Codes outside 1 to 5 give empty text, which blanks the name view instead of keeping a
        // recycled row's label.
        switch (type) {
            case "1": {
                return "上周排名";
            }
            case "2": {
                return "上月排名";
            }
            case "3": {
                return "本周排名";
            }
            case "4": {
                return "本月排名";
            }
            case "5": {
                return "本年排名";
            }
            default: {
                return "";
            }
        }
    }
}
