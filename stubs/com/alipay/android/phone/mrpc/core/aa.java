/*
 * Stand-in for the payment RPC configuration: the gateway address (set with a()).
 */
package com.alipay.android.phone.mrpc.core;

public class aa {
    private String url;

    public void a(String gatewayUrl) {
        url = gatewayUrl;
    }
}
