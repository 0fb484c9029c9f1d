/*
 * Read-only share content: title, url, description text and image path. All are strings that stay
 * null unless filled from outside the class.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:分享内容
 */
public class ShareInfo {

    private String title;
    private String url;
    private String des;
    private String imagePath;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDes() {
        return des;
    }

    public String getImagePath() {
        return imagePath;
    }
}
