/*
 * Read-only picture reference holding just a file name string.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:图片信息
 */
public class PicInfo {

    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
