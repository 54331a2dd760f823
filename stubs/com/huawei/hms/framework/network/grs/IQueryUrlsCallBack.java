/*
 * Stand-in for the route service callback of all addresses of a service.
 */
package com.huawei.hms.framework.network.grs;

import java.util.Map;

public interface IQueryUrlsCallBack {
    void onCallBackSuccess(Map<String, String> urls);

    void onCallBackFail(int statusCode);
}
