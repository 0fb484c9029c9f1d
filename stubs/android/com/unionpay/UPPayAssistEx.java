// Stand-in for UnionPay's UPPayAssistEx (no served package): billing is not rebuilt, so a payment
// is started and never paid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    public static void startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
    }
}
