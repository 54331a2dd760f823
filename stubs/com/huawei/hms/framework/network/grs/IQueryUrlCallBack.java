/*
 * Stand-in for the route service callback of one address.
 */
package com.huawei.hms.framework.network.grs;

public interface IQueryUrlCallBack {
    void onCallBackSuccess(String url);

    void onCallBackFail(int statusCode);
}
