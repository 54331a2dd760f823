/*
 * A cool-play detail page for the multiple-process setup, limited to the ZH region, that applies a
 * WebView data suffix before the base activity is created.
 */
package com.huawei.smarthome.vmall.activity;

import android.os.Bundle;

import cafebabe.ProcessUtils2;

import com.huawei.smarthome.activity.CoolPlayDetailActivity;

public class CoolPlayDetailActivityMultipleProcess extends CoolPlayDetailActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate, so the suffix is in place before the base class does any
        // of its own setup.
        ProcessUtils2.setWebViewDataSuffix(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
