/*
 * Binds electronic insurance policy entries into rows that show the policy name and its creation
 * time. A tap on the row root is reported through an Observable that is created on the first call
 * to getRxOnItemClickListener. Rows bound before that call get no click handler until they are
 * bound again.
 */
package com.brinezo.ridingrider.app.page.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.InsuranceInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * @other 电子保单
 *
 */
public class Adapter_InsuranceList extends BaseQuickAdapter<InsuranceInfo, BaseViewHolder> {

    /**
     * Null until requested, and convert reads it on every bind to decide whether to attach a
     * handler.
     */
    private RxOnMultipleViewItemClickListener<InsuranceInfo> listener;

    public Adapter_InsuranceList(int layoutResId, List<InsuranceInfo> list) {
        super(layoutResId, list);
    }

    public Observable<RxMultipleViewItemClickEvent<InsuranceInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceInfo item) {

        helper.setText(R.id.tvName, item.getInsuranceName());
        helper.setText(R.id.tvTime, item.getCreationTime());

        if (listener == null) {
            helper.getView(R.id.llRoot).setOnClickListener(null);
            // Clearing the handler matters because holders are reused across items.
            return;
        }
        // Uses view index 0, the only clickable view in this row, and reads the adapter position
        // at click time.
        helper.getView(R.id.llRoot).setOnClickListener(v -> listener.getListener().onItemClick(helper.getAdapterPosition(), 0, v, item));
    }
}
