package com.huawei.smarthome.vmall.activity;

import com.huawei.smarthome.activity.VmallDetailActivity;

/**
 * Vmall detail page run in the app's main process.
 */
public class VmallDetailActivitySingleProcess extends VmallDetailActivity {
    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
