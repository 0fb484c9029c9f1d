/*
 * Binds each CarInfo to a card with nickname, facility id, a photo and a default radio button. The
 * card body and the radio button report taps with view codes 0 and 1 through the shared listener
 * from getRxOnItemClickListener, which must be requested before rows bind. The photo comes from
 * the first entry of the car's picture list on the server, or a default car icon when there is
 * none.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.CarInfo;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_CarManageList extends BaseQuickAdapter<CarInfo, BaseViewHolder> {

    private RxOnMultipleViewItemClickListener<CarInfo> listener;

    public Adapter_CarManageList(int layoutResId, @Nullable List<CarInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Lazily creates the listener on the first call and returns that same instance afterwards.
     */
    public Observable<RxMultipleViewItemClickEvent<CarInfo>> getRxOnItemClickListener() {
        if (null == listener) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CarInfo item) {
        RadioButton radioButtonDefault = holder.getView(R.id.radioButtonDefault);
        RadiusImageView ivCarPhoto = holder.getView(R.id.ivCarPhoto);

        holder.setText(R.id.tvCarName, item.getNickName());
        holder.setText(R.id.tvCarID, item.getCycFacilityId());
        // Only the string "1" checks the button; null or any other value leaves it unchecked,
        // which also resets recycled rows.
        radioButtonDefault.setChecked("1".equals(item.getIsDefault()));

        // Only the first picture is shown; with a null or empty list the default picture replaces
        // whatever a recycled row showed.
        if (item.getPicList()!=null&&item.getPicList().size()>0){
            // The address is SERVER_URL followed by "annex/" and the file name, with no separator
            // added between them.
            GlideEngine.createGlideEngine().loadImage(getContext(), BuildConfig.SERVER_URL + "annex/"+item.getPicList().get(0).getFileName(),ivCarPhoto);
        } else {
            GlideEngine.createGlideEngine().loadDrawable(getContext(), ResourceUtils.getDrawable(R.drawable.icon_car_default), ivCarPhoto);
        }

        if (null == listener) {
            holder.getView(R.id.cardViewRoot).setOnClickListener(null);
            holder.getView(R.id.radioButtonDefault).setOnClickListener(null);
        } else {
            holder.getView(R.id.cardViewRoot).setOnClickListener(v -> listener.getListener().onItemClick(holder.getAdapterPosition(), 0, v, item));
            // A tap on an unchecked RadioButton checks it on screen at once. The item's flag sets
            // it again only when the row is rebound.
            holder.getView(R.id.radioButtonDefault).setOnClickListener(v -> listener.getListener().onItemClick(holder.getAdapterPosition(), 1, v, item));
        }
    }
}
