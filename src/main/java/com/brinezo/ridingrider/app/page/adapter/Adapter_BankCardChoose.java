/*
 * Binds each BankCardInfo to a row showing the payment name and number. Tapping the whole row
 * reports the card with view code 0 to subscribers of getRxOnItemClickListener.
 */
package com.brinezo.ridingrider.app.page.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.BankCardInfo;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_BankCardChoose extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {

    private RxOnMultipleViewItemClickListener<BankCardInfo> listener;

    public Adapter_BankCardChoose(int layoutResId, @Nullable List<BankCardInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Lazily creates one shared listener. Rows bound before the first call get no click handler
     * until they are bound again.
     */
    public Observable<RxMultipleViewItemClickEvent<BankCardInfo>> getRxOnItemClickListener() {
        if (null == listener) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;

    }

    @Override
    protected void convert(BaseViewHolder holder, BankCardInfo item) {
        holder.setText(R.id.tvName, item.getPayName());
        holder.setText(R.id.tvCardNum, item.getPayNo());

        if (null == listener) {
            // With no listener the row gets no handler at all, so taps on it do nothing.
            holder.getView(R.id.rl_root).setOnClickListener(null);
        } else {
            holder.getView(R.id.rl_root).setOnClickListener(v -> listener.getListener().onItemClick(holder.getAdapterPosition(), 0, v, item));
        }
    }
}
