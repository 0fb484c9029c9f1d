/*
 * Shows a nearby ranking list with an avatar image, a nickname, a distance and a rank for each
 * entry. The entry whose rank equals the rank given at construction is drawn with a primary-colour
 * background and white text, and every other entry uses a grey background and dark text. Both
 * styles are set on each bind, so recycled rows never keep the wrong look.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.NearRankingInfo;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 附近排名列表
 *
 */

public class Adapter_NearRankingList extends BaseQuickAdapter<NearRankingInfo, BaseViewHolder> {

    /**
     * Created on demand by getRxOnItemClickListener; no click handler is attached in convert.
     */
    private RxOnMultipleViewItemClickListener<NearRankingInfo> listener;
    /**
     * Fixed at construction with no setter, so highlighting a different rank needs a new adapter.
     */
    private int currentRanking;

    public Adapter_NearRankingList(int layoutResId, List<NearRankingInfo> list, int currentRanking) {
        super(layoutResId, list);
        this.currentRanking = currentRanking;
    }

    public Observable<RxMultipleViewItemClickEvent<NearRankingInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearRankingInfo item) {

        LinearLayout linearLayout = helper.getView(R.id.llRoot);
        RadiusImageView ivBrand = helper.getView(R.id.ivBrand);
        TextView tvCarName = helper.getView(R.id.tvCarName);
        TextView tvKilo = helper.getView(R.id.tvKilo);
        TextView tvRank = helper.getView(R.id.tvRank);

        // The image address is the server URL plus "annex/" and the file name, the same pattern
        // the other adapters use.
        GlideEngine.createGlideEngine().loadImage(getContext(), BuildConfig.SERVER_URL + "annex/" + item.getFileName(), ivBrand);
        tvKilo.setText(item.getDistance() + "km");
        // The rank number is wrapped in a prefix and a suffix character, for example rank 3
        // becomes the prefix, then 3, then the suffix.
        tvRank.setText("第" + item.getRanking() + "名");
        tvCarName.setText(item.getNickName());

        // 高亮当前用户所在的排名
        if (item.getRanking() == currentRanking) {
            linearLayout.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_20px_primarycolor));
            tvCarName.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));
            tvKilo.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));
            tvRank.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));
        } else {
            // This reset branch undoes an earlier highlight on a reused holder. For example, with
            // currentRanking 5, the row for rank 5 takes the primary styling and the row for rank
            // 4 takes this grey styling.
            linearLayout.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_20px_eeeeee));
            tvCarName.setTextColor(ColorUtils.getColor(R.color.color_333333));
            tvKilo.setTextColor(ColorUtils.getColor(R.color.color_333333));
            tvRank.setTextColor(ColorUtils.getColor(R.color.color_333333));
        }

    }
}
