/*
 * Write-only password reset request with mobilNo, pwd and verificationCode. Its field names differ
 * from RegisterBean's password and verification, so the two types are not interchangeable.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:找回密码请求参数
 */
public class RetrievePwdBean {

    private String mobilNo;
    private String pwd;
    private String verificationCode;

    public void setMobilNo(String mobilNo) {
        this.mobilNo = mobilNo;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
