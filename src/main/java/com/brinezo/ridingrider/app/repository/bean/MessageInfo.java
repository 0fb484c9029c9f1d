/*
 * Read-only message with its content and a time kept as an unparsed string.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:消息
 */
public class MessageInfo {

    private String msgContent;
    private String time;

    public String getMsgContent() {
        return msgContent;
    }

    public String getTime() {
        return time;
    }
}
