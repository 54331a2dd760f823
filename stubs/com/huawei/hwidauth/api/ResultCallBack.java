/*
 * Stand-in for the light account kit result callback.
 */
package com.huawei.hwidauth.api;

public interface ResultCallBack<T extends Result> {
    void onResult(T result);
}
