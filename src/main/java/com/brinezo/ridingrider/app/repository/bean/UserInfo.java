/*
 * Read-only user profile: int uid, name, mobile number, file name, cycUserCode and a nested
 * UserToken. The token is null whenever the source omits it.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:用户信息
 */
public class UserInfo {

    private int uid;
    private String userName;
    private String mobilNo;
    private String fileName;
    private String cycUserCode;
    private UserToken userToken;

    public int getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobilNo() {
        return mobilNo;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCycUserCode() {
        return cycUserCode;
    }

    public UserToken getUserToken() {
        return userToken;
    }
}
