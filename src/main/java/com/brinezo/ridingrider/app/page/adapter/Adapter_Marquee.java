/*
 * Binds a list of strings to single-line text rows for a scrolling notice strip.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 跑马灯公告，每条一行文字
 */
public class Adapter_Marquee extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> list;

    public Adapter_Marquee(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code with no layout file; long text stays on one line and ends with an
        // ellipsis.
        TextView textView = new TextView(parent.getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Padding is in raw pixels, not dp: 24 on the left, 48 on the right, none vertically.
        textView.setPadding(24, 0, 48, 0);
        // ViewHolder is abstract, so an empty anonymous subclass is enough to wrap the row.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    /**
     * The cast holds because every holder wraps the TextView made in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
