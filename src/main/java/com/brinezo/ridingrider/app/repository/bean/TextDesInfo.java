/*
 * Read-only holder of one agreement text string in remark.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:协议条款文本
 */
public class TextDesInfo {

    private String remark;//"##"表示换行

    public String getRemark() {
        return remark;
    }
}
