/*
 * Login request whose four strings are fixed by the constructor. With no getters or setters, the
 * values are readable only through reflection.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:登录请求参数
 */
public class PostLogin {

    private String username;
    private String password;
    private String loginType;
    private String origin;

    public PostLogin(String username, String password, String loginType, String origin) {
        this.username = username;
        this.password = password;
        this.loginType = loginType;
        this.origin = origin;
    }
}
