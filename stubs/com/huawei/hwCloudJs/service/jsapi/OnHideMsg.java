/*
 * Stand-in for the JS bridge SDK message telling a page that its screen is hidden.
 */
package com.huawei.hwCloudJs.service.jsapi;

public class OnHideMsg {
    public final String what = "onHide";
}
