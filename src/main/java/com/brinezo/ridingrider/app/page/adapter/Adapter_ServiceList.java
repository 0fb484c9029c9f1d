/*
 * Binds purchasable service rows with a name, the price after a yen sign and a description. Only
 * the commit button is clickable. Its clicks go to a single-view listener whose events carry the
 * adapter position, the button and the item, with no view index.
 */
package com.brinezo.ridingrider.app.page.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.ServiceInfo;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_ServiceList extends BaseQuickAdapter<ServiceInfo, BaseViewHolder> {
    private RxOnItemClickListener<ServiceInfo> listener;

    public Adapter_ServiceList(int layoutResId, List<ServiceInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Creates the listener lazily and returns the same one afterwards. Get it before rows are
     * bound, since the button handler is set during binding.
     */
    public Observable<RxItemClickEvent<ServiceInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnItemClickListener<>();
        }

        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceInfo item) {
        helper.setText(R.id.tvServiceName, item.getGoodsName());
        helper.setText(R.id.tvPrice, "¥ " + item.getGoodsAmount());
        helper.setText(R.id.tvContent, item.getGoodsDesc());

        // Without a listener the handler is cleared, so a recycled button keeps no handler from an
        // earlier bind.
        if (listener == null) helper.getView(R.id.btnCommit).setOnClickListener(null);
            else helper.getView(R.id.btnCommit).setOnClickListener(v -> listener.getListener().onItemClick(helper.getAdapterPosition(), v, item));
    }
}
