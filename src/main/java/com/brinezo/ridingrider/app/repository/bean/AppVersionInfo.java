/*
 * Read-only version record: a version string and a file name.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:APP版本信息
 */
public class AppVersionInfo {

    private String appVersion;
    private String fileName;

    public String getAppVersion() {
        return appVersion;
    }

    public String getFileName() {
        return fileName;
    }
}
