/*
 * Binds reward rows that each show a rank type name above a variable number of rank lines, one for
 * each entry in the item's list. Each line shows the rank as 第N名 and the total distance in km. The
 * lines are built in code by inflating a small layout into the row's container on every bind.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.RewardItemShow;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_RewardStar extends BaseQuickAdapter<RewardItemShow, BaseViewHolder> {
    private RxOnMultipleViewItemClickListener<RewardItemShow> listener;

    public Adapter_RewardStar(List<RewardItemShow> data) {
        super(R.layout.item_reward_star, data);
    }

    /**
     * Creates the listener once and returns the same instance to every caller.
     */
    public Observable<RxMultipleViewItemClickEvent<RewardItemShow>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }

        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardItemShow item) {

        helper.setText(R.id.tvRewardName, item.getRankTypeName());

        LinearLayout linearLayout = helper.getView(R.id.ll_item);
        // Clearing first is required because a recycled holder still holds the previous item's
        // lines; without it the lines pile up. For example, binding a 3-entry item onto a row that
        // showed 2 entries leaves exactly 3 lines, and an empty list leaves the container empty.
        linearLayout.removeAllViews();
        for (int i = 0; i < item.getList().size(); i++) {
            // With a null parent the line is inflated without layout params from the container, so
            // addView gives it the LinearLayout's default params.
            View view = View.inflate(getContext(),R.layout.item_ll_rewardstar,null);
            TextView tvRank = view.findViewById(R.id.tvRank);
            TextView tvKilo = view.findViewById(R.id.tvKilo);
            tvRank.setText("第" + item.getList().get(i).getRanking() + "名");
            tvKilo.setText(item.getList().get(i).getTotalDistance() + "km");
            linearLayout.addView(view);
        }
    }
}
