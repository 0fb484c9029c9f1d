/*
 * Binds each BankCardInfo to a managed-card row with name, number, a default radio button and a
 * delete icon, and highlights the default card. Taps on the radio button and the delete icon reach
 * subscribers of getRxOnItemClickListener with view codes 0 and 1. The listener must exist before
 * rows bind for those taps to be wired.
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
import com.brinezo.ridingrider.app.repository.bean.BankCardInfo;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_BankCardManager extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {

    private RxOnMultipleViewItemClickListener<BankCardInfo> listener;

    public Adapter_BankCardManager(int layoutResId, @Nullable List<BankCardInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Returns the same lazily created listener on every call.
     */
    public Observable<RxMultipleViewItemClickEvent<BankCardInfo>> getRxOnItemClickListener() {
        if (null == listener) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;

    }

    @Override
    protected void convert(BaseViewHolder holder, BankCardInfo item) {
        holder.setText(R.id.tvName, item.getPayName());
        holder.setText(R.id.tvCardNum, item.getPayNo());

        RadioButton radioButtonDefault = holder.getView(R.id.radioButtonDefault);
        RelativeLayout ll_root = holder.getView(R.id.rl_root);

        // Unlike address items, the default flag here is an int and only 1 counts; any other
        // value, such as 0 or 2, gets the plain bordered background and an unchecked button. Both
        // branches set both properties, which keeps recycled rows from showing the previous card's
        // state.
        if (1 == item.getIsDefault()) {
            ll_root.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_20px_d1eeed_withborder));
            radioButtonDefault.setChecked(true);
        } else {
            ll_root.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_20px_f2f2f2_withborder));
            radioButtonDefault.setChecked(false);
        }


        if (null == listener) {
            holder.getView(R.id.radioButtonDefault).setOnClickListener(null);
            holder.getView(R.id.ivDelete).setOnClickListener(null);
        } else {
            // The adapter position is read at click time and can be RecyclerView.NO_POSITION if
            // the row is being removed.
            holder.getView(R.id.radioButtonDefault).setOnClickListener(v -> listener.getListener().onItemClick(holder.getAdapterPosition(), 0, v, item));
            holder.getView(R.id.ivDelete).setOnClickListener(v -> listener.getListener().onItemClick(holder.getAdapterPosition(), 1, v, item));
        }
    }
}
