/*
 * Binds reward record rows with the creation time, a draw type label, the prize name and a
 * picture. Bonus type "2" marks an item prize, shown by its name and a server image. Any other
 * bonus type is shown as cash, as 现金N元 with a bundled money icon. Clicks on the root view go to a
 * lazily created listener, which must be obtained before rows are bound.
 */
package com.brinezo.ridingrider.app.page.adapter;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.RewardRecordInfo;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_RewardRecordList extends BaseQuickAdapter<RewardRecordInfo, BaseViewHolder> {
    private RxOnMultipleViewItemClickListener<RewardRecordInfo> listener;

    public Adapter_RewardRecordList(int layoutResId, List<RewardRecordInfo> data) {
        super(layoutResId, data);
    }

    public Observable<RxMultipleViewItemClickEvent<RewardRecordInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }

        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardRecordInfo item) {
        RadiusImageView ivCarPhoto = helper.getView(R.id.ivCarPhoto);

        helper.setText(R.id.tvTime, item.getCreateTime());
        helper.setText(R.id.tvRewardType, getRewardTypeText(item.getFree1()));
        // For example, bonus type "1" with money 50 shows 现金50元, while bonus type "2" shows the
        // bonus name as given.
        helper.setText(R.id.tvRewardName, "2".equals(item.getBonusType()) ? item.getBonusName() : ("现金" + item.getMoney() + "元"));

        if ("2".equals(item.getBonusType())) {
            // The image URL joins the server base URL, the "annex/" path and the picture value, so
            // the picture field is used as a bare file name.
            GlideEngine.createGlideEngine().loadImage(getContext(), BuildConfig.SERVER_URL + "annex/" + item.getPicture(), ivCarPhoto);
        } else {
            // Both branches load into the photo view on every bind, so each row sets its own
            // picture.
            GlideEngine.createGlideEngine().loadDrawable(getContext(), ResourceUtils.getDrawable(R.drawable.icon_reward_money), ivCarPhoto);
        }

        if (listener == null) helper.getView(R.id.llRoot).setOnClickListener(null);
            else helper.getView(R.id.llRoot).setOnClickListener(v -> listener.getListener().onItemClick(helper.getAdapterPosition(), 0, v, item));
    }

    /**
     * Maps the free1 draw code: "1" is a weekly draw, "2" monthly and "3" yearly. Null or any
     * other code gives empty text.
     */
    private String getRewardTypeText(String type) {
        if (type == null) return "";

        switch (type) {
            case "1" : {
                return "周抽奖";
            }
            case "2" : {
                return "月抽奖";
            }
            case "3" : {
                return "年抽奖";
            }
            default : {
                return "";
            }
        }
    }
}
