/*
 * Lists orders awaiting installation confirmation, each with a confirm button. The button's state
 * and label come from the order's install status. Button clicks reach subscribers only if
 * getRxOnItemClickListener was called before the rows were bound, because binding wires a click
 * handler only when the listener already exists.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * @other 待确认列表
 *
 */
public class Adapter_InstallConfirmationList extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {
    /**
     * Stays null until getRxOnItemClickListener runs; convert checks it on every bind.
     */
    private RxOnMultipleViewItemClickListener<OrderInfo> listener;
    public Adapter_InstallConfirmationList(int layoutResId, @Nullable List<OrderInfo> data) {
        super(layoutResId, data);
    }

    public Observable<RxMultipleViewItemClickEvent<OrderInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderInfo item) {
        helper.setText(R.id.tvContentText,"设备"+item.getEquipmentId()+"已安装完毕,请确认");
        helper.setText(R.id.tvTime,item.getCreateTime());

        Button btnConfirm =helper.getView(R.id.btnConfirm);
        // Only the exact status string "3" counts as confirmed. Every other value, null included,
        // leaves the button enabled.
        if ("3".equals(item.getInstallStatus())){
            btnConfirm.setEnabled(false);
            btnConfirm.setText(getContext().getString(R.string.hasConfirmed));
        }else {
            // Both branches set the enabled state and the label, because a recycled holder may
            // still carry the state of a confirmed row.
            btnConfirm.setEnabled(true);
            btnConfirm.setText( getContext().getString(R.string.toConfirm));
        }

        if (listener == null) {
            // Clears any handler left on a recycled holder, so a row bound before the listener
            // existed does not fire.
            helper.getView(R.id.btnConfirm).setOnClickListener(null);
            return;
        }
        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after items shift. View index 0 marks the confirm button.
        helper.getView(R.id.btnConfirm).setOnClickListener(v -> listener.getListener().onItemClick(helper.getAdapterPosition(), 0, v, item));

    }
}
