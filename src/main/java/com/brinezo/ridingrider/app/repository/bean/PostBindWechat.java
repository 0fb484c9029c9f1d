package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:微信绑定账号请求参数
 */
public class PostBindWechat {
}
