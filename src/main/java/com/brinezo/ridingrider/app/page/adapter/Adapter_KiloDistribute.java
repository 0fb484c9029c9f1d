/*
 * Binds mileage reward records into rows that show the bound device id, the creation time and the
 * kilometres received. Rows are display-only, since convert attaches no click handlers.
 */
package com.brinezo.ridingrider.app.page.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.DistanceBenefitInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 骑行分配记录
 *
 */

public class Adapter_KiloDistribute extends BaseQuickAdapter<DistanceBenefitInfo, BaseViewHolder> {

    /**
     * Created on demand by getRxOnItemClickListener, which always returns this same instance.
     */
    private RxOnMultipleViewItemClickListener<DistanceBenefitInfo> listener;

    public Adapter_KiloDistribute(List<DistanceBenefitInfo> list) {
        super(R.layout.item_benefithistory, list);
    }

    public Observable<RxMultipleViewItemClickEvent<DistanceBenefitInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DistanceBenefitInfo item) {

        // The device id is appended after a fixed prefix and a dash, so a null id shows up as the
        // text "null".
        helper.setText(R.id.tv_recommend,"推荐安装设备 — "+item.getBindEquipmentId());
        helper.setText(R.id.tvTime, item.getCreateTime());
        // The received value is inserted as is before a "km" suffix.
        helper.setText(R.id.tvKiloNum, "奖励"+item.getReceivedKilo()+"km");
    }
}
