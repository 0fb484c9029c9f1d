/*
 * Write-only paged request for one device's alarm history. It repeats ParamCarCommand's imei,
 * apikey, apisecret and sign fields and adds the page index and size.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:历史告警请求参数
 */
public class ParamHistoryAlarm {

    private String imei;
    /**
     * Both paging ints default to 0 if their setters are never called.
     */
    private int pageIndex;
    private int pageSize;
    private String apikey;
    private String apisecret;
    private String sign;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public void setApisecret(String apisecret) {
        this.apisecret = apisecret;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
