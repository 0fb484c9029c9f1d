/*
 * Supplies spinner rows for a list of cars or equipment, showing each entry's nickname in a single
 * text view. The list is generic, and getView picks the nickname field by checking each entry's
 * runtime type. Row views are reused through a holder stored as the view's tag. BaseAdapter's
 * drop-down rows also come from getView.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.repository.bean.CarInfo;
import com.brinezo.ridingrider.app.repository.db.DB_Equipment;

import java.util.List;

public class SpinnerAdapter_CarList<T> extends BaseAdapter implements SpinnerAdapter {
    private Context mContext;
    public List<T> data;

    public SpinnerAdapter_CarList(List<T> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Returns the list size, which is 0 for an empty list.
        return data.size() > 0 ? data.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_spinner, null);
            // The holder stores itself as the view's tag in its constructor, so the new instance
            // need not be kept; getTag below reads it back.
            new ViewHolder(convertView);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();

        // Entries of any other type leave the text unchanged, so a reused view keeps the earlier
        // row's name.
        if (data.get(position) instanceof CarInfo) {
            CarInfo item = (CarInfo)data.get(position);
            holder.tvName.setText(item.getNickName());
        } else if (data.get(position) instanceof DB_Equipment) {
            DB_Equipment item = (DB_Equipment)data.get(position);
            holder.tvName.setText(item.getNickName());
        }

        return convertView;
    }

    public void setDefaultSelect(String select) {
        data = data;
    }

    class ViewHolder {
        TextView tvName;

        public ViewHolder(View rootView) {
            tvName = rootView.findViewById(R.id.tvName);
            rootView.setTag(this);
        }
    }
}
