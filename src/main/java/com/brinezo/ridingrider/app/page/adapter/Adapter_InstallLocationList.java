/*
 * Binds install locations into list rows that show a name and an address. Each row reports clicks
 * from two views, the whole row and a choose button, and tells them apart by a view index. Click
 * reporting works only once getRxOnItemClickListener has created the listener before the row is
 * bound.
 */
package com.brinezo.ridingrider.app.page.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.InstallLocationInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * @other 安装地址
 *
 */
public class Adapter_InstallLocationList extends BaseQuickAdapter<InstallLocationInfo, BaseViewHolder> {

    /**
     * Lazily created shared event source; a null value means rows bind without click handlers.
     */
    private RxOnMultipleViewItemClickListener<InstallLocationInfo> listener;

    public Adapter_InstallLocationList(int layoutResId, List<InstallLocationInfo> list) {
        super(layoutResId, list);
    }

    public Observable<RxMultipleViewItemClickEvent<InstallLocationInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallLocationInfo item) {

        helper.setText(R.id.tvLocationName,item.getInstallName());
        helper.setText(R.id.tvLocation,item.getInstallAddress());
        if (listener == null) {
            // Both handlers are cleared so that a recycled holder keeps no lambda bound to an
            // earlier item.
            helper.getView(R.id.rlInstallRoot).setOnClickListener(null);
            helper.getView(R.id.btnChoose).setOnClickListener(null);
            return;
        }
        helper.getView(R.id.rlInstallRoot).setOnClickListener(v -> listener.getListener().onItemClick(helper.getAdapterPosition(), 0, v, item));
        // Index 1 marks the choose button and index 0 the row root, so a subscriber can tell the
        // two apart in the emitted event.
        helper.getView(R.id.btnChoose).setOnClickListener(v -> listener.getListener().onItemClick(helper.getAdapterPosition(), 1, v, item));
    }
}
