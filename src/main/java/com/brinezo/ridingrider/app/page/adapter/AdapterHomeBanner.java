/*
 * Binds home banner cards, each showing one text line and one icon built from a HomeBannerInfo.
 * The banner library calls onCreateHolder to build a HomeBannerHolder from the item_home_banner
 * layout, then calls onBindView for each position. A type of "1" marks a Bluetooth notice; any
 * other type is treated as an alarm, and its icon is chosen by its content text.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.repository.bean.HomeBannerInfo;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class AdapterHomeBanner extends BannerAdapter<HomeBannerInfo, AdapterHomeBanner.HomeBannerHolder> {
    public AdapterHomeBanner(List<HomeBannerInfo> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
    }


    //更新数据
    @Override
    public void onBindView(HomeBannerHolder holder, HomeBannerInfo data, int position, int size) {
        // "1".equals tolerates a null type, and a null type falls through to the alarm branch.
        if ("1".equals(data.getType())) {
            holder.tvText.setText(data.getBlueToothText());
            holder.ivImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bluetooth_off));
        } else {
            // The label is the alarm content, a colon and two spaces, then the time as formatted
            // by Adapter_HistoryAlarm.getStringDate.
            holder.tvText.setText(data.getAlarmContent() + ":  " + Adapter_HistoryAlarm.getStringDate(data.getAlarmTime()));
            // Switching on a String throws NullPointerException when the content is null, so alarm
            // items need a content. Each of the four named contents picks its own icon, and any
            // other text gets the generic alarm icon.
            switch (data.getAlarmContent()) {
                case "超速报警":
                    holder.ivImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_alarm_speed));
                    break;
                case "断电报警":
                    holder.ivImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_alarm_betty));
                    break;
                case "震动报警":
                    holder.ivImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_alarm_shock));
                    break;
                case "位移报警":
                    holder.ivImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_alarm_move));
                    break;
                default:
                    holder.ivImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_alarm_all));
                    break;

            }
        }
    }


    //创建ViewHolder
    @Override
    public HomeBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeBannerHolder(BannerUtils.getView(parent, R.layout.item_home_banner));
    }

    class HomeBannerHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public TextView tvText;

        public HomeBannerHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
            tvText = view.findViewById(R.id.tvText);
        }
    }
}
