/*
 * Stand-in for the payment SDK pay task. No payment service is reached: no order is read from a
 * web pay address, and a payment is never taken over, so nothing is ever paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * The order of a web pay address; none without the payment service.
     */
    public String fetchOrderInfoFromH5PayUrl(String url) {
        return "";
    }

    /**
     * Takes a web payment over to the payment app; never done here, so the page goes on.
     */
    /**
     * Hides the loading view of a payment; this stand-in shows none.
     */
    public void dismissLoading() {
    }

    public boolean payInterceptorWithUrl(String url, boolean isShowLoading, H5PayCallback callback) {
        return false;
    }
}
