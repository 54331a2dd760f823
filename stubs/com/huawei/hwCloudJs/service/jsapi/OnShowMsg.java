/*
 * Stand-in for the JS bridge SDK message telling a page that its screen is shown.
 */
package com.huawei.hwCloudJs.service.jsapi;

public class OnShowMsg {
    public final String what = "onShow";
}
