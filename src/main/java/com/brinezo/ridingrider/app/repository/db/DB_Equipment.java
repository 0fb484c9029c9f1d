package com.brinezo.ridingrider.app.repository.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Description:本地缓存的用户车辆(设备)
 */
@Entity
public class DB_Equipment {

    @Id
    private String cycFacilityId;
    private String userId;
    private String isDefault;
    private String nickName;
    private String imageFile;

    @Generated
    public DB_Equipment(String cycFacilityId, String userId, String isDefault, String nickName,
            String imageFile) {
        this.cycFacilityId = cycFacilityId;
        this.userId = userId;
        this.isDefault = isDefault;
        this.nickName = nickName;
        this.imageFile = imageFile;
    }

    @Generated
    public DB_Equipment() {
    }

    public String getCycFacilityId() {
        return this.cycFacilityId;
    }

    public void setCycFacilityId(String cycFacilityId) {
        this.cycFacilityId = cycFacilityId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImageFile() {
        return this.imageFile;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }
}
