/*
 * Runs the Vmall detail page with a WebView data suffix set through ProcessUtils2 before the
 * superclass onCreate, and reports its region as "ZH".
 */
package com.huawei.smarthome.vmall.activity;

import android.os.Bundle;

import cafebabe.ProcessUtils2;

import com.huawei.smarthome.activity.VmallDetailActivity;

public class VmallDetailActivityMultipleProcess extends VmallDetailActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ProcessUtils2.setWebViewDataSuffix(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
