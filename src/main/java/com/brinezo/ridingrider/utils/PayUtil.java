/*
 * Starts a payment from a server-prepared payload. Three methods wrap it in a UnifyPayRequest for
 * the unified pay plugin and differ only in channel code. The cloud quick pay method pulls a
 * transaction number out of the payload and starts the UnionPay assistant.
 */
package com.brinezo.ridingrider.utils;

import android.content.Context;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.unionpay.UPPayAssistEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付工具类
 */
public class PayUtil {


    //微信统一支付
    public static void payWX(Context context, String payData) {
        UnifyPayRequest request = new UnifyPayRequest();
        // The payload is passed to the plugin unparsed; only the channel code tells the plugin
        // which wallet to use.
        request.payChannel = "01";
        request.payData = payData;
        UnifyPayPlugin.getInstance(context).sendPayRequest(request);
    }

    public static void payAliPay(Context context, String payData) {
        //银联支付宝支付
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "02";
        request.payData = payData;
        UnifyPayPlugin.getInstance(context).sendPayRequest(request);
    }

    public static void payAliPayMiniPro(Context context, String payData) {
        //银联支付宝小程序支付
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "04";
        request.payData = payData;
        UnifyPayPlugin.getInstance(context).sendPayRequest(request);

    }

    public static void payCloudQuickPay(Context context, String payData) {
        // This default is kept when payData is not valid JSON or has no "tn" key. The exception is
        // only printed, and payment still starts with this value.
        String tn = "空";
        try {
            JSONObject jo = new JSONObject(payData);
            // getString throws JSONException for a missing key, so both a bad payload and a
            // missing field land in the catch.
            tn = jo.getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //银联云闪付
        UPPayAssistEx.startPay(context,null , null, tn, "00");

    }

}
