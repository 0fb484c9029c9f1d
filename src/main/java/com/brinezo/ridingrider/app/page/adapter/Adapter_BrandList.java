/*
 * Binds each BrandInfo to a tile with the brand's Chinese name and a photo. The photo loads from
 * the server's annex path or falls back to a placeholder drawable. Taps on the tile root report
 * the brand with view code 0 to subscribers of getRxOnItemClickListener, and they are wired only
 * if that listener was requested before binding.
 */
package com.brinezo.ridingrider.app.page.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.BrandInfo;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_BrandList extends BaseQuickAdapter<BrandInfo, BaseViewHolder> {

    private RxOnMultipleViewItemClickListener<BrandInfo> listener;

    public Adapter_BrandList(int layoutResId, @Nullable List<BrandInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Returns one lazily created listener shared by all callers.
     */
    public Observable<RxMultipleViewItemClickEvent<BrandInfo>> getRxOnItemClickListener() {
        if (null == listener) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandInfo item) {
        RadiusImageView ivBrandPhoto = holder.getView(R.id.ivBrandPhoto);

        holder.setText(R.id.tvBrandName, item.getBrandChineseName());

        // Only the first picture is shown; with a null or empty list the default picture replaces
        // whatever a recycled row showed.
        if (item.getPicList() != null && item.getPicList().size() > 0) {
            // The URL is SERVER_URL, then "annex/", then the first file name, so a file name of
            // "b.png" loads SERVER_URL + "annex/b.png". No separator is added before "annex/", so
            // SERVER_URL has to end with one.
            GlideEngine.createGlideEngine().loadImage(getContext(), BuildConfig.SERVER_URL + "annex/"+item.getPicList().get(0).getFileName(), ivBrandPhoto);
        } else {
            GlideEngine.createGlideEngine().loadDrawable(getContext(), ResourceUtils.getDrawable(R.drawable.shape_placeholder), ivBrandPhoto);
        }

        if (null == listener) {
            holder.getView(R.id.llRoot).setOnClickListener(null);
        } else {
            // Only the root view is wired, so the whole tile acts as one button.
            holder.getView(R.id.llRoot).setOnClickListener(v -> listener.getListener().onItemClick(holder.getAdapterPosition(), 0, v, item));
        }
    }
}
