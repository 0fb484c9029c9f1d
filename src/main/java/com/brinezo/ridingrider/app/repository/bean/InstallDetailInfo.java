/*
 * Read-only install point details: a free2 string, an address, a contact and a list of PicInfo
 * entries, each holding only a file name.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description:安装点详情
 */
public class InstallDetailInfo {

    private String free2;
    private String installAddress;
    private String contact;
    private List<PicInfo> picList;

    public String getFree2() {
        return free2;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public String getContact() {
        return contact;
    }

    public List<PicInfo> getPicList() {
        return picList;
    }
}
