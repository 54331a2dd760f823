/*
 * Stand-in for the payment SDK callback of a payment started from a web page.
 */
package com.alipay.sdk.app;

import cafebabe.ResultInfo2;

public interface H5PayCallback {
    void onPayResult(ResultInfo2 resultInfo);
}
