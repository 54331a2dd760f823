/*
 * Stand-in for the payment SDK account authorisation task. No payment service is reached; the
 * stand-in only records which task was last started (its users call Ι when one starts).
 */
package com.alipay.sdk.app;

public class AuthTask {
    private static AuthTask started;

    public static synchronized void Ι(AuthTask task) {
        started = task;
    }
}
