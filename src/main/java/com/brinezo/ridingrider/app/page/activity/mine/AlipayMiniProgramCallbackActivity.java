/*
 * Receives the return from the Alipay mini program, passes its URI to the UnifyPay plugin and
 * closes at once, so nothing is ever displayed.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.app.Activity;
import android.os.Bundle;

import com.chinaums.pppay.unify.UnifyPayPlugin;

/**
 * 支付宝小程序支付回调：支付宝通过scheme qmfpppay回到应用，把返回结果交给银联商务插件后关闭本页，
 * 回到发起支付的页面，由该页面在onResume中向服务器查询支付结果
 */
public class AlipayMiniProgramCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnifyPayPlugin.getInstance(this).handleAlipayReturn(getIntent().getData());
        finish();
    }
}
