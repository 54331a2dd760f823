/*
 * Stand-in for the payment RPC client: makes a client object of a service interface (a()).
 */
package com.alipay.android.phone.mrpc.core;

public interface w {
    <T> T a(Class<T> service, aa config);
}
