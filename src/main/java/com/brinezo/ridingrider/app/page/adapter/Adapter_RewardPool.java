/*
 * Binds reward pool rows with a localized title chosen by period type, the amount after a yen sign
 * in a fixed red colour, and a red arrow icon. Row clicks go to a listener created on the first
 * call to getRxOnItemClickListener. Because the handler is attached during binding, rows bound
 * before that call get one only when they are rebound.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.RewardPoolInfoItem;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_RewardPool extends BaseQuickAdapter<RewardPoolInfoItem, BaseViewHolder> {
    private RxOnMultipleViewItemClickListener<RewardPoolInfoItem> listener;

    public Adapter_RewardPool(List<RewardPoolInfoItem> data) {
        super(R.layout.item_reward_pool, data);
    }

    /**
     * Returns the same listener on every call, creating it only once.
     */
    public Observable<RxMultipleViewItemClickEvent<RewardPoolInfoItem>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }

        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardPoolInfoItem item) {
        // The type must match "WEEK", "MONTH" or "YEAR" exactly, including case. Any other value,
        // or null, leaves the title unchanged, so a recycled row shows the previous item's title.
        if ("WEEK".equals(item.getType()))
            helper.setText(R.id.tvRewardName, R.string.weeklyBonus);
        else if ("MONTH".equals(item.getType()))
            helper.setText(R.id.tvRewardName, R.string.monthBonus);
        else if ("YEAR".equals(item.getType()))
            helper.setText(R.id.tvRewardName, R.string.yearBonus);

        // The colour and icon are set on every bind, so every row looks the same whatever its
        // type. For example, amount 200 shows "¥ 200".
        TextView tvMoney = helper.getView(R.id.tvMoney);
        tvMoney.setText("¥ " + item.getAmount());
        tvMoney.setTextColor(ColorUtils.getColor(R.color.color_D43542));

        helper.setImageDrawable(R.id.ivArrow, ResourceUtils.getDrawable(R.drawable.icon_rewardpool_red));

        // The row is the only click target, reported as view index 0. Without a listener the
        // handler is cleared so a recycled row carries none over.
        if (listener == null) helper.itemView.setOnClickListener(null);
        else helper.itemView.setOnClickListener(v -> listener.getListener().onItemClick(helper.getAdapterPosition(), 0, v, item));
    }
}
