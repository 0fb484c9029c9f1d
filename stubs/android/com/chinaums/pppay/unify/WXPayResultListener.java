// Stand-in for the ChinaUMS UnifyPay SDK (shipped only as a local AAR): told the outcome of a
// WeChat payment (BaseResp.errCode, WeChat's own codes).
package com.chinaums.pppay.unify;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WXPayResultListener {
    void onResponse(Context context, BaseResp baseResp);
}
