/*
 * Lists orders with an id, an amount and a creation time. The colours depend on whether the order
 * has a car shop id. Row taps go through a single-view click listener whose events carry no view
 * index, unlike the other adapters here.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 订单号列表
 *
 */

public class Adapter_OrderList extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    /**
     * Uses the plain item-click listener type, so emitted events carry only the position, the view
     * and the item.
     */
    private RxOnItemClickListener<OrderInfo> listener;

        /**
         * Passes the layout id and data list straight to the base adapter.
         */
        public Adapter_OrderList(int layoutResId, @Nullable List<OrderInfo> data) {
            super(layoutResId, data);
    }

    /**
     * Returns the same listener on every call and creates it on the first call; rows bound earlier
     * stay without handlers.
     */
    public Observable<RxItemClickEvent<OrderInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderInfo item) {

        View view = helper.getView(R.id.view);
        // The goods id is shown in the view with id tvCashOut, so the variable name reflects its
        // role here, not the view id.
        TextView tvOrderNo = helper.getView(R.id.tvCashOut);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvMoney = helper.getView(R.id.tvMoney);
        tvOrderNo.setText(item.getGoodsId());
        // Prefixes the amount with a currency sign and a space, so an amount of 12.5 shows as "¥
        // 12.5".
        tvMoney.setText("¥ "+item.getAmount());
        tvTime.setText(item.getCreateTime());

        // A car shop id of 0 greys out the indicator strip, the id and the amount. Any other
        // value, negative ones included, uses the primary, dark and color_FFB02F colours. The time
        // text is never recoloured.
        if (item.getCarShopId()==0){
            view.setBackgroundColor(ColorUtils.getColor(R.color.color_999999));
            tvOrderNo.setTextColor(ColorUtils.getColor(R.color.color_999999));
            tvMoney.setTextColor(ColorUtils.getColor(R.color.color_999999));
        }else {
            view.setBackgroundColor(ColorUtils.getColor(R.color.color_primary));
            tvOrderNo.setTextColor(ColorUtils.getColor(R.color.color_333333));
            tvMoney.setTextColor(ColorUtils.getColor(R.color.color_FFB02F));
        }

        if (listener == null) {
            helper.getView(R.id.llRoot).setOnClickListener(null);
            return;
        }
        // The position is read at click time from the holder, so it follows later insertions or
        // removals.
        helper.getView(R.id.llRoot).setOnClickListener(v -> listener.getListener().onItemClick(helper.getAdapterPosition(), v, item));
    }
}
