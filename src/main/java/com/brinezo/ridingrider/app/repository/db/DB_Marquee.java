package com.brinezo.ridingrider.app.repository.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Description:跑马灯公告，既是接口返回的数据也是本地缓存
 */
@Entity
public class DB_Marquee {

    @Id
    private Long id;
    private String content;

    @Generated
    public DB_Marquee(Long id, String content) {
        this.id = id;
        this.content = content;
    }

    @Generated
    public DB_Marquee() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
