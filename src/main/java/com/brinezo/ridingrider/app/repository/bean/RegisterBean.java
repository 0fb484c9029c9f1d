/*
 * Write-only registration request with mobilNo, password, cycRecommend and verification strings,
 * each set by its own setter. Nothing is validated or transformed here.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:注册请求参数
 */
public class RegisterBean {

    private String mobilNo;
    private String password;
    private String cycRecommend;
    private String verification;

    public void setMobilNo(String mobilNo) {
        this.mobilNo = mobilNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCycRecommend(String cycRecommend) {
        this.cycRecommend = cycRecommend;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }
}
