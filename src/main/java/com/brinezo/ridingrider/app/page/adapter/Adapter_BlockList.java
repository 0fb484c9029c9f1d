/*
 * Binds each BlockInfo to a tile with a drawable loaded through GlideEngine and a name, and
 * reports taps on the tile root to subscribers of getRxOnItemClickListener. Unlike the multi-view
 * adapters, these events carry only position, view and item, with no view code.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.page.adapter.listener.RxItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.BlockInfo;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_BlockList extends BaseQuickAdapter<BlockInfo, BaseViewHolder> {

    private RxOnItemClickListener<BlockInfo> listener;

    public Adapter_BlockList(int layoutResId, @Nullable List<BlockInfo> data) {
        super(layoutResId, data);
    }

    /**
     * One listener is created lazily and shared. It must be requested before tiles bind for taps
     * to be wired.
     */
    public Observable<RxItemClickEvent<BlockInfo>> getRxOnItemClickListener() {
        if (null == listener) {
            listener = new RxOnItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, BlockInfo item) {
        GlideEngine.createGlideEngine().loadDrawable(getContext(), item.getDrawable(), (ImageView) holder.getView(R.id.ivBlock));
        holder.setText(R.id.tvBlock, item.getName());

        if (null == listener) {
            holder.getView(R.id.llRoot).setOnClickListener(null);
        } else {
            // The position comes from the holder at tap time, while the item is the one that was
            // bound.
            holder.getView(R.id.llRoot).setOnClickListener(v -> listener.getListener().onItemClick(holder.getAdapterPosition(), v, item));
        }
    }
}
