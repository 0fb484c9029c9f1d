/*
 * Read-only pair of access and refresh token strings; neither is checked or renewed here.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:用户令牌
 */
public class UserToken {

    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
