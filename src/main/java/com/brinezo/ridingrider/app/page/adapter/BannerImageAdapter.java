/*
 * Supplies banner pages built in code: each page is a full-size, centre-cropped ImageView. Its
 * picture is loaded from the server's annex path using the banner's file name. The context passed
 * in is kept for image loading, and updateData replaces the whole list in place.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.repository.db.DB_Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<DB_Banner, BannerImageAdapter.ImageHolder> {
    private Context context;

    public BannerImageAdapter(List<DB_Banner> datas, Context context) {
        super(datas);
        this.context = context;
    }

    /**
     * Clears the adapter's list, copies the new items into it, then redraws every page. The
     * argument must be a different list from the adapter's own, since clearing first would empty
     * it before the copy.
     */
    public void updateData(List<DB_Banner> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用布局填充
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, DB_Banner data, int position, int size) {
        // For example, file name a.jpg loads SERVER_URL followed by annex/a.jpg.
        GlideEngine.createGlideEngine().loadImage(context, BuildConfig.SERVER_URL + "annex/" + data.getFileName(), holder.imageView);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            // The cast holds because onCreateHolder only ever passes ImageViews.
            this.imageView = (ImageView) view;
        }
    }
}
