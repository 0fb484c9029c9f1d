/*
 * Shows a grid or list of remote pictures, each loaded from the server's annex path by file name.
 * A tap on a picture is reported as view index 0 through an Observable created by
 * getRxOnItemClickListener. Only rows bound after that call report taps.
 */
package com.brinezo.ridingrider.app.page.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.PicInfo;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 图片列表
 *
 */

public class Adapter_PicList extends BaseQuickAdapter<PicInfo, BaseViewHolder> {

    /**
     * Null until requested; convert uses it to decide whether the picture view gets a handler.
     */
    private RxOnMultipleViewItemClickListener<PicInfo> listener;

    public Adapter_PicList(int layoutResId, List<PicInfo> list) {
        super(layoutResId, list);
    }

    public Observable<RxMultipleViewItemClickEvent<PicInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PicInfo item) {
        RadiusImageView ivPic = helper.getView(R.id.ivPicture);
        // Loads the image into the RadiusImageView found by id ivPicture, and the same view is
        // used as the click target below.
        GlideEngine.createGlideEngine().loadImage(getContext(), BuildConfig.SERVER_URL + "annex/" + item.getFileName(), ivPic);

        if (listener == null) {
            // Removes any handler a recycled holder still has, so a tap cannot report a previous
            // item.
            helper.getView(R.id.ivPicture).setOnClickListener(null);
            return;
        }
        // Index 0 is the only view index this adapter emits; subscribers get the position, the
        // view and the PicInfo.
        helper.getView(R.id.ivPicture).setOnClickListener(v -> listener.getListener().onItemClick(helper.getAdapterPosition(), 0, v, item));

    }
}
