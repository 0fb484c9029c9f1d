/*
 * Binds messages into rows that show the message content and its time. Taps on the row root go
 * through an Observable created by getRxOnItemClickListener, but only for rows bound after that
 * call.
 */
package com.brinezo.ridingrider.app.page.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.MessageInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 消息列表
 *
 */

public class Adapter_Message extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    /**
     * Stays null until getRxOnItemClickListener is first called; after that the same instance is
     * reused.
     */
    private RxOnMultipleViewItemClickListener<MessageInfo> listener;

    public Adapter_Message(List<MessageInfo> list) {
        super(R.layout.item_message, list);
    }

    public Observable<RxMultipleViewItemClickEvent<MessageInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfo item) {

        helper.setText(R.id.tvMsgContent, item.getMsgContent());
        helper.setText(R.id.tvTime, item.getTime());

        if (listener == null) {
            helper.getView(R.id.llRoot).setOnClickListener(null);
            // Clears a stale handler from a recycled holder before returning.
            return;
        }
        // View index 0 marks the row root; the position is resolved when the click happens.
        helper.getView(R.id.llRoot).setOnClickListener(v -> listener.getListener().onItemClick(helper.getAdapterPosition(), 0, v, item));
    }
}
