/*
 * Stand-in for the JS bridge SDK result of an API call: every result carries its status.
 */
package com.huawei.hwCloudJs.api;

import com.huawei.hwCloudJs.service.hms.bean.Status;

public interface Result {
    Status getStatus();
}
