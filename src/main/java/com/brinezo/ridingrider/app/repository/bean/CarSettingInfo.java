/*
 * Read-only holder for one setting value kept as a string.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:车灵告警设置
 */
public class CarSettingInfo {

    private String value;

    public String getValue() {
        return value;
    }
}
