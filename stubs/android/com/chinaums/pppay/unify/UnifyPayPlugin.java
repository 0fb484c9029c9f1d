// Stand-in for the ChinaUMS UnifyPay SDK (shipped only as a local AAR): billing is not rebuilt, so
// a pay request is taken and never paid. A WeChat request (channel "01") from a context that is a
// WXPayResultListener is answered there, on the main thread, with a PayResp of errCode
// ERR_USER_CANCEL (ERR_OK once a test has set paid). Other channels have no answer path in the
// SDK; the app learns their outcome from its server's pay status. The Alipay mini program (channel
// "04") returns to the app's callback page, which hands its return address here; the stand-in only
// keeps it.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class UnifyPayPlugin {

    /**
     * The one billing switch, for tests only: true makes this stand-in and UPPayAssistEx answer
     * "paid" instead of "not paid". Nothing in the app sets it.
     */
    public static volatile boolean paid;

    /** The address the Alipay mini program last returned with (qmfpppay://…), as handed over. */
    public static volatile Uri alipayReturn;

    private static UnifyPayPlugin instance;

    private final Context context;

    private UnifyPayPlugin(Context context) {
        this.context = context;
    }

    public static UnifyPayPlugin getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new UnifyPayPlugin(context);
        }
        return instance;
    }

    public void handleAlipayReturn(Uri data) {
        alipayReturn = data;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        if (!"01".equals(request.payChannel) || !(context instanceof WXPayResultListener)) {
            return;
        }
        final WXPayResultListener listener = (WXPayResultListener) context;
        final PayResp resp = new PayResp();
        resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(context, resp);
            }
        });
    }
}
