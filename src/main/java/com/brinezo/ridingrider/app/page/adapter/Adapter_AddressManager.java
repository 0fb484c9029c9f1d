/*
 * Binds each AddressInfo to a row with name, phone and address text, a default radio button and a
 * delete icon. Clicks reach subscribers of the Observable from getRxOnItemClickListener, with view
 * code 0 for the radio button and 1 for delete. convert wires clicks only when that listener
 * already exists, so it has to be requested before rows bind.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.AddressInfo;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_AddressManager extends BaseQuickAdapter<AddressInfo, BaseViewHolder> {

    private RxOnMultipleViewItemClickListener<AddressInfo> listener;

    public Adapter_AddressManager(int layoutResId, @Nullable List<AddressInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Creates the listener once and returns the same instance on later calls, so every caller
     * subscribes to one shared stream.
     */
    public Observable<RxMultipleViewItemClickEvent<AddressInfo>> getRxOnItemClickListener() {
        if (null == listener) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressInfo item) {
        holder.setText(R.id.tvName, item.getPersonName());
        holder.setText(R.id.tvPhone, item.getContact());
        holder.setText(R.id.tvAddressDes, item.getAddress());

        RadioButton radioButtonDefault = holder.getView(R.id.radioButtonDefault);
        RelativeLayout ll_root = holder.getView(R.id.rl_root);

        // Only the string "1" marks the default address. Both branches set the background and the
        // check state, so a recycled row never keeps the previous row's look.
        if ("1".equals(item.getIsDefalut())) {
            ll_root.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_address_default));
            radioButtonDefault.setChecked(true);
        } else {
            ll_root.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_20px_f2f2f2));
            radioButtonDefault.setChecked(false);
        }
        if (null == listener) {
            holder.getView(R.id.radioButtonDefault).setOnClickListener(null);
            holder.getView(R.id.ivDelete).setOnClickListener(null);
        } else {
            // The position is read when the click happens, not at bind time, so it follows later
            // inserts and removals; the item is the one captured at bind.
            holder.getView(R.id.radioButtonDefault).setOnClickListener(v -> listener.getListener().onItemClick(holder.getAdapterPosition(), 0, v, item));
            holder.getView(R.id.ivDelete).setOnClickListener(v -> listener.getListener().onItemClick(holder.getAdapterPosition(), 1, v, item));
        }
    }
}
