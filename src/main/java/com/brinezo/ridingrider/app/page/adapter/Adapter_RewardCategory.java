/*
 * Binds reward category rows with a name, a "start ~ end" time range, an active or greyed look,
 * and a period icon with rule text. The look depends on two flag fields: free1 "0" together with
 * free3 "1" shows the rewarded label and dark text. Any other pair hides the label and greys all
 * five text views. Clicks on the root view go to a lazily created listener, which must exist
 * before a row is bound for that row to get a handler.
 */
package com.brinezo.ridingrider.app.page.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.RewardCategoryInfo;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_RewardCategory extends BaseQuickAdapter<RewardCategoryInfo, BaseViewHolder> {
    private RxOnMultipleViewItemClickListener<RewardCategoryInfo> listener;

    public Adapter_RewardCategory(int layoutResId, List<RewardCategoryInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Creates the listener on the first call and returns that same instance afterwards, so every
     * subscriber shares one source of click events.
     */
    public Observable<RxMultipleViewItemClickEvent<RewardCategoryInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }

        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardCategoryInfo item) {
        helper.setText(R.id.tvRewardName, item.getName());
        helper.setText(R.id.tvTimeDetail, item.getStartTime() + " ~ " + item.getEndTime());

        helper.setGone(R.id.tvHasRewarded, !"1".equals(item.getFree1()));

        // Only this exact pair takes the dark styling. For example, free1 "1", or free1 "0" with a
        // null free3, falls to the greyed branch. Both branches set the rewarded label's
        // visibility themselves.
        if ("0".equals(item.getFree1()) && "1".equals(item.getFree3())) {
            helper.setGone(R.id.tvHasRewarded, false);

            helper.setTextColor(R.id.tvRewardName, ColorUtils.getColor(R.color.color_000000));
            helper.setTextColor(R.id.tvRules, ColorUtils.getColor(R.color.color_666666));
            helper.setTextColor(R.id.tvRulesDesc, ColorUtils.getColor(R.color.color_666666));
            helper.setTextColor(R.id.tvTime, ColorUtils.getColor(R.color.color_666666));
            helper.setTextColor(R.id.tvTimeDetail, ColorUtils.getColor(R.color.color_666666));
        } else {
            helper.setGone(R.id.tvHasRewarded, true);

            helper.setTextColor(R.id.tvRewardName, ColorUtils.getColor(R.color.color_AAAAAA));
            helper.setTextColor(R.id.tvRules, ColorUtils.getColor(R.color.color_AAAAAA));
            helper.setTextColor(R.id.tvRulesDesc, ColorUtils.getColor(R.color.color_AAAAAA));
            helper.setTextColor(R.id.tvTime, ColorUtils.getColor(R.color.color_AAAAAA));
            helper.setTextColor(R.id.tvTimeDetail, ColorUtils.getColor(R.color.color_AAAAAA));
        }

        // The management type selects the period: "1" weekly, "2" monthly, "3" yearly, each with
        // its own icon and a rule sentence built around the jackpot count. For example, jackpot 4
        // under "2" reads 每月参与4次比赛即可获得抽奖机会. Any other value sets neither the icon nor the rule
        // text.
        switch (item.getManagementType()) {
            case "1" : {  // 周
                helper.setImageDrawable(R.id.ivRewardType, ResourceUtils.getDrawable(R.drawable.icon_reward_week));
                helper.setText(R.id.tvRulesDesc, "每周参与" + item.getJackpot() + "次比赛即可获得抽奖机会");
                break;
            }
            case "2" : {  // 月
                helper.setImageDrawable(R.id.ivRewardType, ResourceUtils.getDrawable(R.drawable.icon_reward_month));
                helper.setText(R.id.tvRulesDesc, "每月参与" + item.getJackpot() + "次比赛即可获得抽奖机会");
                break;
            }
            case "3" : {  // 年
                helper.setImageDrawable(R.id.ivRewardType, ResourceUtils.getDrawable(R.drawable.icon_reward_year));
                helper.setText(R.id.tvRulesDesc, "每年参与" + item.getJackpot() + "次比赛即可获得抽奖机会");
                break;
            }
        }

        // Without a listener the handler is cleared, so a recycled row keeps none. A click reports
        // the adapter position at click time, view index 0, the view and the item.
        if (listener == null) helper.getView(R.id.llRoot).setOnClickListener(null);
            else helper.getView(R.id.llRoot).setOnClickListener(v -> {
                listener.getListener().onItemClick(helper.getAdapterPosition(), 0, v, item);
            });
    }
}
