/*
 * Holds one alarm message for display: content text, a separate bluetooth text, an alarm time and
 * a type code.
 */
package com.brinezo.ridingrider.app.repository.bean;

public class HomeBannerInfo {

    private String AlarmContent;
    private String blueToothText;
    /**
     * alarmTime is a long, so a numeric timestamp fits without overflow; this class does not fix
     * its unit.
     */
    private long alarmTime;
    /**
     * 0拖车报警 1震动报警 2断电报警 3可能丢失报警 31寻车(可能丢失)
     */
    private String type;

    public String getAlarmContent() {
        return AlarmContent;
    }

    public void setAlarmContent(String alarmContent) {
        AlarmContent = alarmContent;
    }

    public String getBlueToothText() {
        return blueToothText;
    }

    public void setBlueToothText(String blueToothText) {
        this.blueToothText = blueToothText;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    /**
     * The type code is a String, so codes such as "31" must be compared with equals, not as
     * numbers.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
