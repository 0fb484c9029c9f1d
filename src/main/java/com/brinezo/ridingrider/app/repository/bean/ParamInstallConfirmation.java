/*
 * Write-only request for the install confirmation list, filtered by createrId and install status.
 * Page number and size are strings here, unlike the int paging in ParamHistoryAlarm.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:安装确认列表请求参数
 */
public class ParamInstallConfirmation {

    private String createrId;
    private String installStatus;
    private String pageNum;
    private String pageSize;

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setInstallStatus(String installStatus) {
        this.installStatus = installStatus;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
