/*
 * Shows riding history per device, with a remote brand image, a nickname and the distance ridden.
 * The shared row layout's time field is hidden here. The image address is built from the
 * configured server URL plus a file name.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.DistanceEquipmentInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 骑行历史数据
 */

public class Adapter_KiloCycling extends BaseQuickAdapter<DistanceEquipmentInfo, BaseViewHolder> {

    /**
     * Lazily created by getRxOnItemClickListener; convert does not read it.
     */
    private RxOnMultipleViewItemClickListener<DistanceEquipmentInfo> listener;

    public Adapter_KiloCycling(List<DistanceEquipmentInfo> list) {
        super(R.layout.item_distributehistory, list);
    }

    public Observable<RxMultipleViewItemClickEvent<DistanceEquipmentInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DistanceEquipmentInfo item) {

        // Hidden on every bind, so the layout's time field never shows in this list.
        helper.getView(R.id.tvTime).setVisibility(View.GONE);
        // Concatenated without any separator check, so a file name "a.png" yields SERVER_URL
        // followed by "annex/a.png"; the server URL must therefore end with a slash.
        String url=BuildConfig.SERVER_URL + "annex/"+item.getFileName();
        GlideEngine.createGlideEngine().loadImage(getContext(), url, helper.getView(R.id.ivBrand));
        helper.setText(R.id.tvCarName, item.getNickName());
        // The distance is inserted as is between a prefix and a "km" suffix, with no rounding or
        // unit conversion.
        helper.setText(R.id.tvKiloNum, "骑行"+item.getDistance()+"km");
    }
}
