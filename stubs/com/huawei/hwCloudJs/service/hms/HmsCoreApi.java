/*
 * Stand-in for the JS bridge SDK API that lets pages use the mobile services core. No services
 * core is on this machine, so it offers pages no calls.
 */
package com.huawei.hwCloudJs.service.hms;

public class HmsCoreApi {
}
