/*
 * Stand-in for the JS bridge SDK answer to an app info request.
 */
package com.huawei.hwCloudJs.service.app.info;

import com.huawei.hwCloudJs.service.http.base.HttpResponse2;

public class AppInfoResponse extends HttpResponse2 {
}
