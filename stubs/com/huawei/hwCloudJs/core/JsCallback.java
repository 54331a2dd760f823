/*
 * Stand-in for the JS bridge SDK callback that answers a script call.
 */
package com.huawei.hwCloudJs.core;

public interface JsCallback {
    void onResult(int code, String result);
}
