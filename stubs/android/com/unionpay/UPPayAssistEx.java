// Stand-in for UnionPay's UPPayAssistEx (no served package): billing is not rebuilt, so a payment
// is started and never paid. Where the real control returns to the calling activity's
// onActivityResult with a "pay_result" extra, the stand-in calls that same onActivityResult on
// the main thread (request code 10, RESULT_OK) with pay_result "cancel", or "success" once a test
// has set UnifyPayPlugin.paid.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.chinaums.pppay.unify.UnifyPayPlugin;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    private static final int REQUEST_CODE = 10;

    public static void startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        final Intent data = new Intent().putExtra("pay_result", UnifyPayPlugin.paid ? "success" : "cancel");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod(
                            "onActivityResult", int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
