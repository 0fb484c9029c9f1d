/*
 * Binds alarm history records into list rows. Each row shows the alarm time, the alarm text and
 * the device IMEI, and picks an icon by matching the alarm text exactly. The static getStringDate
 * helper turns second-based timestamps into formatted date strings.
 */
package com.brinezo.ridingrider.app.page.adapter;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.HistoryAlarmInfo;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 历史报警
 */
public class Adapter_HistoryAlarm extends BaseQuickAdapter<HistoryAlarmInfo, BaseViewHolder> {

    /**
     * Created lazily by getRxOnItemClickListener and kept for the adapter's lifetime, so repeated
     * calls return the same Observable.
     */
    private RxOnMultipleViewItemClickListener<HistoryAlarmInfo> listener;

    public Adapter_HistoryAlarm(List<HistoryAlarmInfo> list) {
        super(R.layout.item_historyalarm, list);
    }

    public Observable<RxMultipleViewItemClickEvent<HistoryAlarmInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryAlarmInfo item) {
        // getAlarmTime is in seconds, so the value goes through getStringDate rather than being
        // formatted directly.
        holder.setText(R.id.tvTime, getStringDate(item.getAlarmTime()));
        holder.setText(R.id.tvAlarmType, item.getAlarmContent());
        holder.setText(R.id.tvequipment, "设备 【"+item.getImei()+"】");

        RadiusImageView ivAlarmType = holder.getView(R.id.ivAlarmType);
        // Matching is exact string equality on the alarm text, and a String switch throws on null,
        // so the content must be non-null. The four known texts map to the speed, shock, move and
        // betty icons.
        switch (item.getAlarmContent()) {
            case "超速报警":
                GlideEngine.createGlideEngine().loadDrawable(getContext(), ResourceUtils.getDrawable(R.drawable.icon_alarm_speed), ivAlarmType);
                break;
            case "震动报警":
                GlideEngine.createGlideEngine().loadDrawable(getContext(), ResourceUtils.getDrawable(R.drawable.icon_alarm_shock), ivAlarmType);
                break;
            case "位移报警":
                GlideEngine.createGlideEngine().loadDrawable(getContext(), ResourceUtils.getDrawable(R.drawable.icon_alarm_move), ivAlarmType);
                break;
            case "断电报警":
                GlideEngine.createGlideEngine().loadDrawable(getContext(), ResourceUtils.getDrawable(R.drawable.icon_alarm_betty), ivAlarmType);
                break;
            default:
                // Any text outside the four cases, including a different spelling or added
                // whitespace, falls back to the generic icon.
                GlideEngine.createGlideEngine().loadDrawable(getContext(), ResourceUtils.getDrawable(R.drawable.icon_alarm_all), ivAlarmType);
                break;
        }
    }

    // 时间戳(秒)转时间
    public static String getStringDate(long date) {
        // A new formatter is built on each call, so no instance is shared between callers; it uses
        // the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Multiplies by 1000 because SimpleDateFormat expects milliseconds; an input of 90 becomes
        // 90000.
        return sdf.format(date * 1000);
    }
}
