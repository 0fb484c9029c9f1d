package com.brinezo.ridingrider.app.repository.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Description:比赛控制状态的本地缓存，只有一行，key 固定为 "showtag"
 */
@Entity
public class DB_ShowControl {

    @Id
    private String key;
    private int comFlag;
    private String comDate;

    @Generated
    public DB_ShowControl(String key, int comFlag, String comDate) {
        this.key = key;
        this.comFlag = comFlag;
        this.comDate = comDate;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getComFlag() {
        return this.comFlag;
    }

    public void setComFlag(int comFlag) {
        this.comFlag = comFlag;
    }

    public String getComDate() {
        return this.comDate;
    }

    public void setComDate(String comDate) {
        this.comDate = comDate;
    }
}
