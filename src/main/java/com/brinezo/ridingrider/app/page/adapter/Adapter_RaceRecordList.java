/*
 * Binds race record rows, each showing the area name in brackets, the group name, the rank in the
 * 第N名 pattern and the competition date, with the area label coloured by row position. Row clicks
 * go to a listener that callers get through getRxOnItemClickListener. The click handler is
 * attached while a row is bound, so callers should get the observable before rows are bound; rows
 * bound earlier carry no handler until they are rebound.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.RaceRecordInfo;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_RaceRecordList extends BaseQuickAdapter<RaceRecordInfo, BaseViewHolder> {
    private RxOnMultipleViewItemClickListener<RaceRecordInfo> listener;

    public Adapter_RaceRecordList(int layoutResId, List<RaceRecordInfo> data) {
        super(layoutResId, data);
    }

    public Observable<RxMultipleViewItemClickEvent<RaceRecordInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }

        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RaceRecordInfo item) {
        TextView tvRaceType = helper.getView(R.id.tvRaceType);
        tvRaceType.setText("【"+item.getAreaName()+"】");
        helper.setText(R.id.tvRacePeopleNum, item.getGroupName());
        helper.setText(R.id.tvRank, "第"+item.getRanking()+"名");
        helper.setText(R.id.tvTime, item.getCompetitionDate());

        // With no listener the handler is cleared, so a recycled row does not keep an old one. A
        // click reports the adapter position at click time, view index 0, the row view and the
        // item.
        if (listener == null) helper.getView(R.id.llRoot).setOnClickListener(null);
            else helper.getView(R.id.llRoot).setOnClickListener(view -> {
                listener.getListener().onItemClick(helper.getAdapterPosition(), 0, view, item);
            });

        // The label colour cycles through three colours by layout position. For example, position
        // 4 gives 4 % 3 = 1 and takes the second colour, the same as position 1.
        switch (helper.getLayoutPosition() % 3) {
            case 0: {
                tvRaceType.setTextColor(ColorUtils.getColor(R.color.color_6894C6));
                break;
            }
            case 1: {
                tvRaceType.setTextColor(ColorUtils.getColor(R.color.color_C68199));
                break;
            }
            case 2: {
                tvRaceType.setTextColor(ColorUtils.getColor(R.color.color_BA8A72));
                break;
            }
        }
    }
}
