/*
 * Read-only brand record with an id, a Chinese name and a picture list. Fields stay null unless
 * filled from outside the class.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description:品牌信息
 */
public class BrandInfo {

    private String id;
    private String brandChineseName;
    private List<PicInfo> picList;

    public String getId() {
        return id;
    }

    public String getBrandChineseName() {
        return brandChineseName;
    }

    public List<PicInfo> getPicList() {
        return picList;
    }
}
