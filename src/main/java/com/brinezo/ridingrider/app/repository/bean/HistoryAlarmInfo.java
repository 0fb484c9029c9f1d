/*
 * Read-only alarm history entry: content text, alarm time as a long number rather than a string,
 * and the device imei.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:历史告警
 */
public class HistoryAlarmInfo {

    private String AlarmContent;
    private long alarmTime;
    private String imei;

    public String getAlarmContent() {
        return AlarmContent;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public String getImei() {
        return imei;
    }
}
