/*
 * Binds each DistributeItemInfo to a history row with a brand image, the car nickname and a used
 * distance in km, and always hides the row's time field. Its layout is fixed to
 * item_distributehistory, so callers pass only the data list.
 */
package com.brinezo.ridingrider.app.page.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.DistributeItemInfo;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_DistributeHistory extends BaseQuickAdapter<DistributeItemInfo, BaseViewHolder> {

    private RxOnMultipleViewItemClickListener<DistributeItemInfo> listener;

    public Adapter_DistributeHistory(@Nullable List<DistributeItemInfo> data) {
        super(R.layout.item_distributehistory, data);
    }

    public Observable<RxMultipleViewItemClickEvent<DistributeItemInfo>> getRxOnItemClickListener() {
        if (null == listener) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DistributeItemInfo item) {
        // The image is loaded from SERVER_URL + "annex/" + the file name, with no placeholder
        // chosen here.
        GlideEngine.createGlideEngine().loadImage(getContext(), BuildConfig.SERVER_URL + "annex/"+item.getFileName(), holder.getView(R.id.ivBrand));

        // setGone with true hides the time view and lets it take no space. It is set on every
        // bind, so a recycled row never shows it.
        holder.setGone(R.id.tvTime, true);
        holder.setText(R.id.tvCarName, item.getNickName());

        // The used distance is appended with "km", so a value of 30 shows as "30km".
        holder.setText(R.id.tvKiloNum, new StringBuffer().append(item.getUsedKilo()).append("km"));
    }
}
