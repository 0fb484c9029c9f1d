/*
 * Read-only pair of a user code and a url string, both null unless filled.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:推荐二维码信息
 */
public class ORCodeInfo {

    private String userCode;
    private String url;

    public String getUserCode() {
        return userCode;
    }

    public String getUrl() {
        return url;
    }
}
