/*
 * Binds the top-ranked cars of a daily race, each row showing a brand image, car nickname,
 * distance in km and rank number. The layout is fixed to item_dayrace_top5, so callers pass only
 * the data list. Ranks 1 to 3 get their own row backgrounds with white text and a shared badge,
 * and every other rank gets a grey row with black text.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.DayRaceTop5ItemInfo;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_DailyRaceTop5 extends BaseQuickAdapter<DayRaceTop5ItemInfo, BaseViewHolder> {

    private RxOnMultipleViewItemClickListener<DayRaceTop5ItemInfo> listener;

    public Adapter_DailyRaceTop5(@Nullable List<DayRaceTop5ItemInfo> data) {
        super(R.layout.item_dayrace_top5, data);
    }

    /**
     * Lazily creates one listener instance and returns it on this and every later call.
     */
    public Observable<RxMultipleViewItemClickEvent<DayRaceTop5ItemInfo>> getRxOnItemClickListener() {
        if (null == listener) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DayRaceTop5ItemInfo item) {
        LinearLayout llRoot = holder.getView(R.id.llRoot);
        RadiusImageView ivBrand = holder.getView(R.id.ivBrand);
        TextView tvCarName = holder.getView(R.id.tvCarName);
        TextView tvKilo = holder.getView(R.id.tvKilo);
        TextView tvRank = holder.getView(R.id.tvRank);

        // The image address is SERVER_URL + "annex/" + the item's file name, loaded through
        // GlideEngine with no fallback drawable chosen here.
        GlideEngine.createGlideEngine().loadImage(getContext(), BuildConfig.SERVER_URL + "annex/"+item.getFileName(), ivBrand);
        // The distance is printed as it is with "km" appended, so a distance of 8 shows as "8km".
        tvKilo.setText(new StringBuffer().append(item.getDistance()).append("km"));
        tvRank.setText(String.valueOf(item.getRanking()));
        tvCarName.setText(item.getNickName());

        // Every branch sets all five properties: the row background, the three text colours and
        // the badge background. Because of that, a recycled row that last showed rank 1 cannot
        // keep white text when it is rebound as rank 4. Ranks 1 to 3 differ only in row background
        // and share the same dot badge. Rank 0, negative ranks and ranks above 3 all take the
        // default branch.
        switch (item.getRanking()) {
            case 1:
                llRoot.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_20px_primarycolor));
                tvCarName.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));
                tvKilo.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));
                tvRank.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));
                tvRank.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_circle_dot_ffb02f));
                break;
            case 2:
                llRoot.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_20px_6ecbc6));
                tvCarName.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));
                tvKilo.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));
                tvRank.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));
                tvRank.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_circle_dot_ffb02f));
                break;
            case 3:
                llRoot.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_20px_a4dedb));
                tvCarName.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));
                tvKilo.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));
                tvRank.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));
                tvRank.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_circle_dot_ffb02f));
                break;
            // For example, ranking 5 gives the eeeeee row background, black text and a white
            // circle badge.
            default:
                llRoot.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_20px_eeeeee));
                tvCarName.setTextColor(ColorUtils.getColor(R.color.color_000000));
                tvKilo.setTextColor(ColorUtils.getColor(R.color.color_000000));
                tvRank.setTextColor(ColorUtils.getColor(R.color.color_000000));
                tvRank.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_circle_ffffff));
                break;
        }
    }
}
