// Stand-in for the ChinaUMS UnifyPay SDK (shipped only as a local AAR): a pay request.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    public String payChannel;
    public String payData;
}
