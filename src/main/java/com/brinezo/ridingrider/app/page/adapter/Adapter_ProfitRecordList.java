/*
 * Binds rows of a profit list: the income source, time, a type label, the amount with a leading
 * plus sign and a type icon in a rounded image view. The profit type drives both the label,
 * through getProfitTypeText, and the icon switch in convert. Both use the same grouping of types:
 * 1, 3, and 21 through 24. getRxOnItemClickListener creates a click-event observable on its first
 * call and keeps it.
 */
package com.brinezo.ridingrider.app.page.adapter;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.ProfitRecordInfo;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_ProfitRecordList extends BaseQuickAdapter<ProfitRecordInfo, BaseViewHolder> {

    private RxOnMultipleViewItemClickListener<ProfitRecordInfo> listener;

    public Adapter_ProfitRecordList(int layoutResId, List<ProfitRecordInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Creates the listener on the first call and returns that same object on later calls, so every
     * subscriber shares one event source.
     */
    public Observable<RxMultipleViewItemClickEvent<ProfitRecordInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitRecordInfo item) {
        helper.setText(R.id.tvTextDes, item.getIncomeSource());
        helper.setText(R.id.tvTime, item.getCreateTime());
        helper.setText(R.id.tvTypeName, getProfitTypeText(item.getProfitType()));
        // The plus sign is joined to the amount's string form, so an amount of 12.5 shows as
        // "+12.5"; no sign check is made.
        helper.setText(R.id.tvNum, "+" + item.getProfitAmount());
        RadiusImageView ivPortrait = helper.getView(R.id.ivPortrait);
        // Types 21 to 24 share the race icon. Any other type clears the image, which keeps a
        // recycled row from still showing the icon of the record it held before.
        switch (item.getProfitType()) {
            case 1: //分销收益
                GlideEngine.createGlideEngine().loadDrawable(getContext(), ResourceUtils.getDrawable(R.drawable.icon_profit_distribution), ivPortrait);
                break;
            case 3: //奖励
                GlideEngine.createGlideEngine().loadDrawable(getContext(), ResourceUtils.getDrawable(R.drawable.icon_profit_reward), ivPortrait);
                break;
            case 21:
            case 22:
            case 23:
            case 24: //比赛收益
                GlideEngine.createGlideEngine().loadDrawable(getContext(), ResourceUtils.getDrawable(R.drawable.icon_profit_race), ivPortrait);
                break;
            default:
                ivPortrait.setImageDrawable(null);
                break;
        }
    }

    /**
     * Returns an empty string for any type outside 1, 3 and 21 to 24, so such rows show a blank
     * label instead of failing.
     */
    private String getProfitTypeText(int type) {
        String typeText = "";
        switch (type) {
            case 1: //分销收益
                typeText = "分销";
                break;
            case 3: //奖励
                typeText = "抽奖";
                break;
            case 21:
            case 22:
            case 23:
            case 24: //比赛收益
                typeText = "比赛";
                break;
        }
        return typeText;
    }
}
