/*
 * Binds each CashOutInfo to a record row showing the receiving account number, the creation time
 * and the amount.
 */
package com.brinezo.ridingrider.app.page.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.CashOutInfo;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_CashOutRecordList extends BaseQuickAdapter<CashOutInfo, BaseViewHolder> {

    private RxOnMultipleViewItemClickListener<CashOutInfo> listener;

    public Adapter_CashOutRecordList(int layoutResId, @Nullable List<CashOutInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Creates the listener on the first call and returns that same instance on every later call.
     */
    public Observable<RxMultipleViewItemClickEvent<CashOutInfo>> getRxOnItemClickListener() {
        if (null == listener) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CashOutInfo item) {
        holder.setText(R.id.tvCashOut, item.getRcvAcctNo());
        holder.setText(R.id.tvTime, item.getCreateTime());
        // String.valueOf turns the amount into text whatever its type, and a null object amount
        // shows as "null".
        holder.setText(R.id.tvMoney, String.valueOf(item.getTranAmt()));
    }
}
