package com.brinezo.ridingrider.app.repository.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Description:比赛页 banner 图片，既是接口返回的数据也是本地缓存
 */
@Entity
public class DB_Banner {

    @Id
    private Long id;
    private String fileName;

    @Generated
    public DB_Banner(Long id, String fileName) {
        this.id = id;
        this.fileName = fileName;
    }

    @Generated
    public DB_Banner() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
